/*
 * Base for controllers that answer in DWZ's ajaxDone shape. ajaxDoneSuccess builds a JSON view
 * restricted to the statusCode and message keys, so any other model entries are left out of the
 * body.
 */
package com.evvinia.its.boss.system;

import java.util.Arrays;
import java.util.HashSet;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * Action基类，按DWZ的ajaxDone格式应答。
 */
public class BaseAction {

	public static final String STATUS_CODE_SUCCESS = "200";

	protected ModelAndView ajaxDoneSuccess(String message) {
		MappingJackson2JsonView view = new MappingJackson2JsonView();
		view.setModelKeys(new HashSet<String>(Arrays.asList("statusCode", "message")));
		ModelAndView mav = new ModelAndView(view);
		// The status is the string "200", so the JSON carries "statusCode":"200", which is the
		// form PermissionInterceptorTest looks for.
		mav.addObject("statusCode", STATUS_CODE_SUCCESS);
		mav.addObject("message", message);
		return mav;
	}
}
