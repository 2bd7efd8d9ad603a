/*
 * Request-parameter holder for tag lookups. Spring binds key, prefix and enumType by name, and
 * EnumController reads enumType and key.
 */
package com.evvinia.its.boss.framework.web.model;

/**
 * 标签请求参数
 */
public class TagModel {
	private String key;
	private String prefix;
	private String enumType;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getEnumType() {
		return enumType;
	}

	public void setEnumType(String enumType) {
		this.enumType = enumType;
	}
}
