/*
 * Plain holder for an organization's desktop: id, name, the groupId it belongs to, a default flag,
 * and two HTML bodies, one for the template and one for the design. It has no logic beyond getters
 * and setters.
 */
package com.lc.ibps.common.desktop.persistence.entity;

/**
 * 组织桌面管理 实体对象。
 */
public class DesktopManagePo {
	private String id;
	private String name;
	private String groupId;
	/**
	 * isDef is a string flag, not a boolean, so callers compare the stored text rather than
	 * testing a truth value.
	 */
	private String isDef;
	private String templateHtml;
	private String designHtml;
	/** 组织名称（无字段） */
	private String groupName;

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

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getIsDef() {
		return isDef;
	}

	public void setIsDef(String isDef) {
		this.isDef = isDef;
	}

	public String getTemplateHtml() {
		return templateHtml;
	}

	public void setTemplateHtml(String templateHtml) {
		this.templateHtml = templateHtml;
	}

	public String getDesignHtml() {
		return designHtml;
	}

	public void setDesignHtml(String designHtml) {
		this.designHtml = designHtml;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
