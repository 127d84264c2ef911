/*
 * View holder with the four CommonScriptPo fields plus categoryName and parentId, so a category
 * and a script can share one node shape. It has only getters and setters, and nothing here fills
 * parentId or categoryName.
 */
package com.lc.ibps.common.script.persistence.model;

/**
 * 通用脚本树节点（分类或脚本）。
 */
public class CommonScriptVo {
	private String id;
	private String name;
	private String category;
	private String categoryName;
	/**
	 * parentId is a plain string, and no code here checks that it names an existing node.
	 */
	private String parentId;
	private String script;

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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
}
