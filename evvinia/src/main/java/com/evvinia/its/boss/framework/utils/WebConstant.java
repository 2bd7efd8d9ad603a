/*
 * Shared string and numeric codes for operation results, permission assignment and tree types, the
 * joiner for permission-map keys, and fixed role ids.
 */
package com.evvinia.its.boss.framework.utils;

/**
 * 公共常量
 */
public class WebConstant {
	/**
	 * 数据已存在
	 */
	public static final String DATA_EXIST = "00";
	/**
	 * 数据已删除
	 */
	public static final String DATA_DEL = "01";

	/**
	 * 角色
	 */
	public static final String PERMASSIGN_ROLE = "0";
	public static final String SUPPER_MANAGER_USER = "admin";
	/**
	 * OPERATE_SUCCESS and OPERATE_FAIL use the same strings as DATA_EXIST and DATA_DEL, so a code
	 * alone does not tell which pair it came from.
	 */
	public static final String OPERATE_SUCCESS = "00";
	public static final String OPERATE_FAIL = "01";
	/**
	 * 送给templete 作为permission map的key的连接符
	 */
	public static final String USER_PERMISSIONS_MAP_CONNECTOR = "_";
	/**
	 * 菜单编码右移位数
	 */
	public static final int  MENU_CODE_SHIFT_NO = 55;
	public static final long TOP_PARENT_LEVEL = 0;
	/**
	 * UM应用ID
	 */
	public static final String UM_APP_ID = "100";
	/**
	 * 菜单授权
	 */
	public static final String MENU_AND_PERMISSION = "menu_and_permission";
	/**
	 * 部门树
	 */
	public static final String DEPARTMENT_TREE = "department_tree";
	/**
	 * 菜单树
	 */
	public static final String MENU_TREE = "menu_tree";
	
	/**
	 * 部门
	 */
	public static final String DEPARTMENT = "DEPARTMENT";
	/**
	 * The full-width parentheses are part of the value, so comparisons against it must use the
	 * same characters.
	 */
	public static final String LEAF_MENU_PERMISSION = "（菜单）";
	
	/**
	 * 业务管理员
	 */
	public static final Long BUSINESS_MANAGER_ROLE_ID = 1L;
	
	/**
	 * 业务配置员
	 */
	public static final Long BUSINESS_CONFIGURATOR_ROLE_ID =2L;
	
}
