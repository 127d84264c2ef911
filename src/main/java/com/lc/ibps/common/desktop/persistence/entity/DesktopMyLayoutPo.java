/*
 * Plain holder for one user's own desktop layout, keyed by userId and sysAlias. It carries the
 * same pair of template and design HTML strings as DesktopManagePo. It has only getters and
 * setters, so unset fields stay null.
 */
package com.lc.ibps.common.desktop.persistence.entity;

/**
 * 我的桌面布局 实体对象。
 */
public class DesktopMyLayoutPo {
	private String id;
	private String userId;
	private String sysAlias;
	private String templateHtml;
	private String designHtml;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSysAlias() {
		return sysAlias;
	}

	public void setSysAlias(String sysAlias) {
		this.sysAlias = sysAlias;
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
}
