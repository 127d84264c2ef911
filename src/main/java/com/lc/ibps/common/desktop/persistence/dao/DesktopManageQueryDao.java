/*
 * Read-side DAO for desktop management records, offering paged listing and layout lookup by
 * organization ids.
 */
package com.lc.ibps.common.desktop.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;

import java.util.List;
import java.util.Map;

public interface DesktopManageQueryDao extends IQueryDao<String, DesktopManagePo>{

	/**
	 * The page object carries the paging for the filtered query.
	 */
	List<DesktopManagePo> queryList(Map<String, Object> filterParam, Page page);

	/**
	 * Passing an empty list asks for layouts that belong to no group.
	 */
	List<DesktopManagePo> getManageLayout(List<String> orgId, char isDef);
}
