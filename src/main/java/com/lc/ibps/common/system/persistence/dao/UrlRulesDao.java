package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

/**
 * URL权限资源-规则定义 写DAO。
 */
public interface UrlRulesDao extends IDao<String, UrlRulesPo> {
}
