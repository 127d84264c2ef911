/*
 * Write-side MyBatis DAO for desktop management records, registered as a Spring repository and
 * bound to statements named after DesktopManagePo.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopManageDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopManageDaoImpl extends MyBatisDaoImpl<String, DesktopManagePo> implements DesktopManageDao  {
	/**
	 * Returns DesktopManagePo's fully qualified class name, the same namespace that
	 * DesktopManageQueryDaoImpl uses.
	 */
	@Override
	public String getNamespace() {
		return DesktopManagePo.class.getName();
	}
}
