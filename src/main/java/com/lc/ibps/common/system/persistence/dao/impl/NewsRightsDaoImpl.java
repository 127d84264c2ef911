/*
 * MyBatis write DAO for the records that link news items to departments; its only own code names
 * the namespace after NewsRightsPo.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.NewsRightsDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

import org.springframework.stereotype.Repository;

/**
 * 新闻公告-部门关系 写DAO实现。
 */
@Repository
public class NewsRightsDaoImpl extends MyBatisDaoImpl<String, NewsRightsPo> implements NewsRightsDao {
	@Override
	public String getNamespace() {
		// The namespace is the fully qualified entity class name.
		return NewsRightsPo.class.getName();
	}
}
