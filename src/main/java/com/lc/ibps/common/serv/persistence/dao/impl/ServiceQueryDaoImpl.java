/*
 * Read DAO for services. findByServiceKey returns a list, and
 * ServiceRepositoryImpl.loadCascadeByKey uses only its first entry, so extra rows with the same
 * key are ignored.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.ServiceQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ServiceQueryDaoImpl extends MyBatisQueryDaoImpl<String, ServicePo> implements ServiceQueryDao {
	@Override
	public String getNamespace() {
		return ServicePo.class.getName();
	}

	@Override
	public List<ServicePo> findByServiceKey(String serviceKey) {
		return this.findByKey("findByServiceKey", this.b().a("serviceKey", serviceKey).p());
	}
}
