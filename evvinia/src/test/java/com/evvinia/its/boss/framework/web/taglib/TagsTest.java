/*
 * Renders each JSP tag against Spring's mock page context and reads what the tag wrote from the
 * mock response. Menu trees go into the session for MenuTag and into request attributes for the
 * look-up and permission tags. The menu helper builds these trees and marks childless nodes as
 * leaves. AuthorizeTag reads the manager type and the permission map from the session. The label
 * and select tags emit jQuery scripts that call the controller endpoints, with each value
 * URL-encoded in the URL and escaped for HTML or JavaScript elsewhere.
 */
package com.evvinia.its.boss.framework.web.taglib;

import static org.junit.Assert.*;

import com.evvinia.its.boss.framework.utils.SessionUtil;
import com.evvinia.its.boss.framework.utils.WebConstant;
import com.evvinia.um.ums.business.departmentManage.model.DepartmentInf;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Each tag rendered in a page context, with what a page's controller or InitialFilter puts there.
 */
public class TagsTest {

	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty request,
	 * session and response.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest();
	private final MockHttpServletResponse response = new MockHttpServletResponse();
	private final MockPageContext page = new MockPageContext(new MockServletContext(), request, response);

	{
		// The tags prefix /app to links and endpoint URLs. UTF-8 lets getContentAsString decode
		// the Chinese text correctly.
		request.setContextPath("/app");
		response.setCharacterEncoding("UTF-8");
	}

	/**
	 * The response is never reset, so a second render in the same test returns the earlier output
	 * as well; that is why later checks use contains. Flushing moves the writer's buffered text
	 * into the response before it is read.
	 */
	private String render(TagSupport tag) throws Exception {
		tag.setPageContext(page);
		tag.doStartTag();
		tag.doEndTag();
		page.getOut().flush();
		return response.getContentAsString();
	}

	static FrameworkSysMenu menu(long id, String name, int order, String url, FrameworkSysMenu... children) {
		FrameworkSysMenu menu = new FrameworkSysMenu();
		menu.setId(id);
		menu.setSys_menu_name(name);
		menu.setOrder_index(order);
		menu.setSys_menu_url(url);
		// A node counts as a leaf only when it has no children, which decides whether a tag draws
		// a link or a nested list.
		menu.setIs_leaf(children.length == 0 ? "1" : "0");
		// The child list is a mutable copy, so a tag can sort it in place.
		menu.setSubMenuList(new ArrayList<FrameworkSysMenu>(Arrays.asList(children)));
		return menu;
	}

	@Test
	public void menuTagDrawsTheSessionMenuInOrder() throws Exception {
		// The tree is out of order at both levels: the parents have order 2 then 1, and the
		// children of 系统管理 have order 2 then 1. The assertions after rendering require a sort at
		// every level.
		page.getSession().setAttribute("user_menu", new ArrayList<FrameworkSysMenu>(Arrays.asList(
				menu(3, "其他", 2, null, menu(4, "标签", 1, "tagExample.jsp")),
				menu(1, "系统管理", 1, null, menu(5, "子目录", 2, null, menu(6, "缓存", 1, "/cache/label")),
						menu(2, "操作日志", 1, "/operateLog")))));
		String html = render(new MenuTag());
		assertTrue(html.indexOf("系统管理") < html.indexOf("其他"));
		assertTrue(html.indexOf("操作日志") < html.indexOf("子目录"));
		// /operateLog becomes /app/operateLog, while tagExample.jsp without a leading slash still
		// becomes /app/tagExample.jsp. The rel attribute is the URL without that slash.
		assertTrue(html.contains("<li><a href='/app/operateLog' target='navTab' rel='operateLog'>操作日志</a></li>"));
		assertTrue(html.contains("<li><a href='/app/tagExample.jsp' target='navTab' rel='tagExample.jsp'>标签</a></li>"));
		// A non-leaf child draws a bare anchor followed by its own nested list.
		assertTrue(html.contains("<li><a>子目录</a>\n<ul>\n<li><a href='/app/cache/label'"));
	}

	@Test
	public void menuTagWithoutMenuDrawsAnEmptySidebar() throws Exception {
		String html = render(new MenuTag());
		// With no user_menu in the session, only the sidebar shell is drawn, with no accordion
		// headers.
		assertTrue(html.startsWith("<div id='sidebar'>"));
		assertFalse(html.contains("accordionHeader"));
	}

	/**
	 * One instance is shared across the calls in a test so that it can imitate a pooled tag reused
	 * between pages.
	 */
	private final AuthorizeTag authorizeTag = new AuthorizeTag();

	/**
	 * The session map key 200_4 joins the app id set here and menu code 4. The required code puts
	 * menu 4 above MENU_CODE_SHIFT_NO and operation bit 1<<2 below it.
	 */
	private int authorize(Integer managerType, long held) throws Exception {
		SessionUtil.setAppId("200");
		page.getSession().setAttribute(SessionUtil.USER_MANAGER_TYPE, managerType);
		page.getSession().setAttribute(SessionUtil.USER_PERMISSIONS_MAP, Collections.singletonMap("200_4", held));
		authorizeTag.setPageContext(page);
		authorizeTag.setPermissionCode(4L << WebConstant.MENU_CODE_SHIFT_NO | 1L << 2);
		return authorizeTag.doStartTag();
	}

	@Test
	public void authorizeTagShowsItsBodyOnlyWithTheBits() throws Exception {
		// The held value (4<<shift)|4|1 contains the required bit 4, so the body is included.
		assertEquals(TagSupport.EVAL_BODY_INCLUDE, authorize(2, 4L << WebConstant.MENU_CODE_SHIFT_NO | 1L << 2 | 1L));
		// a pooled instance drawn again without its setter being called
		assertEquals(TagSupport.EVAL_BODY_INCLUDE, authorizeTag.doStartTag());
		// (4<<shift)|1 has the menu but lacks bit 4, so the body is skipped.
		assertEquals(TagSupport.SKIP_BODY, authorize(2, 4L << WebConstant.MENU_CODE_SHIFT_NO | 1L));
		// Manager type 0 passes with nothing held.
		assertEquals(TagSupport.EVAL_BODY_INCLUDE, authorize(0, 0));
	}

	@Test
	public void lookUpTreesDrawTheRequestAttributes() throws Exception {
		request.setAttribute("menu_tree", new ArrayList<FrameworkSysMenu>(Arrays.asList(
				menu(3, "其他", 2, null), menu(1, "系统管理", 1, null, menu(2, "操作日志", 1, "/operateLog")))));
		String menus = render(new MenuLookUpOneTag());
		assertTrue(menus.indexOf("系统管理") < menus.indexOf("其他"));
		// A leaf gets a javascript: link whose onclick returns its id as pid and its name as
		// showName.
		assertTrue(menus.contains("<li><a href='javascript:' onclick='$.bringBack({pid:\"2\", showName:\"操作日志\"})'>操作日志</a></li>"));

		DepartmentInf branch = new DepartmentInf(2L);
		branch.setDepartmentName("分公司'<b>");
		branch.setDepartmentCode("D2");
		branch.setBranchCode(1L);
		branch.setDepartmentType("01");
		DepartmentInf root = new DepartmentInf(0L);
		root.setSubDepartmentList(Collections.singletonList(branch));
		request.setAttribute("department_tree", root);
		assertTrue(render(new DepartmentLookUpOneTag()).contains("$.bringBack({departmentId:'2', showName:'分公司\\&#39;\\u003Cb\\u003E', "
				+ "deptCode:'D2', branchCode:'1', departmentType:'01'})\">分公司&#39;&lt;b&gt;</a></li>"));
	}

	@Test
	public void emptyMenuLookUpSaysSo() throws Exception {
		// With no menu_tree attribute, the tag writes 没有可用菜单 ("no menu available") instead of a
		// list.
		assertTrue(render(new MenuLookUpOneTag()).contains("没有可用菜单"));
	}

	@Test
	public void permissionTagDrawsEachLeafsPermissions() throws Exception {
		FrameworkSysMenu leaf = menu(2, "操作日志", 1, "/operateLog");
		FrameworkSysPermission permission = new FrameworkSysPermission();
		permission.setId(7L);
		permission.setPermissionName("查询日志");
		leaf.setListPermission(Collections.singletonList(permission));
		request.setAttribute("menu_and_permission", new ArrayList<FrameworkSysMenu>(
				Arrays.asList(menu(1, "系统管理", 1, null, leaf))));
		// Menus are drawn with tname 'menu' and their id. Each permission is nested under its leaf
		// with tname 'pmcheck' and its permission id.
		assertTrue(render(new PermissionTag()).contains("<li><a href='' tname='menu' tvalue='1'>系统管理</a>\n<ul>\n"
				+ "<li><a href='' tname='menu' tvalue='2'>操作日志</a>\n<ul>\n"
				+ "<li><a href='' tname='pmcheck' tvalue='7'>查询日志</a></li>"));
	}

	@Test
	public void labelScriptsAskTheirEndpoints() throws Exception {
		CacheLabelTag cacheLabel = new CacheLabelTag();
		cacheLabel.setPrefix("city_");
		cacheLabel.setKey("hz");
		// The script joins the context path, the endpoint and the quoted key, followed by the
		// prefix or enumType.
		assertTrue(render(cacheLabel).contains("$.getJSON('/app'+'/cache/label?key='+'hz&prefix=city_&"));
		EnumLabelTag enumLabel = new EnumLabelTag();
		enumLabel.setEnumType("EState");
		enumLabel.setKey("01");
		assertTrue(render(enumLabel).contains("$.getJSON('/app'+'/enum/label?key='+'01&enumType=EState&"));
		// values holding quotes or markup stay inside the script's string
		cacheLabel.setKey("h'z</script>");
		// The quote becomes %27, < becomes %3C and / becomes %2F, so nothing can end the JS string
		// or the script element.
		assertTrue(render(cacheLabel).contains("'/cache/label?key='+'h%27z%3C%2Fscript%3E&prefix=city_&"));
		enumLabel.setKey("0'1</script>");
		assertTrue(render(enumLabel).contains("'/enum/label?key='+'0%271%3C%2Fscript%3E&enumType=EState&"));
	}

	@Test
	public void cacheLabelWithoutKeyDrawsNothing() throws Exception {
		// Without a key the tag writes nothing at all, not even an empty script.
		assertEquals("", render(new CacheLabelTag()));
	}

	@Test
	public void selectScriptsFillTheDivOfTheirKey() throws Exception {
		SelectTag cached = new SelectTag();
		cached.setPrefix("city_");
		cached.setKey("sh");
		// SelectTag writes an empty div whose id is the key. A ready handler then loads the label
		// and puts it in that div. A prefix selects /cache/label.
		assertEquals("<div id='sh'></div><script>$(document).ready(function() {$.getJSON('/app'+'/cache/label?key='+'sh"
				+ "&prefix=city_' ,function(backdata) {$('#'+'sh').html(backdata);});});</script>", render(cached));
		SelectTag enumerated = new SelectTag();
		enumerated.setEnumType("EState");
		enumerated.setKey("01");
		// An enumType selects /ajaxTag/enum, and the key still names the div.
		assertTrue(render(enumerated).contains("'/ajaxTag/enum?key='+'01&enumType=EState' ,function(backdata) {$('#'+'01')"));
		enumerated.setKey("0'1<");
		// The same key 0'1< is encoded three ways: HTML entities in the id attribute,
		// percent-encoding in the URL, and JS escapes in the jQuery selector string.
		assertTrue(render(enumerated).contains("<div id='0&#39;1&lt;'></div><script>$(document).ready(function() {$.getJSON("
				+ "'/app'+'/ajaxTag/enum?key='+'0%271%3C&enumType=EState' ,function(backdata) {$('#'+'0\\'1\\u003C')"));
	}
}
