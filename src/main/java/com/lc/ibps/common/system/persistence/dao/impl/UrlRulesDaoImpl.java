/*
 * MyBatis write DAO for URL rule records, registered as a Spring repository; its only own code
 * names the namespace after UrlRulesPo.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.UrlRulesDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

import org.springframework.stereotype.Repository;

/**
 * URL权限资源-规则定义 写DAO实现。
 */
@Repository
public class UrlRulesDaoImpl extends MyBatisDaoImpl<String, UrlRulesPo> implements UrlRulesDao {
	@Override
	public String getNamespace() {
		// The namespace is the fully qualified entity class name.
		return UrlRulesPo.class.getName();
	}
}
