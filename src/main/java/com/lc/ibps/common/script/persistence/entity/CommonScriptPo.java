/*
 * Plain holder for a reusable script: id, name, a category string and the script text.
 * CommonScriptVo repeats these four fields and adds tree data.
 */
package com.lc.ibps.common.script.persistence.entity;

/**
 * 通用脚本 实体对象。
 */
public class CommonScriptPo {
	private String id;
	private String name;
	private String category;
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

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
}
