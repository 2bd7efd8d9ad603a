package com.evvinia.its.boss.framework.web.taglib;

import static org.junit.Assert.*;

import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;

import java.util.ArrayList;
import java.util.Arrays;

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

	private final MockHttpServletRequest request = new MockHttpServletRequest();
	private final MockHttpServletResponse response = new MockHttpServletResponse();
	private final MockPageContext page = new MockPageContext(new MockServletContext(), request, response);

	{
		request.setContextPath("/app");
		response.setCharacterEncoding("UTF-8");
	}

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
		menu.setIs_leaf(children.length == 0 ? "1" : "0");
		menu.setSubMenuList(new ArrayList<FrameworkSysMenu>(Arrays.asList(children)));
		return menu;
	}

	@Test
	public void menuTagDrawsTheSessionMenuInOrder() throws Exception {
		page.getSession().setAttribute("user_menu", new ArrayList<FrameworkSysMenu>(Arrays.asList(
				menu(3, "其他", 2, null, menu(4, "标签", 1, "tagExample.jsp")),
				menu(1, "系统管理", 1, null, menu(5, "子目录", 2, null, menu(6, "缓存", 1, "/cache/label")),
						menu(2, "操作日志", 1, "/operateLog")))));
		String html = render(new MenuTag());
		assertTrue(html.indexOf("系统管理") < html.indexOf("其他"));
		assertTrue(html.indexOf("操作日志") < html.indexOf("子目录"));
		assertTrue(html.contains("<li><a href='/app/operateLog' target='navTab' rel='operateLog'>操作日志</a></li>"));
		assertTrue(html.contains("<li><a href='/app/tagExample.jsp' target='navTab' rel='tagExample.jsp'>标签</a></li>"));
		assertTrue(html.contains("<li><a>子目录</a>\n<ul>\n<li><a href='/app/cache/label'"));
	}

	@Test
	public void menuTagWithoutMenuDrawsAnEmptySidebar() throws Exception {
		String html = render(new MenuTag());
		assertTrue(html.startsWith("<div id='sidebar'>"));
		assertFalse(html.contains("accordionHeader"));
	}
}
