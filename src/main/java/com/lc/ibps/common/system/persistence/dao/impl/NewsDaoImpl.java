/*
 * MyBatis write DAO for news records; besides naming the namespace after NewsPo, it runs one
 * status update keyed on a date.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.NewsDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.Date;

import org.springframework.stereotype.Repository;

/**
 * 新闻公告 写DAO实现。
 */
@Repository
public class NewsDaoImpl extends MyBatisDaoImpl<String, NewsPo> implements NewsDao {
	@Override
	public String getNamespace() {
		return NewsPo.class.getName();
	}

	@Override
	public void updateStatusByLoseDate(String status, Date date) {
		// Sends status and date under the keys "status" and "date" to the updateStatusByLoseDate
		// statement.
		this.updateByKey("updateStatusByLoseDate", b().a("status", status).a("date", date).p());
	}
}
