/*
 * Prototype-scoped, transactional domain object for URL rule records. Its init hook looks up the
 * UrlRulesDao bean from the application context and hands it to the inherited base class as its
 * DAO.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.persistence.dao.UrlRulesDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * URL权限资源-规则定义 领域对象。
 */
@Service
@Transactional
@Scope("prototype")
public class UrlRules extends AbstractDomain<String, UrlRulesPo> {
	private UrlRulesDao urlRulesDao = null;

	@Override
	protected void init() {
		this.urlRulesDao = AppUtil.getBean(UrlRulesDao.class);
		// The same DAO instance is kept in the field and passed to setDao.
		this.setDao(urlRulesDao);
	}
}
