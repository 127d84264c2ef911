/*
 * Holder for a post-event row: two service ids, sourceServiceId and serviceId, two flag strings,
 * and an sn order number. fromJsonString builds one from JSON text through JacksonUtil.
 */
package com.lc.ibps.common.serv.persistence.entity;

import com.lc.ibps.base.core.util.JacksonUtil;

/**
 * 服务后置事件 实体对象。
 */
public class PostpositionEventPo {
	private String id;
	private String sourceServiceId;
	private String serviceId;
	/**
	 * The field and its accessors are spelled ingoreException, unlike ServicePo's ignoreException.
	 * Under Jackson's getter-based naming, JSON read by fromJsonString must use this same spelling
	 * for the value to be picked up.
	 */
	private String ingoreException;
	private String isExecuteNext;
	/**
	 * sn is a Short, so values above 32767 do not fit. PostpositionEventDaoImpl.updateSort takes
	 * the order number as an int.
	 */
	private Short sn;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSourceServiceId() {
		return sourceServiceId;
	}

	public void setSourceServiceId(String sourceServiceId) {
		this.sourceServiceId = sourceServiceId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getIngoreException() {
		return ingoreException;
	}

	public void setIngoreException(String ingoreException) {
		this.ingoreException = ingoreException;
	}

	public String getIsExecuteNext() {
		return isExecuteNext;
	}

	public void setIsExecuteNext(String isExecuteNext) {
		this.isExecuteNext = isExecuteNext;
	}

	public Short getSn() {
		return sn;
	}

	public void setSn(Short sn) {
		this.sn = sn;
	}

	public static PostpositionEventPo fromJsonString(String json) {
		return JacksonUtil.getDTO(json, PostpositionEventPo.class);
	}
}
