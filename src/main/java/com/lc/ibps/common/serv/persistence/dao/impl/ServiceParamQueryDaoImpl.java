/*
 * Read DAO for service parameters. findByServiceId is the lookup that
 * ServiceRepositoryImpl.loadCascade uses to attach a service's parameters to its ServicePo.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ServiceParamQueryDaoImpl extends MyBatisQueryDaoImpl<String, ServiceParamPo> implements ServiceParamQueryDao {
	@Override
	public String getNamespace() {
		return ServiceParamPo.class.getName();
	}

	@Override
	public List<ServiceParamPo> findByServiceId(String serviceId) {
		return this.findByKey("findByServiceId", this.b().a("serviceId", serviceId).p());
	}
}
