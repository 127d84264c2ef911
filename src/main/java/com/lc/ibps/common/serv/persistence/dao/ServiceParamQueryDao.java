/*
 * Read-side DAO for String-keyed ServiceParamPo rows, adding a list lookup by service ID.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;

import java.util.List;

public interface ServiceParamQueryDao  extends IQueryDao<String,ServiceParamPo> {

	public List<ServiceParamPo> findByServiceId(String serviceId);
}
