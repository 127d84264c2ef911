/*
 * Write-side DAO for String-keyed ServiceParamPo rows, adding a delete keyed by service ID.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;

public interface ServiceParamDao  extends IDao<String,ServiceParamPo> {

	public void deleteByServiceId(String serviceId);
}
