/*
 * Serializable permission record from UM: a name, the menu it belongs to, and a packed permission
 * code. PermissionInterceptorTest builds menu 2, bit 3 as 2 << MENU_CODE_SHIFT_NO | 1 << 3, so the
 * menu part and the single bit share one Long.
 */
package com.evvinia.um.ums.system.permission.model;

import java.io.Serializable;

/**
 * 系统权限。permissionCode 的高位（WebConstant.MENU_CODE_SHIFT_NO 以上）为菜单编码，低位为权限位。
 */
public class FrameworkSysPermission implements Serializable {

	private static final long serialVersionUID = -6370812964830386373L;
	/** 编号 */
	private Long id;
	/** 权限名称 */
	private String permissionName;
	/** 菜单编码 */
	private Long sysMenuCode;
	/** 权限码 */
	private Long permissionCode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public Long getSysMenuCode() {
		return sysMenuCode;
	}

	public void setSysMenuCode(Long sysMenuCode) {
		this.sysMenuCode = sysMenuCode;
	}

	public Long getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(Long permissionCode) {
		this.permissionCode = permissionCode;
	}
}
