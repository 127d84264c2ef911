/*
 * Write DAO for ServicePo rows. It only names the entity class as its namespace, the same name
 * that ServiceQueryDaoImpl returns.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.ServiceDao;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import org.springframework.stereotype.Repository;

@Repository
public class ServiceDaoImpl extends MyBatisDaoImpl<String, ServicePo> implements ServiceDao {
	@Override
	public String getNamespace() {
		return ServicePo.class.getName();
	}
}
