/*
 * Renders the menu tree from the request attribute menu_tree as nested lists for a lookup dialog;
 * clicking a menu calls $.bringBack with its id as pid and its name as showName. Every level is
 * sorted with MenuComparator before printing, and an empty tree shows a "no menus" message
 * instead.
 */
package com.evvinia.its.boss.framework.web.taglib;

import com.evvinia.its.boss.framework.utils.MenuComparator;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 菜单查找带回
 */
public class MenuLookUpOneTag extends TagSupport {

	private static final long serialVersionUID = 2853265404654027448L;

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = this.pageContext.getOut();
		try {
			@SuppressWarnings("unchecked")
			List<FrameworkSysMenu> items = (List<FrameworkSysMenu>)pageContext.getRequest().getAttribute("menu_tree");
			
			out.println("<div class='pageFormContent' layoutH='58'>");
			out.println("<ul class='tree expand'>");
			// A null list and an empty list are treated the same.
			if(null == items || items.size() == 0){
				out.println("没有可用菜单");
			}else{
				MenuComparator comparator = new MenuComparator();
				// Sorting reorders the request's list in place, so later readers of menu_tree see
				// the sorted order.
				Collections.sort(items, comparator);
				//遍历预先查询出的菜单树形结构，用于展示
				iterate(out, items, comparator);
			}
			out.println("</ul>");
			out.println("</div>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}
	
	/**
	 * The caller sorts the top level; each child list is sorted here just before recursion, so the
	 * comparator applies at every depth. Menus with children become an li with a nested ul, others
	 * a closed li.
	 */
	public void iterate(JspWriter out, List<FrameworkSysMenu> list, MenuComparator comparator) throws IOException {
		if (list != null && list.size() > 0) {
			for (FrameworkSysMenu menu : list) {
				try {
					if(menu.getSubMenuList() != null && menu.getSubMenuList().size() > 0){	//不是末端节点
						out.println("<li><a href='javascript:' onclick='$.bringBack({pid:\"" + menu.getId() +  "\", showName:\"" + menu.getSys_menu_name() + "\"})'>" + menu.getSys_menu_name() + "</a>");
						out.println("<ul>");
                        //排序
                        Collections.sort(menu.getSubMenuList(), comparator);
						//递归调用本函数，用于获取树形结构
						iterate(out, menu.getSubMenuList(), comparator);
						out.println("</ul>");
						out.println("</li>");
					}else{
						//是末端节点
						out.println("<li><a href='javascript:' onclick='$.bringBack({pid:\""+ menu.getId() + "\", showName:\"" + menu.getSys_menu_name() + "\"})'>" + menu.getSys_menu_name() + "</a></li>");
					}
				} catch (IOException e) {
					// Rethrown to stop the walk; doEndTag catches and prints it.
					throw e;
				}
			}
		}
	}
}
