/*
 * Write-side MyBatis DAO for personal desktop layouts, registered as a Spring repository and bound
 * to statements named after DesktopMyLayoutPo.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopMyLayoutDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopMyLayoutDaoImpl extends MyBatisDaoImpl<String, DesktopMyLayoutPo> implements DesktopMyLayoutDao  {
	/**
	 * Returns DesktopMyLayoutPo's fully qualified class name, which is the namespace these
	 * statements are looked up under.
	 */
	@Override
	public String getNamespace() {
		return DesktopMyLayoutPo.class.getName();
	}
}
