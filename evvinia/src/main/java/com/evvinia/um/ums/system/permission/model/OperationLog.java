/*
 * MyBatis entity for one logged operation, registered under the alias OperationLog so mapper XML
 * can refer to it by that name; AbstractBaseMyBatisDao builds statement ids from this same simple
 * name. PermissionInterceptorTest expects requestUrl to hold the request path and operationName
 * the handler method name, or the path when the handler is not a method. It also expects content
 * to hold the request parameters as JSON, for example {"orderIndexs":[""]}. Paging fields come
 * from the base class.
 */
package com.evvinia.um.ums.system.permission.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

/**
 * OperationLog实体
 */
@Alias("OperationLog")
public class OperationLog extends MyBatisBaseModel {

	private static final long serialVersionUID = -1520716834L;
	@Description("操作时间开始")
	private String operateDatetimeBegin;
	@Description("操作时间结束")
	private String operateDatetimeEnd;
	@Description("编号<seq>")
	private Long pk_Id;
	@Description("用户编号")
	private Long userId;
	@Description("请求地址")
	private String requestUrl;
	@Description("操作时间")
	private Date operateDatetime;
	@Description("操作名称")
	private String operationName;
	@Description("客户端IP")
	private String clientIp;
	@Description("操作内容")
	private String content;

	/**
	 * No-argument constructor through which MyBatis and request binding create instances.
	 */
	public OperationLog() {
	}

	/**
	 * Narrows the key type to Long and returns the same pk_Id value that getPk_Id gives.
	 */
	@Override
	public Long getPk() {
		return this.pk_Id;
	}

	public Long getPk_Id() {
		return pk_Id;
	}

	public void setPk_Id(Long pk_Id) {
		this.pk_Id = pk_Id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public Date getOperateDatetime() {
		return operateDatetime;
	}

	public void setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOperateDatetimeBegin() {
		return operateDatetimeBegin;
	}

	public void setOperateDatetimeBegin(String operateDatetimeBegin) {
		this.operateDatetimeBegin = operateDatetimeBegin;
	}

	public String getOperateDatetimeEnd() {
		return operateDatetimeEnd;
	}

	public void setOperateDatetimeEnd(String operateDatetimeEnd) {
		this.operateDatetimeEnd = operateDatetimeEnd;
	}
}
