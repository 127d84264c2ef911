/*
 * Plain holder for one data dictionary entry: its id, key and name, the typeId of its type, and a
 * typeKey. It has only getters and setters, with no checks.
 */
package com.lc.ibps.common.cat.persistence.entity;

/**
 * 数据字典 实体对象（typeKey 取自其分类）。
 */
public class DictionaryPo {
	private String id;
	private String typeId;
	private String key;
	private String name;
	/**
	 * typeKey is a separate field from typeId, and nothing here keeps the two in step.
	 */
	private String typeKey;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}
}
