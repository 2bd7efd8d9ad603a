/*
 * Serializable role type with no fields beyond its fixed serialVersionUID.
 */
package com.evvinia.um.ums.system.permission.model;

import java.io.Serializable;

/**
 * 系统角色
 */
public class FrameworkSysRole implements Serializable {

	private static final long serialVersionUID = 4893527426532813547L;
}
