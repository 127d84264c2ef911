/*
 * Plain table holder for the file behind an online-edited document: id, name and path. The fields
 * are protected, and the class has no other logic.
 */
package com.lc.ibps.common.office.persistence.entity;

/**
 * Office在线编辑文档对应文件 表对象。
 */
public class OfficeTemplateTbl {
	protected String id;
	protected String name;
	protected String path;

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

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
