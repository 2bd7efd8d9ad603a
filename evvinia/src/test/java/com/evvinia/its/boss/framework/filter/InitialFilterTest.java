/*
 * Tests the sign-in filter against the fake UM. A CAS principal "zhang" with user type "00" goes
 * through InitialFilter, and each test checks the response body, whether the chain was reached,
 * and what the session holds. The cases cover a granted user, a user unknown to UM, a user UM
 * knows but has not granted, and a failing UM call.
 */
package com.evvinia.its.boss.framework.filter;

import static org.junit.Assert.*;

import com.evvinia.WebTestBase;
import com.evvinia.um.cu.EUMException;
import com.evvinia.um.cu.UMException;
import com.evvinia.um.ums.business.userManage.model.UserAppMap;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.util.Collections;
import java.util.List;

import org.jasig.cas.client.authentication.AttributePrincipalImpl;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;

public class InitialFilterTest extends WebTestBase {

	/**
	 * Records the request it receives; getRequest stays null when the filter refuses.
	 */
	private final MockFilterChain chain = new MockFilterChain();

	private String filter(MockHttpSession session) throws Exception {
		MockServletContext context = (MockServletContext) wac.getServletContext();
		context.addInitParameter(InitialFilter.APP_ID, APP_ID);
		// The test context is published as the root web application context, where code created
		// outside Spring looks it up.
		context.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, wac);
		InitialFilter filter = new InitialFilter();
		filter.init(new MockFilterConfig(context));
		MockHttpServletRequest request = new MockHttpServletRequest(context);
		request.setSession(session);
		// The fake getUserInfo receives these values as its arguments, so the real name "张zhang00"
		// shows that both the name and user type reached UM.
		request.setUserPrincipal(new AttributePrincipalImpl("zhang",
				Collections.<String, Object> singletonMap(InitialFilter.USER_TYPE, "00")));
		MockHttpServletResponse response = new MockHttpServletResponse();
		filter.doFilter(request, response, chain);
		return response.getContentAsString();
	}

	/**
	 * The user manager type decides the outcome: the tests expect null and 0 to be refused and 2
	 * to be granted.
	 */
	private static void grant(Integer managerType) {
		UM.put("getUserInfo(String,String)", a -> {
			FrameworkUserInf user = new FrameworkUserInf();
			user.setId(9L);
			user.setRealName("张" + a[0] + a[1]);
			return user;
		});
		UM.put("getUserApp(String,Long)", a -> {
			UserAppMap map = new UserAppMap();
			map.setUserManagerType(managerType);
			return map;
		});
	}

	@Test
	public void grantedUserGetsTheSession() throws Exception {
		grant(2);
		FrameworkSysMenu menu = new FrameworkSysMenu();
		menu.setSys_menu_name("系统管理");
		UM.put("getMenuTree(String,Long)", a -> Collections.singletonList(menu));
		// Echoes its arguments back as key a[0]+"_2" with value a[1]. The expected {"200_2": 9}
		// therefore shows that the filter passed the app id and the user id.
		UM.put("getUserPermisson(String,Long)", a -> Collections.singletonMap(a[0] + "_2", (Long) a[1]));
		MockHttpSession session = new MockHttpSession();

		// An empty body means the filter wrote nothing and passed the request on.
		assertEquals("", filter(session));
		assertNotNull(chain.getRequest());
		assertEquals(9L, session.getAttribute("user_id"));
		assertEquals("张zhang00", session.getAttribute("user_real_name"));
		assertEquals(2, session.getAttribute("user_manager_type"));
		assertEquals(true, session.getAttribute(APP_ID));
		List<?> menus = (List<?>) session.getAttribute("user_menu");
		assertEquals("系统管理", ((FrameworkSysMenu) menus.get(0)).getSys_menu_name());
		assertEquals(Collections.singletonMap("200_2", 9L), session.getAttribute("user_permissions_map"));
	}

	@Test
	public void unknownUserIsRefused() throws Exception {
		assertEquals("用户没有被添加到统一用户管理平台（UM）", filter(new MockHttpSession()));
		assertNull(chain.getRequest());
	}

	@Test
	public void userWithoutGrantIsRefusedForTheWholeSession() throws Exception {
		grant(null);
		MockHttpSession session = new MockHttpSession();
		assertEquals("用户没有被授权访问系统", filter(session));
		// A refusal is remembered in the session as false under the app id.
		assertEquals(false, session.getAttribute(APP_ID));

		grant(0);
		// The second call runs on the session already marked false and is expected to be refused
		// again.
		assertEquals("用户没有被授权访问系统", filter(session));
		assertNull(chain.getRequest());
	}

	@Test
	public void umFailureIsRefusedAndAskedAgainNextTime() throws Exception {
		UM.put("getUserInfo(String,String)", a -> new UMException(EUMException.E0004));
		MockHttpSession session = new MockHttpSession();
		assertEquals("调用统一用户管理平台（UM）失败", filter(session));
		// After a UM failure, nothing is recorded under the app id, so the next request asks UM
		// again.
		assertNull(session.getAttribute(APP_ID));
		assertNull(chain.getRequest());
	}
}
