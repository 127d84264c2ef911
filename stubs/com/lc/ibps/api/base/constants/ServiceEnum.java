// Replaces the platform API's service type constants (api.base).
package com.lc.ibps.api.base.constants;

/**
 * 服务类型。
 */
public enum ServiceEnum {
	RESTFUL("restful"), REQUEST("request"), WEBSERVICE("webservice");

	private final String code;

	ServiceEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
