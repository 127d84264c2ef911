/*
 * Holder for one service parameter: the owning serviceId, name, type, a required flag, a default
 * value and an sn order number. fromJsonArrayString turns a JSON array into a list of these.
 */
package com.lc.ibps.common.serv.persistence.entity;

import com.lc.ibps.base.core.util.JacksonUtil;

import java.util.List;

/**
 * 服务参数 实体对象。
 */
public class ServiceParamPo {
	private String id;
	private String serviceId;
	private String name;
	/**
	 * ServiceRepositoryImpl.loadByWsdl fills type with the code of SourceEnum.DYNAMIC.
	 */
	private String type;
	/**
	 * This is a string flag, and loadByWsdl sets it to "N".
	 */
	private String isRequire;
	private String defaultValue;
	/**
	 * loadByWsdl leaves sn and serviceId unset, so both stay null there.
	 */
	private Short sn;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIsRequire() {
		return isRequire;
	}

	public void setIsRequire(String isRequire) {
		this.isRequire = isRequire;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Short getSn() {
		return sn;
	}

	public void setSn(Short sn) {
		this.sn = sn;
	}

	public static List<ServiceParamPo> fromJsonArrayString(String json) {
		return JacksonUtil.getDTOList(json, ServiceParamPo.class);
	}
}
