/*
 * Holds one page of query results with its total record count, 1-based page index and page size,
 * from which the page count and the offset of the first record are derived.
 */
package com.evvinia.its.boss.framework.utils;

import java.util.ArrayList;
import java.util.List;

public class Page {
	public final static int DEFAULT_PAGE_SIZE = 10;
	private int totalRecord;
	private int pageIndex;
	private int pageSize;
	private List<?> result=new ArrayList<>();

	/**
	 * Rounds up: 25 records at size 10 give 2 remainder 5, so 3 pages.
	 */
	public int getTotalPage() {
		return totalRecord % pageSize == 0 ? totalRecord
				/ pageSize : totalRecord / pageSize + 1;
	}

	public int getPageIndex() {

		return pageIndex;
	}

	public int getPageSize() {

		return pageSize;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	/**
	 * Zero-based offset of the page's first record: page 3 at size 10 starts at 20.
	 */
	public int getRecordIndex() {
		return (pageIndex - 1) * pageSize;
	}

	public List<?> getResult() {
		return result;
	}
	public Page(int totalRecord, int pageIndex, int pageSize, List<?> result) {
		this.totalRecord = totalRecord;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.result = result;
	}

	public Page() {

	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}

	public void setResult(List<?> result) {
		this.result = result;
	}
	
	
	
}
