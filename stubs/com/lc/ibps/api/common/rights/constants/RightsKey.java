// Replaces the common API's rights keys (api.common).
package com.lc.ibps.api.common.rights.constants;

/**
 * 权限标识。
 */
public enum RightsKey {
	DESKTOP_COLUMN("desktopColumn"), DESKTOP_MANAGE("desktopManage");

	private final String key;

	RightsKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
