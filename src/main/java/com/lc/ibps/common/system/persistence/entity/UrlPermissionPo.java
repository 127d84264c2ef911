/*
 * Data holder for a URL permission: an id, a name, a url and an enable flag.
 * UrlPermissionQueryDaoImpl filters on the enable flag.
 */
package com.lc.ibps.common.system.persistence.entity;

/**
 * URL权限资源定义 实体对象。
 */
public class UrlPermissionPo {
	private String id;
	private String name;
	private String url;
	/**
	 * A String flag; no allowed values are enforced, and lookups compare against whatever value is
	 * passed in.
	 */
	private String enable;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}
}
