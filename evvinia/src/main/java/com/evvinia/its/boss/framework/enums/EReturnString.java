/*
 * Holds string constants whose values equal their own field names. A returned string can be
 * matched against them with equals or shown as it is.
 */
package com.evvinia.its.boss.framework.enums;

public class EReturnString
{
	/**
	 * 重复
	 */
	public static final String REPEAT		= "REPEAT";
	/**
	 * 失败
	 */
	public static final String FAILED		= "FAILED";
	/**
	 * 错误
	 */
	public static final String ERROR		= "ERROR";
	/**
	 * 是
	 */
	public static final String IS_EXISTS	= "IS_EXISTS";
	/**
	 * 否
	 */
	public static final String NOT_EXISTS	= "NOT_EXISTS";
	/**
	 * 不允许
	 */
	public static final String NOT_ALLOWED	= "NOT_ALLOWED";
	/**
	 * 无权限
	 */
	public static final String NO_PERMISSION	= "NO_PERMISSION";
	/**
	 * 获取异常
	 */
	public static final String GET_EXCEPTION= "GET_EXCEPTION";
}
