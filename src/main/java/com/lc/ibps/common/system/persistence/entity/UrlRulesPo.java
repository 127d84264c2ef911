/*
 * Data holder for one URL rule that belongs to a URL permission through urlPerId.
 * UrlRulesQueryDaoImpl filters on urlPerId, alone or together with enable.
 */
package com.lc.ibps.common.system.persistence.entity;

/**
 * URL权限资源-规则定义 实体对象。
 */
public class UrlRulesPo {
	private String id;
	/**
	 * The id of the owning URL permission; rule lookups by permission id match on this field.
	 */
	private String urlPerId;
	private String name;
	/**
	 * Rule text is stored as a plain string and is not interpreted here.
	 */
	private String rule;
	private String enable;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrlPerId() {
		return urlPerId;
	}

	public void setUrlPerId(String urlPerId) {
		this.urlPerId = urlPerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}
}
