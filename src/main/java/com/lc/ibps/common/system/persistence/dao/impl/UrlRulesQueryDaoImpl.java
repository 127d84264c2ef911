/*
 * MyBatis query DAO for URL rule records. It looks up rules by their parent permission id, either
 * alone or combined with the enable flag.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.system.persistence.dao.UrlRulesQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * URL权限资源-规则定义 查询DAO实现。
 */
@Repository
public class UrlRulesQueryDaoImpl extends MyBatisQueryDaoImpl<String, UrlRulesPo> implements UrlRulesQueryDao {
	@Override
	public String getNamespace() {
		return UrlRulesPo.class.getName();
	}

	@Override
	public List<UrlRulesPo> getByUrlPerId(String id) {
		// A single bare parameter; it matches the urlPerId field of UrlRulesPo.
		return this.findByKey("getByUrlPerId", id);
	}

	@Override
	public List<UrlRulesPo> getAllByEnableAndPermId(String enable, String permId) {
		// Both filters go in one map under the keys "enable" and "permId".
		return this.findByKey("getAllByEnableAndPermId", b().a("enable", enable).a("permId", permId).p());
	}
}
