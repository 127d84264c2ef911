/*
 * MyBatis query DAO for URL permission records. It adds one lookup that selects records by their
 * enable flag in the UrlPermissionPo namespace.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.system.persistence.dao.UrlPermissionQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * URL权限资源定义 查询DAO实现。
 */
@Repository
public class UrlPermissionQueryDaoImpl extends MyBatisQueryDaoImpl<String, UrlPermissionPo> implements UrlPermissionQueryDao {
	@Override
	public String getNamespace() {
		return UrlPermissionPo.class.getName();
	}

	@Override
	public List<UrlPermissionPo> getAllByEnable(String enable) {
		// The enable value goes to the statement as a single bare string, matching the enable
		// field of UrlPermissionPo.
		return this.findByKey("getAllByEnable", enable);
	}
}
