/*
 * Shows its body only when the session user holds the permission named by permissionCode. Super
 * admins pass at once; any other user needs an entry in the session permission map whose bits
 * cover the masked code.
 */
package com.evvinia.its.boss.framework.web.taglib;

import com.evvinia.its.boss.framework.enums.EUserManagerType;
import com.evvinia.its.boss.framework.utils.SessionUtil;
import com.evvinia.its.boss.framework.utils.WebConstant;

import java.util.Map;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class AuthorizeTag extends BodyTagSupport {

	private static final long serialVersionUID = -2676363722004619691L;
	
	private Long permissionCode = 0L;

	@Override
	public int doStartTag() throws JspTagException {
		
		// Super admins see every guarded block without a map lookup.
		if (EUserManagerType.SUPER_ADMIN.getValue() == SessionUtil.getUserManagerType(pageContext)) return EVAL_BODY_INCLUDE;
		
		Map<String, Long> userPermissionsMap = SessionUtil.getUserPermissionsMap(pageContext);
		
		// The key is the app id, an underscore and the code shifted right, e.g. app "A" and
		// shifted value 5 give "A_5"; no entry means the body is skipped.
		Long userPermissions = userPermissionsMap.get(SessionUtil.getAppId() + "_" + (this.permissionCode >> WebConstant.MENU_CODE_SHIFT_NO));
		
		if(null == userPermissions) {		
			return SKIP_BODY;
		}
		
		// The mask clears every bit of the code outside it, and each remaining bit must also be
		// set in userPermissions, e.g. user 0b0110 with code 0b0010 passes, with code 0b1010
		// fails.
		long permissionCode = this.permissionCode & 0x7FFFFFFFFFFFFFL;
		
		// 判断权限码 
		if ((userPermissions & permissionCode ) != permissionCode) 
		{
			return SKIP_BODY; // 没有权限,返回SKIP_BODY用于忽略剩余身体部分 
		}

		return EVAL_BODY_INCLUDE; // 有权限,返回EVAL_BODY_INCLUDE用于处理剩余身体部分
	}

	public Long getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(Long permissionCode) {
		this.permissionCode = permissionCode;
	}

}
