// Replaces the platform API's page (api.base).
package com.lc.ibps.api.base.page;

/**
 * 分页：页码（从1开始）与每页条数。
 */
public class Page {
	private int pageNo = 1;
	private int pageSize = 20;

	public Page() {
	}

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}
}
