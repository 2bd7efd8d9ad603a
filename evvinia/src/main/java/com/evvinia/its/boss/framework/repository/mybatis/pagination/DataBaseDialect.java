package com.evvinia.its.boss.framework.repository.mybatis.pagination;

public abstract class DataBaseDialect {
	public enum Type {
		MYSQL, ORACLE,DB2
	}
	/**
	 * 生成分页查询SQL
	 * @param originalSQL
	 * @param skipResults
	 * @param maxResults
	 * @return
	 */
	public abstract String getPageSelectSQL(String originalSQL
			, int skipResults, int maxResults);
}
