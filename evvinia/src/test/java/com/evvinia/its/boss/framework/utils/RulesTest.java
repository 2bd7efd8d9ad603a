/*
 * Checks, without a Spring context, the plain rules several utilities keep: enum lookups by code,
 * the code and message of a UMException, the description fallbacks of ReflectUtil, the arithmetic
 * of Page and the ordering of MenuComparator. Each test builds its own inputs, and no state passes
 * between them.
 */
package com.evvinia.its.boss.framework.utils;

import static org.junit.Assert.*;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.enums.EDepartmentType;
import com.evvinia.its.boss.framework.enums.EState;
import com.evvinia.its.boss.framework.enums.EUserInfState;
import com.evvinia.its.boss.framework.enums.EUserManagerType;
import com.evvinia.its.boss.framework.enums.EUserType;
import com.evvinia.its.boss.framework.enums.EYesOrNo;
import com.evvinia.um.cu.EUMException;
import com.evvinia.um.cu.UMException;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.action.OperationLogAction;
import com.evvinia.um.ums.system.permission.model.OperationLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The rules the jobs rest on: enum codes, UM errors, descriptions, paging and menu order.
 */
public class RulesTest {

	@Test
	public void enumsLookUpByCodeNotByName() {
		// getDesc matches the code, such as "01", and not the constant name, so "BRANCH" finds
		// nothing and gives null rather than throwing.
		assertEquals("分子公司", EDepartmentType.getDesc("01"));
		assertNull(EDepartmentType.getDesc("BRANCH"));
		assertEquals("禁用", EState.getDesc(EState.DISABLED.getValue()));
		assertNull(EUserType.getDesc("OA"));
		assertEquals("非OA用户", EUserType.getDesc("01"));
		// The test pins the key order of getCodes to 0, 1, -1, so the returned map must keep this
		// order; a hash-ordered map could break the assertion.
		assertEquals(Arrays.asList("0", "1", "-1"), new ArrayList<String>(EUserInfState.getCodes().keySet()));
		assertEquals("已删除", EUserInfState.getDesc("-1"));
		assertEquals(Arrays.asList("1", "0"), new ArrayList<String>(EYesOrNo.getCodes().keySet()));
		// A null code gives null instead of a NullPointerException.
		assertNull(EYesOrNo.getDesc(null));
		// EUserManagerType is keyed by int codes. Code 3 is not defined and gives null, and
		// SUPER_ADMIN is 0, which is the manager type that AuthorizeTag lets through with no
		// permission bits in TagsTest.
		assertEquals("操作员", EUserManagerType.getDesc(2));
		assertNull(EUserManagerType.getDesc(3));
		assertEquals(0, EUserManagerType.SUPER_ADMIN.getValue());
	}

	@Test
	public void umExceptionsCarryTheConstantNameAsCode() {
		UMException plain = new UMException(EUMException.E0003);
		// The error code is the enum constant's name, and the message is the text attached to that
		// constant.
		assertEquals("E0003", plain.getErrorCode());
		assertEquals("用户名或者密码不正确", plain.getMessage());
		UMException detailed = new UMException(EUMException.E0001, "appId=null");
		// The extra detail is appended after a full-width comma, following the constant's own
		// text.
		assertEquals("系统编号（appId）不可为空，appId=null", detailed.getMessage());
		UMException codeOnly = new UMException("E9999");
		assertEquals("E9999", codeOnly.getErrorCode());
		// The String constructor sets only the code, so no message is looked up.
		assertNull(codeOnly.getMessage());
	}

	static class DescribedAction {
		@Description("保存日志")
		public void save() {
		}

		public void plain() {
		}
	}

	@Test
	public void descriptionsFallBackToNames() {
		assertEquals("保存日志", ReflectUtil.getActionMethodDescription(DescribedAction.class, "save"));
		// A method without @Description falls back to its own name.
		assertEquals("plain", ReflectUtil.getActionMethodDescription(DescribedAction.class, "plain"));
		assertEquals("用户编号", ReflectUtil.getModelFieldDescription(OperationLog.class, "userId"));
		// Fields do not fall back to their name the way methods do: a field without a description
		// gives null.
		assertNull(ReflectUtil.getModelFieldDescription(OperationLog.class, "serialVersionUID"));
	}

	@Test
	public void formDataIsKeyedByTheModelDescriptions() {
		Map<String, String[]> data = new LinkedHashMap<String, String[]>();
		data.put("clientIp", new String[] { "127.0.0.1" });
		data.put("pageNum", new String[] { "2" });
		// A key that has a description is replaced by it, so clientIp becomes 客户端IP. A key without
		// one, such as pageNum, keeps its own name. The values stay as JSON arrays.
		String json = ReflectUtil.makeFormDataToLog(OperationLogAction.class, data);
		assertTrue(json, json.contains("\"客户端IP\":[\"127.0.0.1\"]"));
		assertTrue(json, json.contains("\"pageNum\":[\"2\"]"));
		// outside an ".action" package the data is not logged
		assertEquals("{}", ReflectUtil.makeFormDataToLog(RulesTest.class, data));
		// A null map is written as the JSON literal null, not as an empty object.
		assertEquals("null", ReflectUtil.makeFormDataToLog(OperationLogAction.class, null));
	}

	@Test
	public void pageArithmetic() {
		// The arguments are total records 21, page 3 and page size 10. totalPage is ceil(21/10) =
		// 3, and recordIndex is (3-1)*10 = 20, the offset of the first row on that page.
		Page page = new Page(21, 3, 10, null);
		assertEquals(3, page.getTotalPage());
		assertEquals(20, page.getRecordIndex());
		// 20 records fill exactly 2 pages of 10, and no partial third page is counted.
		assertEquals(2, new Page(20, 1, 10, null).getTotalPage());
		// With no records there are zero pages, not one empty page.
		assertEquals(0, new Page(0, 1, 10, null).getTotalPage());
	}

	private static FrameworkSysMenu menu(String name, int order) {
		FrameworkSysMenu menu = new FrameworkSysMenu();
		menu.setSys_menu_name(name);
		menu.setOrder_index(order);
		return menu;
	}

	@Test
	public void menusSortByOrderIndex() {
		// The menus are given out of order, so only sorting by order_index can put a first and c
		// last.
		List<FrameworkSysMenu> menus = new ArrayList<FrameworkSysMenu>(
				Arrays.asList(menu("c", 3), menu("a", 1), menu("b", 2)));
		Collections.sort(menus, new MenuComparator());
		assertEquals("a", menus.get(0).getSys_menu_name());
		assertEquals("c", menus.get(2).getSys_menu_name());
	}
}
