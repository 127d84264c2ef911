// Replaces the platform's web service call command (base.service.api).
package com.lc.ibps.base.service.api.model;

/**
 * Web服务调用命令。
 */
public interface InvokeCmd {
	String getAddress();

	void setAddress(String address);

	String getOperatorNamespace();

	void setOperatorNamespace(String operatorNamespace);

	String getOperatorName();

	void setOperatorName(String operatorName);

	String getJsonParam();

	void setJsonParam(String jsonParam);

	boolean isSoapAction();

	void setSoapAction(boolean soapAction);
}
