/*
 * Plain holder for script information: id, name and the script text. It has only getters and
 * setters, with no checks on any field.
 */
package com.lc.ibps.common.script.persistence.entity;

/**
 * 脚本信息 实体对象。
 */
public class ScriptInfoPo {
	private String id;
	private String name;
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

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
}
