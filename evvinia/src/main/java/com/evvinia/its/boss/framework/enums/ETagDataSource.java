/*
 * Lists three tag data sources, cache, database and enum, each with a lowercase string that
 * getValue returns.
 */
package com.evvinia.its.boss.framework.enums;

public enum ETagDataSource
{
	/**
	 * 业务缓存
	 */
	CACHE("cache"),
	/**
	 * 数据库
	 */
	DB("db"),
	/**
	 * 枚举类
	 */
	ENUM("enum");
	String source;

	ETagDataSource(String source)
	{
		this.source = source;
	}

	public String getValue()
	{
		return source;
	}
}
