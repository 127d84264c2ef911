// Replaces the platform's default web service call command (base.service).
package com.lc.ibps.base.service.model.impl;

import com.lc.ibps.base.service.api.model.InvokeCmd;

/**
 * Web服务调用命令：地址、操作及其命名空间、JSON参数、是否发送SOAPAction。
 */
public class DefaultInvokeCmd implements InvokeCmd {
	private String address;
	private String operatorNamespace;
	private String operatorName;
	private String jsonParam;
	private boolean soapAction;

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String getOperatorNamespace() {
		return operatorNamespace;
	}

	@Override
	public void setOperatorNamespace(String operatorNamespace) {
		this.operatorNamespace = operatorNamespace;
	}

	@Override
	public String getOperatorName() {
		return operatorName;
	}

	@Override
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	@Override
	public String getJsonParam() {
		return jsonParam;
	}

	@Override
	public void setJsonParam(String jsonParam) {
		this.jsonParam = jsonParam;
	}

	@Override
	public boolean isSoapAction() {
		return soapAction;
	}

	@Override
	public void setSoapAction(boolean soapAction) {
		this.soapAction = soapAction;
	}
}
