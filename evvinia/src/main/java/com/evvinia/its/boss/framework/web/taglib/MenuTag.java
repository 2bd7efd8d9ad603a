/*
 * Builds the sidebar navigation from the user_menu session attribute: each top-level menu becomes
 * an accordion header and a panel holding its subtree. Menus are sorted with MenuComparator at
 * every level, and the lists held in the session are reordered in place. Leaf entries become links
 * opened in the navTab target; other entries become labels with nested lists.
 */
package com.evvinia.its.boss.framework.web.taglib;

import com.evvinia.its.boss.framework.utils.MenuComparator;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class MenuTag extends TagSupport {

	private static final long serialVersionUID = -5679609321686313801L;

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = this.pageContext.getOut();
		try {
			@SuppressWarnings("unchecked")
			List<FrameworkSysMenu> items = (List<FrameworkSysMenu>) pageContext.getSession().getAttribute("user_menu");
			
			out.println("<div id='sidebar'>");
			out.println("<div class='toggleCollapse'><h2>菜单</h2><div>collapse</div></div>");
			out.println("<div class='accordion' fillSpace='sideBar'>");
			// With no menus only the empty sidebar frame is written.
			if(null != items && items.size() > 0){
				MenuComparator comparator = new MenuComparator();
				Collections.sort(items, comparator);
				for (FrameworkSysMenu item : items){
					out.println("<div class='accordionHeader'>");
					out.println("<h2><span>Folder</span>"+ item.getSys_menu_name() +"<ap:menu/></h2>");
					out.println("</div>");
					out.println("<div class='accordionContent'>");
					out.println("<ul class='tree treeFolder'>");
					getMenu(out, item, comparator);
					out.println("</ul>");
					out.println("</div>");
				}
			}
			out.println("</div>");
			out.println("</div>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}
	
	/**
	 * Recurses depth first; only entries whose is_leaf is "1" produce links, and every other value
	 * is treated as a folder even when it has no children.
	 */
	public void getMenu(JspWriter out, FrameworkSysMenu parent, MenuComparator comparator) throws IOException {
		List<FrameworkSysMenu> list = parent.getSubMenuList();
		if (list != null && list.size() > 0) {
			//父菜单下的子菜单排序
			Collections.sort(list, comparator);
			for (FrameworkSysMenu menu : list) {
				try {
					if(menu.getIs_leaf().equals("1")){
						// A leading slash is not doubled: "/user/list" and "user/list" both give
						// href contextPath/user/list and rel user/list.
						boolean startsWithSlash = menu.getSys_menu_url().startsWith("/");
						out.println("<li><a href='"+ ((HttpServletRequest)pageContext.getRequest()).getContextPath() + (startsWithSlash ? "" : "/") + menu.getSys_menu_url() +"' target='navTab' rel='"+ (startsWithSlash ? menu.getSys_menu_url().substring(1) : menu.getSys_menu_url()) +"'>" + menu.getSys_menu_name() + "</a></li>");
					}else{
						out.println("<li><a>" + menu.getSys_menu_name() + "</a>");
						out.println("<ul>");
						getMenu(out, menu, comparator);
						out.println("</ul>");
						out.println("</li>");
					}

				} catch (IOException e) {
					// Rethrown so doEndTag stops the whole menu at the first write failure.
					throw e;
				}
			}
		}
	}
}
