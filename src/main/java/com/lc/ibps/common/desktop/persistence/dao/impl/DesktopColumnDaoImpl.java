/*
 * Write-side MyBatis DAO for desktop columns, registered as a Spring repository and bound to
 * statements named after DesktopColumnPo.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopColumnDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopColumnDaoImpl extends MyBatisDaoImpl<String, DesktopColumnPo> implements DesktopColumnDao  {
	/**
	 * Returns DesktopColumnPo's fully qualified class name, the same value the column query DAO
	 * returns, so both DAOs name one statement namespace.
	 */
	@Override
	public String getNamespace() {
		return DesktopColumnPo.class.getName();
	}
}
