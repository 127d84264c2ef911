package com.lc.ibps.common.desktop.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopColumn")
public class DesktopColumn {

    @XmlAttribute(name = "name", required = true)
	protected String name;
    @XmlAttribute(name = "alias", required = true)
	protected String alias;
    @XmlAttribute(name = "catalog")
	protected Long catalog;
    @XmlAttribute(name = "colType", required = true)
	protected short colType;
    @XmlAttribute(name = "dataMode", required = true)
	protected short dataMode;
    @XmlAttribute(name = "dataFrom")
	protected String dataFrom;
    @XmlAttribute(name = "dsAlias")
	protected String dsAlias;
    @XmlAttribute(name = "dsName")
	protected String dsName;
    @XmlAttribute(name = "colHeight")
	protected String colHeight;
    @XmlAttribute(name = "colUrl")
	protected String colUrl;
    @XmlAttribute(name = "templateHtml")
	protected String templateHtml;
    @XmlAttribute(name = "isPublic", required = true)
	protected short isPublic;
    @XmlAttribute(name = "groupId")
	protected String groupId;
    @XmlAttribute(name = "isRefesh")
	protected Short isRefesh;
    @XmlAttribute(name = "refeshTime")
	protected Integer refeshTime;
    @XmlAttribute(name = "showEffect", required = true)
	protected short showEffect;
    @XmlAttribute(name = "memo")
	protected String memo;
    @XmlAttribute(name = "isEnabled")
    protected String isEnabled;

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *
	 */
	public Long getCatalog() {
		return catalog;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *
	 */
	public void setCatalog(Long value) {
		this.catalog = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link short }
	 *
	 */
	public short getColType() {
		return colType;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link short }
	 *
	 */
	public void setColType(short value) {
		this.colType = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link short }
	 *
	 */
	public short getDataMode() {
		return dataMode;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link short }
	 *
	 */
	public void setDataMode(short value) {
		this.dataMode = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDataFrom() {
		return dataFrom;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDataFrom(String value) {
		this.dataFrom = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDsAlias() {
		return dsAlias;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDsAlias(String value) {
		this.dsAlias = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDsName() {
		return dsName;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDsName(String value) {
		this.dsName = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getColHeight() {
		return colHeight;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setColHeight(String value) {
		this.colHeight = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getColUrl() {
		return colUrl;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setColUrl(String value) {
		this.colUrl = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTemplateHtml() {
		return templateHtml;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTemplateHtml(String value) {
		this.templateHtml = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link short }
	 *
	 */
	public short getIsPublic() {
		return isPublic;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link short }
	 *
	 */
	public void setIsPublic(short value) {
		this.isPublic = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setGroupId(String value) {
		this.groupId = value;
	}

	public short getIsRefesh() {
		if(isRefesh == null){
			return 0;
		}
		return isRefesh;
	}

	public void setIsRefesh(Short value) {
		this.isRefesh = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getRefeshTime() {
		return refeshTime;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *
	 */
	public void setRefeshTime(Integer value) {
		this.refeshTime = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link short }
	 *
	 */
	public short getShowEffect() {
		return showEffect;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link short }
	 *
	 */
	public void setShowEffect(short value) {
		this.showEffect = value;
	}

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMemo(String value) {
		this.memo = value;
	}


	public String getIsEnabled() {
		return this.isEnabled;
	}


	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}

}
