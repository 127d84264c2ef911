/*
 * Supplies desktop column data by running a custom query. The column's data-from value is used as
 * the query alias, and the injected query service returns all rows for it. A failed result is
 * turned into an exception instead of being returned as data.
 */
package com.lc.ibps.common.desktop.strategy.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.strategy.DesktopColumnStrategy;
import com.lc.ibps.form.api.ICustomQueryService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询的栏目策略，从栏目定义数据表里面，通过栏目key，获取数据
 */
@Service("desktopColumnQueryStrategy")
public class DesktopColumnQueryStrategy implements DesktopColumnStrategy{
	
	@Autowired
	private ICustomQueryService customQueryService;
	
	/*
	 * 通过栏目key，从栏目定义数据表里面，获取数据
	 * @param desktopColumn
	 * @param params
	 * @return
	 * @see com.lc.ibps.common.desktop.strategy.DesktopColumnStrategy#getData(com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo, java.util.Map)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object getData(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		String alias = desktopColumn.getDataFrom();
		APIResult<List<Object>> dataResult = this.customQueryService.getAllDataByAlias(alias);
		// The BaseException carries the result's cause, so a failed lookup's data is never
		// returned to the caller.
		if(dataResult.isFailed()){
			throw new BaseException(dataResult.getCause());
		}
		return dataResult.getData();
	}
}
