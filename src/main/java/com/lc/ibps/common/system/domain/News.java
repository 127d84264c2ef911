/*
 * Prototype-scoped domain object for news items. init looks up NewsDao and hands it to the base
 * class, and updateStatus marks expired items through that same DAO.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.persistence.dao.NewsDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.Date;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新闻公告 领域对象。
 */
@Service
@Transactional
@Scope("prototype")
public class News extends AbstractDomain<String, NewsPo> {
	private NewsDao newsDao = null;

	@Override
	protected void init() {
		this.newsDao = AppUtil.getBean(NewsDao.class);
		this.setDao(newsDao);
	}

	/**
	 * 失效日期已过的新闻置为失效状态
	 */
	public void updateStatus() {
		// The current time is the cutoff, and newsDao is only set once init has run.
		newsDao.updateStatusByLoseDate(NewsPo.STATUS_LOSE, new Date());
	}
}
