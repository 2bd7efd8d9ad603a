/*
 * Serializable menu-tree node received from UM over Hessian. Each node holds its name, URL, leaf
 * flag and display order, its child nodes of the same type in subMenuList (so the tree nests to
 * any depth), and the permissions under it in listPermission. InitialFilterTest expects a list of
 * these nodes in the session under "user_menu". Hessian matches fields by name, so renaming a
 * field, including the underscore ones, would stop it receiving its value.
 */
package com.evvinia.um.ums.system.menu.model;

import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;

import java.io.Serializable;
import java.util.List;

/**
 * 系统菜单，UM经Hessian返回的菜单树节点。
 */
public class FrameworkSysMenu implements Serializable {

	private static final long serialVersionUID = 3518370405424164545L;
	/** 编号 */
	private Long id;
	/** 菜单名称 */
	private String sys_menu_name;
	/** 菜单地址 */
	private String sys_menu_url;
	/** 是否末端节点，"1" 为末端 */
	private String is_leaf;
	/** 显示顺序 */
	private Integer order_index;
	/** 子菜单 */
	private List<FrameworkSysMenu> subMenuList;
	/** 菜单下的权限 */
	private List<FrameworkSysPermission> listPermission;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSys_menu_name() {
		return sys_menu_name;
	}

	public void setSys_menu_name(String sys_menu_name) {
		this.sys_menu_name = sys_menu_name;
	}

	public String getSys_menu_url() {
		return sys_menu_url;
	}

	public void setSys_menu_url(String sys_menu_url) {
		this.sys_menu_url = sys_menu_url;
	}

	public String getIs_leaf() {
		return is_leaf;
	}

	public void setIs_leaf(String is_leaf) {
		this.is_leaf = is_leaf;
	}

	public Integer getOrder_index() {
		return order_index;
	}

	public void setOrder_index(Integer order_index) {
		this.order_index = order_index;
	}

	public List<FrameworkSysMenu> getSubMenuList() {
		return subMenuList;
	}

	public void setSubMenuList(List<FrameworkSysMenu> subMenuList) {
		this.subMenuList = subMenuList;
	}

	public List<FrameworkSysPermission> getListPermission() {
		return listPermission;
	}

	public void setListPermission(List<FrameworkSysPermission> listPermission) {
		this.listPermission = listPermission;
	}
}
