/*
 * Read-side DAO for a user's own desktop layout records, found by alias and user id.
 */
package com.lc.ibps.common.desktop.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;

public interface DesktopMyLayoutQueryDao extends IQueryDao<String, DesktopMyLayoutPo>{

	/**
	 * Returns the layout that matches both the alias and the user id.
	 */
	DesktopMyLayoutPo getBySysAliasUserId(String alias, String userId);
}
