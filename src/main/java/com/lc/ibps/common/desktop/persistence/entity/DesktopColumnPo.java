/*
 * Plain data holder for one desktop column template: fifteen private fields, each with a getter
 * and setter that store the value as given, so null and any number are accepted. The two short
 * constants name values of colType; the tests also save columns with colType 0, so other values
 * pass through unchecked.
 */
package com.lc.ibps.common.desktop.persistence.entity;

/**
 * 栏目模板 实体对象。
 */
public class DesktopColumnPo {
	/** 栏目类型：图表 */
	public static final short COLUMN_TYPE_CHART = 1;
	/** 栏目类型：日历 */
	public static final short COLUMN_TYPE_CALENDAR = 2;

	private String id;
	private String name;
	/**
	 * Columns are looked up and rendered by alias, and layouts refer to them through
	 * template-alias attributes carrying it; the tests keep aliases unique by appending a
	 * generated id.
	 */
	private String alias;
	/**
	 * Id of a category type: the column list groups columns under that type's name, and a column
	 * with no type is listed under 默认栏目.
	 */
	private String typeId;
	private Short colType;
	private Short dataMode;
	/**
	 * Name of the data source the column reads, such as newsList; an unknown name makes option
	 * lookup fail with an error that contains it.
	 */
	private String dataFrom;
	private Short colHeight;
	private String colUrl;
	/**
	 * Template text with ${...} placeholders such as ${model.title}; for system templates it is
	 * the file text read from the desktop template directory.
	 */
	private String templateHtml;
	private Short supportRefesh;
	private Integer refeshTime;
	private Short showEffect;
	/**
	 * Kept as the strings Y or N; a column set to N renders a disabled notice instead of its
	 * content.
	 */
	private String isEnabled;
	/**
	 * Seeded system templates carry -999 here, while per-tenant copies carry the tenant id passed
	 * to initTemplate.
	 */
	private String tenantId;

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

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public Short getColType() {
		return colType;
	}

	public void setColType(Short colType) {
		this.colType = colType;
	}

	public Short getDataMode() {
		return dataMode;
	}

	public void setDataMode(Short dataMode) {
		this.dataMode = dataMode;
	}

	public String getDataFrom() {
		return dataFrom;
	}

	public void setDataFrom(String dataFrom) {
		this.dataFrom = dataFrom;
	}

	public Short getColHeight() {
		return colHeight;
	}

	public void setColHeight(Short colHeight) {
		this.colHeight = colHeight;
	}

	public String getColUrl() {
		return colUrl;
	}

	public void setColUrl(String colUrl) {
		this.colUrl = colUrl;
	}

	public String getTemplateHtml() {
		return templateHtml;
	}

	public void setTemplateHtml(String templateHtml) {
		this.templateHtml = templateHtml;
	}

	public Short getSupportRefesh() {
		return supportRefesh;
	}

	public void setSupportRefesh(Short supportRefesh) {
		this.supportRefesh = supportRefesh;
	}

	public Integer getRefeshTime() {
		return refeshTime;
	}

	public void setRefeshTime(Integer refeshTime) {
		this.refeshTime = refeshTime;
	}

	public Short getShowEffect() {
		return showEffect;
	}

	public void setShowEffect(Short showEffect) {
		this.showEffect = showEffect;
	}

	public String getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
