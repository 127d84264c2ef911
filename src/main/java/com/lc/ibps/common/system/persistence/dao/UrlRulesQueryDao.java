package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

import java.util.List;

/**
 * URL权限资源-规则定义 查询DAO。
 */
public interface UrlRulesQueryDao extends IQueryDao<String, UrlRulesPo> {
	/**
	 * 通过URL权限资源定义id获取规则
	 * 
	 * @param id
	 * @return
	 */
	List<UrlRulesPo> getByUrlPerId(String id);

	/**
	 * 通过是否可用和URL权限资源定义id获取规则
	 * 
	 * @param enable
	 * @param permId
	 * @return
	 */
	List<UrlRulesPo> getAllByEnableAndPermId(String enable, String permId);
}
