// Replaces the platform's web service call result (base.service.api).
package com.lc.ibps.base.service.api.model;

/**
 * Web服务调用结果（JSON）。
 */
public class InvokeResult {
	private final String json;

	public InvokeResult(String json) {
		this.json = json;
	}

	public String getJson() {
		return json;
	}
}
