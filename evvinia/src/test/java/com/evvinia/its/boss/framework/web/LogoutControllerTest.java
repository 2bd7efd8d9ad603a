/*
 * Sends GET /logout with a signed-in mock session through the MockMvc of WebTestBase. It expects
 * the session to be invalidated and a redirect to CAS logout, whose service parameter points back
 * to the application's base address.
 */
package com.evvinia.its.boss.framework.web;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.evvinia.WebTestBase;

import java.util.Collections;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class LogoutControllerTest extends WebTestBase {

	@Test
	public void logoutEndsTheSessionAndGoesToCasLogout() throws Exception {
		MockHttpSession session = session(1L, 2, Collections.<String, Long> emptyMap());
		mockMvc.perform(get("/logout").session(session))
				.andExpect(redirectedUrl("http://localhost:8090/cas/logout?service=http://localhost:8080"));
		assertTrue(session.isInvalid());
	}
}
