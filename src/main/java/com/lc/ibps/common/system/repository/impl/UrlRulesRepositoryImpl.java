/*
 * Serves URL rule definitions that belong to a URL permission: it wraps persistence objects into
 * UrlRules domain objects and passes its two rule lookups unchanged to the injected query DAO.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.UrlRules;
import com.lc.ibps.common.system.persistence.dao.UrlRulesQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;
import com.lc.ibps.common.system.repository.UrlRulesRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service

public class UrlRulesRepositoryImpl extends AbstractRepository<String, UrlRulesPo, UrlRules>
		implements UrlRulesRepository {
	@Resource
	private UrlRulesQueryDao urlRulesQueryDao;

	/**
	 * Works like the one-argument form below, except that it starts from a new empty persistence
	 * object.
	 */
	@Override
	public UrlRules newInstance() {
		UrlRulesPo urlRulesPo = new UrlRulesPo();
		UrlRules urlRules = AppUtil.getBean(UrlRules.class);
		urlRules.setData(urlRulesPo);
		return urlRules;
	}

	@Override
	public UrlRules newInstance(UrlRulesPo po) {
		UrlRules urlRules = AppUtil.getBean(UrlRules.class);
		urlRules.setData(po);
		return urlRules;
	}

	protected IQueryDao<String, UrlRulesPo> getQueryDao() {
		return urlRulesQueryDao;
	}

	/**
	 * Unlike getAllByEnableAndPermId, this passes no enable value to the DAO.
	 */
	@Override
	public List<UrlRulesPo> getByUrlPerId(String id) {
		return urlRulesQueryDao.getByUrlPerId(id);
	}

	/**
	 * Both arguments go to the DAO in the order given; swapping them would query with the status
	 * as the permission id.
	 */
	@Override
	public List<UrlRulesPo> getAllByEnableAndPermId(String enable, String permId) {
		return urlRulesQueryDao.getAllByEnableAndPermId(enable, permId);
	}
}
