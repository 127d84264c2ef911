/*
 * Read-side DAO for desktop column records, looked up by alias, count, user filter or enabled
 * state.
 */
package com.lc.ibps.common.desktop.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;

import java.util.List;
import java.util.Map;

public interface DesktopColumnQueryDao extends IQueryDao<String, DesktopColumnPo>{

	/**
	 * Looks up a single column by its alias.
	 */
	DesktopColumnPo getByAlias(String alias);

	/**
	 * Alias lookup that also filters by the enabled flag when one is given.
	 */
	DesktopColumnPo getByAlias(String alias, String isEnabled);

	/**
	 * Returns the number of columns.
	 */
	Integer getCounts();

	/**
	 * The caller supplies the filter map, which is passed through as is.
	 */
	List<DesktopColumnPo> getByUserIdFilter(Map<String, Object> params);

	/**
	 * 获取所有启用的栏目
	 * @return 启用的栏目
	 */
	List<DesktopColumnPo> findALLEnabled();
}
