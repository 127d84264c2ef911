/*
 * Repository for accepted-IP records that creates AcceptIp domain objects and supplies the query
 * DAO to the generic base repository. Domain objects come from the application context through
 * AppUtil.getBean, and then get their persistence data attached with setData.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.AcceptIp;
import com.lc.ibps.common.system.persistence.dao.AcceptIpQueryDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;
import com.lc.ibps.common.system.repository.AcceptIpRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AcceptIpRepositoryImpl extends AbstractRepository<String, AcceptIpPo, AcceptIp> implements AcceptIpRepository {
	@Resource
	private AcceptIpQueryDao acceptIpQueryDao;

	@Override
	public AcceptIp newInstance() {
		// A new empty persistence object is attached, so the returned domain object starts with
		// data ready to fill.
		AcceptIpPo acceptIpPo = new AcceptIpPo();
		AcceptIp acceptIp = AppUtil.getBean(AcceptIp.class);
		acceptIp.setData(acceptIpPo);
		return acceptIp;
	}

	@Override
	public AcceptIp newInstance(AcceptIpPo po) {
		AcceptIp acceptIp = AppUtil.getBean(AcceptIp.class);
		acceptIp.setData(po);
		return acceptIp;
	}

	/**
	 * Overrides the base class hook so that generic queries go through AcceptIpQueryDao.
	 */
	protected IQueryDao<String, AcceptIpPo> getQueryDao() {
		return acceptIpQueryDao;
	}
}
