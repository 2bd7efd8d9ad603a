/*
 * Typed read access to attributes stored in the HTTP session under the key constants declared
 * here, plus one application id held statically. Each session getter goes through getSession(),
 * which creates a session when none exists, and casts the stored object. An absent attribute comes
 * back as null, and a value stored under a key with another type fails with ClassCastException.
 */
package com.evvinia.its.boss.framework.utils;

import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class SessionUtil {
    public static final String USER_MANAGER_TYPE = "user_manager_type";
    public static final String USER_REAL_NAME = "user_real_name";
    public static final String USER_PERMISSIONS_MAP = "user_permissions_map";
    public static final String USER_MENU ="user_menu";
    public static final String USER_NAME="user_name";
    public static final String USER_TYPE = "user_type";
    public static final String USER_ID="user_id";
    public static final String USER_INFO = "user_info";
    /**
     * Shared by every request and session rather than kept per user; it stays null until setAppId
     * is called, and the interceptor's permission lookup and permission-map keys depend on it.
     */
    private static String appId = null;

    public static  Long getUserId(HttpServletRequest request) {
        return (Long) request.getSession().getAttribute(USER_ID);
    }

    public static  String getUsername(HttpServletRequest request){
        return (String) request.getSession().getAttribute(SessionUtil.USER_NAME);
    }

    public static  String getUserRealName(HttpServletRequest request) {
        return (String) request.getSession().getAttribute(SessionUtil.USER_REAL_NAME);
    }

    public static  Integer getUserManagerType(HttpServletRequest request) {
        return (Integer) request.getSession().getAttribute(SessionUtil.USER_MANAGER_TYPE);
    }
    public static  Integer getUserManagerType(PageContext pageContext) {
        return (Integer) pageContext.getSession().getAttribute(SessionUtil.USER_MANAGER_TYPE);
    }

    public static  Integer  getUserMenu(HttpServletRequest request) {
    	return (Integer ) request.getSession().getAttribute(SessionUtil.USER_MENU);
    }
    
    public static  String getUserType(HttpServletRequest request) {
        return (String ) request.getSession().getAttribute(SessionUtil.USER_TYPE);
    }

    
    public static  FrameworkUserInf getUserInfo(HttpServletRequest request) {
    	return (FrameworkUserInf)request.getSession().getAttribute(SessionUtil.USER_INFO); 
    }

    @SuppressWarnings("unchecked")
    public static  Map<String, Long> getUserPermissionsMap(PageContext pageContext) {
        return (Map<String, Long>) pageContext.getSession().getAttribute(SessionUtil.USER_PERMISSIONS_MAP);
    }
    
    @SuppressWarnings("unchecked")
    public static  Map<String, Long> getUserPermissionsMap(HttpServletRequest request) {
        return (Map<String, Long>) request.getSession().getAttribute(SessionUtil.USER_PERMISSIONS_MAP);
    }
    
    public static  String getAppId() {
        return appId;
    }
    public static  void setAppId(String appId) {
        SessionUtil.appId = appId;
    }
}
