/*
 * Write-side MyBatis DAO for desktop layouts, registered as a Spring repository and bound to
 * statements named after DesktopLayoutPo.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopLayoutDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopLayoutDaoImpl extends MyBatisDaoImpl<String, DesktopLayoutPo> implements DesktopLayoutDao  {
	/**
	 * Returns DesktopLayoutPo's fully qualified class name, the same namespace that
	 * DesktopLayoutQueryDaoImpl returns.
	 */
	@Override
	public String getNamespace() {
		return DesktopLayoutPo.class.getName();
	}
}
