/*
 * Two null-aware toString helpers that differ only in what they return for null: an empty string
 * or null itself.
 */
package com.evvinia.its.boss.framework.utils;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 空对象返回空串，否则返回其字符串。
	 */
	public static String getNullableResult(Object obj) {
		return null == obj ? "" : obj.toString();
	}

	/**
	 * 空对象返回 null，否则返回其字符串。
	 */
	public static String toString(Object obj) {
		return null == obj ? null : obj.toString();
	}
}
