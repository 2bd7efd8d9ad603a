/*
 * Tests the permission interceptor through MockMvc on one URL, and once by calling preHandle
 * directly. Each test checks both the response and the operation-log rows written for that test's
 * user. Every test instance draws a random user id from 1000000 up to Long.MAX_VALUE, so rows left
 * in the shared database by other tests or runs are not counted.
 */
package com.evvinia.its.boss.framework.interceptor;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.evvinia.WebTestBase;
import com.evvinia.its.boss.framework.utils.WebConstant;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;
import com.evvinia.um.ums.system.permission.model.OperationLog;
import com.evvinia.um.ums.system.permission.service.IOperationLogService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

public class PermissionInterceptorTest extends WebTestBase {

	private static final String URL = "/operateLog/deleteAll";

	@Autowired
	private IOperationLogService operationLogService;

	private final long userId = ThreadLocalRandom.current().nextLong(1000000, Long.MAX_VALUE);

	private static long code(long menuCode, int bit) {
		// The shift binds tighter than the OR, so this is (menuCode << MENU_CODE_SHIFT_NO) | (1L
		// << bit). For menu 2 and bit 3 that is 2 << MENU_CODE_SHIFT_NO | 8.
		return menuCode << WebConstant.MENU_CODE_SHIFT_NO | 1L << bit;
	}

	/** UM maps URL to the permission of bit 3 under menu 2. */
	private static void mapUrl() {
		UM.put("getPermissionByURL(String,String)", a -> {
			// a[1] is the requested URL; any other URL gets null, meaning UM maps no permission to
			// it.
			if (!URL.equals(a[1])) {
				return null;
			}
			FrameworkSysPermission permission = new FrameworkSysPermission();
			permission.setSysMenuCode(2L);
			permission.setPermissionCode(code(2, 3));
			return permission;
		});
	}

	private String call(int managerType, long permissions) throws Exception {
		// The key "200_2" pairs the app id with menu 2, matching the permission that mapUrl
		// returns.
		Map<String, Long> map = Collections.singletonMap(APP_ID + "_2", permissions);
		// The empty orderIndexs parameter is what ends up in the log content as
		// {"orderIndexs":[""]}.
		return mockMvc.perform(get(URL).param("orderIndexs", "").session(session(userId, managerType, map)))
				.andReturn().getResponse().getContentAsString();
	}

	private List<OperationLog> logged() {
		OperationLog filter = new OperationLog();
		filter.setUserId(userId);
		return operationLogService.getOperationLogListByObj(filter);
	}

	@Test
	public void superAdminPassesAndIsLogged() throws Exception {
		// Manager type 0 passes with no permission bits at all and is still expected to be logged
		// once.
		assertTrue(call(0, 0).contains("\"statusCode\":\"200\""));
		List<OperationLog> logged = logged();
		assertEquals(1, logged.size());
		assertEquals(URL, logged.get(0).getRequestUrl());
		assertEquals("deleteAll", logged.get(0).getOperationName());
		assertEquals("{\"orderIndexs\":[\"\"]}", logged.get(0).getContent());
	}

	@Test
	public void requestOfANonMethodHandlerIsLogged() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/webjars/jquery.js");
		request.setSession(session(userId, 0, null));
		// A resource handler is not a method handler, and the permission map is null; preHandle is
		// still expected to allow the request and log the path as the operation name.
		assertTrue(wac.getBean(PermissionInterceptor.class).preHandle(request, new MockHttpServletResponse(),
				new ResourceHttpRequestHandler()));
		assertEquals("/webjars/jquery.js", logged().get(0).getOperationName());
	}

	@Test
	public void urlWithoutPermissionInUmPasses() throws Exception {
		// Without mapUrl, UM returns no permission for the URL, so manager type 2 passes even with
		// zero bits.
		assertTrue(call(2, 0).contains("\"statusCode\":\"200\""));
		assertEquals(1, logged().size());
	}

	@Test
	public void missingBitsAreUnauthorized() throws Exception {
		mapUrl();
		// The user holds only bit 0 of menu 2 while bit 3 is required, so the answer is "未授权"; the
		// attempt is still logged once.
		assertEquals("未授权", call(2, code(2, 0)));
		assertEquals(1, logged().size());
	}

	@Test
	public void presentBitsPass() throws Exception {
		mapUrl();
		// Both codes share menu 2's high bits, so OR-ing them yields that menu part with bits 0
		// and 3 set, which satisfies the required bit 3.
		assertTrue(call(2, code(2, 0) | code(2, 3)).contains("\"message\":\"成功\""));
	}
}
