// Replaces the common API's category keys (api.common).
package com.lc.ibps.api.common.cat.constants;

/**
 * 分类标识。
 */
public enum CategoryConstants {
	/** 桌面栏目分类 */
	CAT_DESKTOP("DESKTOP_COLUMN_TYPE");

	private final String key;

	CategoryConstants(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
