/*
 * MyBatis query DAO for news records. Each lookup runs a named statement in the NewsPo namespace,
 * and the one paged search forces the published status onto the caller's filters.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.system.persistence.dao.NewsQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 新闻公告 查询DAO实现。
 */
@Repository
public class NewsQueryDaoImpl extends MyBatisQueryDaoImpl<String, NewsPo> implements NewsQueryDao {
	@Override
	public String getNamespace() {
		return NewsPo.class.getName();
	}

	@Override
	public List<NewsPo> getListByOrg(String depId) {
		// The department id goes to the statement as a single bare parameter.
		return this.findByKey("getListByOrg", depId);
	}

	@Override
	public List<NewsPo> findByIdAndPublic(Map<String, String> groupMap, Page page) {
		// The copy keeps the caller's groupMap from being changed and widens its values to Object
		// so other types can be added.
		Map<String, Object> params = new HashMap<String, Object>(groupMap);
		// Overwrites any status entry the caller put in groupMap, so only the publish value
		// reaches the query.
		params.put("status", NewsPo.STATUS_PUBLISH);
		return this.query("findByIdAndPublic", params, page);
	}

	@Override
	public List<NewsPo> findNotPublicNewsOutOfUser(String currentUserId) {
		// The current user id is passed as a single bare parameter.
		return this.findByKey("findNotPublicNewsOutOfUser", currentUserId);
	}
}
