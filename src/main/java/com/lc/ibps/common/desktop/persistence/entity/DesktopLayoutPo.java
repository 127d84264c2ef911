/*
 * Plain holder for a desktop layout: id, name and cols. The column setting is kept as a string
 * rather than a number.
 */
package com.lc.ibps.common.desktop.persistence.entity;

/**
 * 桌面布局 实体对象。
 */
public class DesktopLayoutPo {
	private String id;
	private String name;
	private String cols;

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

	public String getCols() {
		return cols;
	}

	public void setCols(String cols) {
		this.cols = cols;
	}
}
