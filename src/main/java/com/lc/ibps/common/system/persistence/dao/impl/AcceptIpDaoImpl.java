/*
 * MyBatis write DAO for client IP address records, registered as a Spring repository; its only own
 * code names the namespace after AcceptIpPo.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.AcceptIpDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

import org.springframework.stereotype.Repository;

/**
 * 客户端IP地址 写DAO实现。
 */
@Repository
public class AcceptIpDaoImpl extends MyBatisDaoImpl<String, AcceptIpPo> implements AcceptIpDao {
	@Override
	public String getNamespace() {
		// The namespace is the fully qualified entity class name.
		return AcceptIpPo.class.getName();
	}
}
