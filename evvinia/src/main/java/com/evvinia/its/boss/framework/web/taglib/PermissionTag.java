/*
 * Renders a checkbox tree of menus and their permissions from the request attribute
 * menu_and_permission. Menu nodes carry tname 'menu' and permission nodes tname 'pmcheck', each
 * with its id in tvalue; the client handler clickMenuSetPerm is named in the tree's oncheck
 * attribute. Menus are sorted in place with MenuComparator at each level.
 */
package com.evvinia.its.boss.framework.web.taglib;

import com.evvinia.its.boss.framework.utils.MenuComparator;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 菜单权限树
 */
public class PermissionTag extends TagSupport {

	private static final long serialVersionUID = -8403244444205124183L;

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = this.pageContext.getOut();
		try {
			@SuppressWarnings("unchecked")
			List<FrameworkSysMenu> items = (List<FrameworkSysMenu>) pageContext.getRequest().getAttribute("menu_and_permission");

			// A blank root wraps the top-level list so getMenu can treat it like any child list;
			// the root itself is not printed.
			FrameworkSysMenu menu = new FrameworkSysMenu();
			menu.setSubMenuList(items);
			
			out.println("<div class='accordionContent'>");
			out.println("<ul class='tree treeFolder treeCheck expand' oncheck='clickMenuSetPerm'>");
			//遍历预先查询出的菜单权限树形结构，用于展示
			MenuComparator comparator = new MenuComparator();
			getMenu(out, menu, comparator);
			out.println("</ul>");
			out.println("</div>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}
	
	/**
	 * Every menu is printed as a node; leaves ("1") get their permissions as children, while other
	 * menus recurse into their submenus.
	 */
	public void getMenu(JspWriter out, FrameworkSysMenu parent, MenuComparator comparator) throws IOException {
		List<FrameworkSysMenu> list = parent.getSubMenuList();
		if (list != null && list.size() > 0) {
            //父菜单下的子菜单排序
            Collections.sort(list, comparator);
			for (FrameworkSysMenu menu : list) {
				try {
					if(menu.getIs_leaf().equals("1")){
						out.println("<li><a href='' tname='menu' tvalue='" + menu.getId() + "'>" + menu.getSys_menu_name() + "</a>");
						out.println("<ul>");
						getPermissions(out, menu);
						out.println("</ul>");
						out.println("</li>");
					}else{
						out.println("<li><a href='' tname='menu' tvalue='" + menu.getId() + "'>" + menu.getSys_menu_name() + "</a>");
						out.println("<ul>");
						getMenu(out, menu, comparator);
						out.println("</ul>");
						out.println("</li>");
					}

				} catch (IOException e) {
					throw e;
				}
			}
		}
	}
	
	/**
	 * Each write is caught on its own, so one failed permission is printed and the rest are still
	 * written, unlike getMenu, which passes failures up.
	 */
	public void getPermissions(JspWriter out, FrameworkSysMenu menu) {
		List<FrameworkSysPermission> permissionList = menu.getListPermission();
		if(permissionList != null && permissionList.size() > 0){
			for(FrameworkSysPermission permission : permissionList){
				try {
					out.println("<li><a href='' tname='pmcheck' tvalue='" + permission.getId() + "'>" + permission.getPermissionName() + "</a></li>");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
