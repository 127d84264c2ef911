/*
 * Read-side MyBatis DAO for desktop layouts, registered as a Spring repository, with only the
 * inherited generic queries.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopLayoutQueryDaoImpl extends MyBatisQueryDaoImpl<String, DesktopLayoutPo> implements DesktopLayoutQueryDao{
	/**
	 * Shares DesktopLayoutPo's fully qualified class name as its namespace with the write-side
	 * layout DAO.
	 */
	@Override
	public String getNamespace() {
		return DesktopLayoutPo.class.getName();
	}
}
