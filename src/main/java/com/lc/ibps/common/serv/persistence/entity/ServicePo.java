/*
 * Holder for an application service: key, name, type, address, HTTP method, SOAP namespace,
 * operation and action, an ignore-exception flag, a parentId and its parameter list. It converts
 * to and from JSON through JacksonUtil, and toString returns that same JSON.
 */
package com.lc.ibps.common.serv.persistence.entity;

import com.lc.ibps.base.core.util.JacksonUtil;

import java.util.List;

/**
 * 应用服务 实体对象。
 */
public class ServicePo {
	private String id;
	private String key;
	private String name;
	private String serviceType;
	private String address;
	/**
	 * This holds the HTTP method text, and loadByWsdl sets "POST" on every service it builds.
	 */
	private String method;
	private String namespace;
	private String operation;
	private String soapAction;
	/**
	 * This is a string flag, and services built by loadByWsdl get "N".
	 */
	private String ignoreException;
	private String parentId;
	/**
	 * ServiceRepositoryImpl.loadCascade sets this list from a separate parameter query after
	 * reading the service row, and loadByWsdl fills it directly.
	 */
	private List<ServiceParamPo> serviceParams;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getSoapAction() {
		return soapAction;
	}

	public void setSoapAction(String soapAction) {
		this.soapAction = soapAction;
	}

	public String getIgnoreException() {
		return ignoreException;
	}

	public void setIgnoreException(String ignoreException) {
		this.ignoreException = ignoreException;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public List<ServiceParamPo> getServiceParams() {
		return serviceParams;
	}

	public void setServiceParams(List<ServiceParamPo> serviceParams) {
		this.serviceParams = serviceParams;
	}

	public static ServicePo fromJsonString(String json) {
		return JacksonUtil.getDTO(json, ServicePo.class);
	}

	public String toJsonString() {
		return JacksonUtil.toJsonString(this);
	}

	@Override
	public String toString() {
		// Logging or concatenating a ServicePo serializes it as JSON, nested parameter list
		// included, so the text can be long.
		return toJsonString();
	}
}
