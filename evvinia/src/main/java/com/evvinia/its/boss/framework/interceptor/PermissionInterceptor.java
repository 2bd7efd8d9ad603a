/*
 * Checks, before each Spring MVC handler runs, whether the session user may reach the request
 * path, and records an operation log entry. preHandle times preHandleContent, which admits super
 * administrators, the root path and paths the UM service has no permission for, and otherwise
 * compares the user's session permission bits with the code returned for the path. Every outcome
 * except the root path writes the log entry first, and a denied request gets a text reply and
 * stops the handler chain.
 */
package com.evvinia.its.boss.framework.interceptor;

import com.evvinia.its.boss.framework.enums.EUserManagerType;
import com.evvinia.its.boss.framework.utils.CustomizedPropertyConfigurer;
import com.evvinia.its.boss.framework.utils.ReflectUtil;
import com.evvinia.its.boss.framework.utils.SessionUtil;
import com.evvinia.its.util.LoggerUtil;
import com.evvinia.um.cu.IUMService;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;
import com.evvinia.um.ums.system.permission.service.IOperationLogService;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.util.UrlPathHelper;

@Component
public class PermissionInterceptor extends HandlerInterceptorAdapter {
	    @Resource
	    private IUMService uMServiceHessianImpl;
	    @Autowired
	    private IOperationLogService operationLogService;
	    /**
	     * Read once when the bean is built; a log entry is written only when it equals "true"
	     * ignoring case, and the setter can replace it.
	     */
	    private String logRequired=(String) CustomizedPropertyConfigurer.getContextProperty("com.framework.log.active");
	    final static String ignoreRequestNames=(String) CustomizedPropertyConfigurer.getContextProperty("system.ignoree.request.actionName.url");
	    private static final UrlPathHelper URL_PATH_HELPER = new UrlPathHelper();
	    public boolean preHandle(HttpServletRequest request,
				HttpServletResponse response, Object handler)
				throws Exception {
		    	long begin=System.currentTimeMillis();
		    	boolean flag=preHandleContent(request, response, handler);
		    	long end=System.currentTimeMillis();
		    	LoggerUtil.debug("process time: " + (end - begin) + "  ms");
				return flag;
		}
		private boolean preHandleContent(HttpServletRequest request,
				HttpServletResponse response, Object handler)
				throws Exception {
	        String url = URL_PATH_HELPER.getPathWithinApplication(request);
	        // 判断是否超管用户
	        if (EUserManagerType.SUPER_ADMIN.getValue() 
	        		== SessionUtil.getUserManagerType(request)) {
	        	saveOperationLogInfo(logRequired,request,handler,url);
	            return true;
	        }
	        // Passes without logging only for "/" or an empty path, the only strings that "/" ends
	        // with.
	        if("/".endsWith(url)) {
	            return true;
	        }
	        FrameworkSysPermission frameworkSysPermission
	        	 = uMServiceHessianImpl.getPermissionByURL
	        		(SessionUtil.getAppId(), url);
	        // 未配置权限的资源直接放行
	        if (null == frameworkSysPermission) {
	        	saveOperationLogInfo(logRequired,request,handler,url);
	        	return true;
	        }
	        // Keys are the app id, "_" and the menu code; each value holds that user's permission
	        // bits for the menu.
	        Map<String, Long> userPermissionsMap 
	                = SessionUtil.getUserPermissionsMap(request);
	        Long userPermissions = userPermissionsMap.get
	        	(SessionUtil.getAppId()
	                + "_" + frameworkSysPermission.getSysMenuCode());
	        // Only the bits kept by this mask take part in the check.
	        long permissionCode = frameworkSysPermission.getPermissionCode() 
	        		& 0x7FFFFFFFFFFFFFL;
	        // Every required bit must be present: user bits 0b1011 against code 0b0011 give 0b0011
	        // and pass, while against 0b0100 they give 0 and fail; a missing map entry also fails.
	        if (null == userPermissions
	                ||(userPermissions & permissionCode) != permissionCode) {
	        	saveOperationLogInfo(logRequired,request,handler,url);
	            unAuthorized(response);
	            return false;
	        } else {
	        	saveOperationLogInfo(logRequired,request,handler,url);
	            return super.preHandle(request, response, handler);
	        }
	    }
		/**
		 * For a HandlerMethod the bean class and Java method name are logged, otherwise the
		 * handler class with the URL as the name; the description falls back to that name when no
		 * Description annotation matches.
		 */
		private void saveOperationLogInfo(String logRequired
				, HttpServletRequest request,Object handler
				,String url) throws Exception {
			if (logRequired.equalsIgnoreCase("true")) {
				Long userId=SessionUtil.getUserId(request);
				String clientIP=request.getRemoteAddr();
	    		Class<?> thisClass=handler.getClass();
	    		String methodName=url;
	    		if (handler instanceof HandlerMethod) {
	    			HandlerMethod handlerMethod =(HandlerMethod) handler;
	    			thisClass=handlerMethod.getBean().getClass();
	    			methodName=handlerMethod.getMethod().getName();
	    		}
	    		operationLogService.saveOperationLogInfo(userId,ReflectUtil.getActionMethodDescription(thisClass, methodName)
	    				, clientIP, url, thisClass,request.getParameterMap());
	    	}
		}
		/**
		 * The writer is closed after the fixed message, so the response is committed before
		 * preHandleContent returns false.
		 */
		private void unAuthorized(HttpServletResponse response) 
	            throws IOException {
	        response.setContentType("text/html;charset=UTF-8");
	        PrintWriter out = response.getWriter();
	        out.print("未授权");
	        out.close();
	    }
		public String getLogRequired() {
			return logRequired;
		}
		public void setLogRequired(String logRequired) {
			this.logRequired = logRequired;
		}
}
