/*
 * Ends the user's session and redirects the browser to the logout address built from the
 * casServerUrlPrefix property, passing this application's address back as the service parameter.
 */
package com.evvinia.its.boss.framework.web;

import com.evvinia.its.boss.framework.utils.CustomizedPropertyConfigurer;
import com.evvinia.its.boss.framework.utils.StringUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class LogoutController {
	
	@RequestMapping("/logout")
	public void logout(
			HttpSession session, HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		
	    // Invalidating drops every session attribute before the redirect is sent.
	    if(null != session) {
	        session.invalidate();
	    }
	    
		response.setContentType("text/html;charset=UTF-8");
		// With prefix P, serverName S and context path /app, the redirect target is
		// P/logout?service=S/app.
		response.sendRedirect(StringUtil.getNullableResult(CustomizedPropertyConfigurer.getContextProperty("casServerUrlPrefix")) + "/logout?service="
				+ StringUtil.toString(CustomizedPropertyConfigurer.getContextProperty("serverName"))
				+ request.getContextPath());
	}

}
