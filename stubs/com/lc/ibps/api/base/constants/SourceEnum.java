// Replaces the platform API's parameter source constants (api.base).
package com.lc.ibps.api.base.constants;

/**
 * 参数来源。
 */
public enum SourceEnum {
	DYNAMIC("dynamic"), FIXED("fixed"), SCRIPT("script");

	private final String code;

	SourceEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
