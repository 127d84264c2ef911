/*
 * MyBatis query DAO for client IP address records, registered as a Spring repository; its only own
 * code names the namespace after AcceptIpPo.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.system.persistence.dao.AcceptIpQueryDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

import org.springframework.stereotype.Repository;

/**
 * 客户端IP地址 查询DAO实现。
 */
@Repository
public class AcceptIpQueryDaoImpl extends MyBatisQueryDaoImpl<String, AcceptIpPo> implements AcceptIpQueryDao {
	@Override
	public String getNamespace() {
		// Same namespace as the write DAO.
		return AcceptIpPo.class.getName();
	}
}
