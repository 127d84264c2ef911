// Replaces the form module's custom query service contract (form.api).
package com.lc.ibps.form.api;

import java.util.List;

import com.lc.ibps.cloud.entity.APIResult;

/**
 * 自定义查询服务。
 */
public interface ICustomQueryService {
	/** 按别名执行自定义查询，返回全部数据 */
	APIResult<List<Object>> getAllDataByAlias(String alias);
}
