/*
 * Plain holder for an area row: id, name and a parentId string. It has only getters and setters,
 * and no field is checked or defaulted.
 */
package com.lc.ibps.common.cat.persistence.entity;

/**
 * 区域 实体对象。
 */
public class AreaPo {
	private String id;
	private String parentId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
