/*
 * Calls uMServiceHessianImpl, which comes from WebTestBase, after registering one lambda for each
 * method signature, written with simple type names. Each lambda gets the call's arguments as an
 * array. The first test checks that each overload reaches the answer for its own signature and
 * returns its result with the right type. The second test checks that a UMException given as the
 * answer reaches the caller as a thrown exception with its code and message.
 */
package com.evvinia.um.cu.impl;

import static org.junit.Assert.*;

import com.evvinia.WebTestBase;
import com.evvinia.um.cu.EUMException;
import com.evvinia.um.cu.UMException;
import com.evvinia.um.ums.system.permission.model.FrameworkSysRole;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class UMServiceHessianImplTest extends WebTestBase {

	private static FrameworkUserInf user(String realName) {
		FrameworkUserInf user = new FrameworkUserInf();
		user.setRealName(realName);
		return user;
	}

	@Test
	public void overloadsEachReachTheirOwnMember() throws Exception {
		UM.put("getUserInfo(String,String)", a -> user(a[0] + "/" + a[1]));
		UM.put("getUserInfo(Long)", a -> user("id " + a[0]));
		UM.put("getUsers(Long)", a -> Collections.singletonList(user("role " + a[0])));
		UM.put("getUsers(String,Map)", a -> Collections.singletonList(user("app " + a[0] + " " + a[1])));
		UM.put("getRoles(String,Long)", a -> Collections.singletonList(new FrameworkSysRole()));
		UM.put("getRoles(String,Map)", a -> Arrays.asList(new FrameworkSysRole(), new FrameworkSysRole()));

		// admin/00 shows that both String arguments reached the two-String overload in order.
		assertEquals("admin/00", uMServiceHessianImpl.getUserInfo("admin", "00").getRealName());
		assertEquals("id 7", uMServiceHessianImpl.getUserInfo(7L).getRealName());
		assertEquals("role 3", uMServiceHessianImpl.getUsers(3L).get(0).getRealName());
		// The Map argument arrives intact, and its toString gives {a=b}.
		assertEquals("app 200 {a=b}", uMServiceHessianImpl
				.getUsers("200", Collections.singletonMap("a", "b")).get(0).getRealName());
		assertEquals(1, uMServiceHessianImpl.getRoles("200", 1L).size());
		// The two getRoles overloads differ only by their second argument type, and the list sizes
		// of 1 and 2 show which one answered.
		assertEquals(2, uMServiceHessianImpl.getRoles("200", Collections.<String, String> emptyMap()).size());
	}

	@Test
	public void umErrorsArriveWithTheirCode() {
		// The lambda returns the exception rather than throwing it, yet the call must throw it
		// with the E0000 code and the constant's text intact.
		UM.put("getUserApp(String,Long)", a -> new UMException(EUMException.E0000));
		try {
			uMServiceHessianImpl.getUserApp("200", 1L);
			fail();
		} catch (UMException e) {
			assertEquals("E0000", e.getErrorCode());
			assertEquals("用户没有被授权访问系统", e.getMessage());
		}
	}
}
