// Replaces the platform API's query filter (api.base).
package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询条件：参数与分页。
 */
public class QueryFilter {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private Page page;

	public QueryFilter() {
	}

	public QueryFilter(Page page) {
		this.page = page;
	}

	public QueryFilter addParam(String key, Object value) {
		params.put(key, value);
		return this;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public Page getPage() {
		return page;
	}
}
