/*
 * Base for MyBatis entities. Each subclass exposes its primary key through getPk, and every
 * subclass inherits paging fields that stay at page 1 and Page.DEFAULT_PAGE_SIZE rows until
 * request binding sets pageNum and numPerPage.
 */
package com.evvinia.its.boss.framework.repository.mybatis.model;

import com.evvinia.its.boss.framework.utils.Page;

import java.io.Serializable;

/**
 * MyBatis实体基类。带有DWZ分页参数 pageNum 与 numPerPage。
 */
public abstract class MyBatisBaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 当前页码 */
	private int pageNum = 1;
	/** 每页记录数 */
	private int numPerPage = Page.DEFAULT_PAGE_SIZE;

	/**
	 * 主键
	 */
	public abstract Serializable getPk();

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}
}
