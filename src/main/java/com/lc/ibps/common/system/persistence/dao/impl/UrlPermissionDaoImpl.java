/*
 * MyBatis write DAO for URL permission records, registered as a Spring repository; its only own
 * code names the namespace after UrlPermissionPo.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.UrlPermissionDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

import org.springframework.stereotype.Repository;

/**
 * URL权限资源定义 写DAO实现。
 */
@Repository
public class UrlPermissionDaoImpl extends MyBatisDaoImpl<String, UrlPermissionPo> implements UrlPermissionDao {
	@Override
	public String getNamespace() {
		// The namespace is the fully qualified entity class name.
		return UrlPermissionPo.class.getName();
	}
}
