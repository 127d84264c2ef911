/*
 * MyBatis query DAO for the records that link news items to departments. It adds one lookup by
 * department id in the NewsRightsPo namespace.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.system.persistence.dao.NewsRightsQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 新闻公告-部门关系 查询DAO实现。
 */
@Repository
public class NewsRightsQueryDaoImpl extends MyBatisQueryDaoImpl<String, NewsRightsPo> implements NewsRightsQueryDao {
	@Override
	public String getNamespace() {
		return NewsRightsPo.class.getName();
	}

	@Override
	public List<NewsRightsPo> findByDeptId(String deptId) {
		// The deptId string is passed as a single bare parameter, matching the deptId field of
		// NewsRightsPo.
		return this.findByKey("findByDeptId", deptId);
	}
}
