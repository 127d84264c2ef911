/*
 * Read-side DAO for String-keyed ServicePo rows. Its key lookup returns a list, so callers handle
 * zero or several matches.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import java.util.List;

public interface ServiceQueryDao extends IQueryDao<String,ServicePo> {

	/**
	 * 根据服务KEY获取服务信息。
	 * @param serviceKey
	 * 		服务别名
	 * @return
	 */
	public List<ServicePo> findByServiceKey(String serviceKey);
}
