/*
 * Plain holder for a type row: id, name, a typeKey, and the categoryKey that
 * TypeQueryDaoImpl.findByCategoryKey filters on. It has no logic beyond getters and setters.
 */
package com.lc.ibps.common.cat.persistence.entity;

/**
 * 分类 实体对象。
 */
public class TypePo {
	private String id;
	private String name;
	private String categoryKey;
	private String typeKey;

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

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}
}
