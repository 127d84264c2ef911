package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.Date;

/**
 * 新闻公告 写DAO。
 */
public interface NewsDao extends IDao<String, NewsPo> {
	/**
	 * 失效日期早于给定时间的新闻置为给定状态
	 * 
	 * @param status
	 * @param date
	 */
	void updateStatusByLoseDate(String status, Date date);
}
