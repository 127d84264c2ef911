/*
 * Prototype-scoped domain object for news-to-department rows. init looks up NewsRightsDao from the
 * container and registers it with the base class before the object is used.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.persistence.dao.NewsRightsDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新闻公告-部门关系 领域对象。
 */
@Service
@Transactional
@Scope("prototype")
public class NewsRights extends AbstractDomain<String, NewsRightsPo> {
	/**
	 * The field stays null until init assigns it.
	 */
	private NewsRightsDao newsRightsDao = null;

	@Override
	protected void init() {
		this.newsRightsDao = AppUtil.getBean(NewsRightsDao.class);
		this.setDao(newsRightsDao);
	}
}
