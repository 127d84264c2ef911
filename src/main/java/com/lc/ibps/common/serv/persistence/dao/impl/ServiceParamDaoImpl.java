/*
 * Write DAO for service parameter rows. It adds deleteByServiceId, which removes parameters by
 * their serviceId through a single named statement.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;

import org.springframework.stereotype.Repository;

@Repository
public class ServiceParamDaoImpl extends MyBatisDaoImpl<String, ServiceParamPo> implements ServiceParamDao {
	@Override
	public String getNamespace() {
		return ServiceParamPo.class.getName();
	}

	@Override
	public void deleteByServiceId(String serviceId) {
		this.deleteByKey("deleteByServiceId", this.b().a("serviceId", serviceId).p());
	}
}
