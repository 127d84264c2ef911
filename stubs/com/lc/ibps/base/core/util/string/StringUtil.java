// Replaces the platform's string helpers (base.core), over commons-lang3.
package com.lc.ibps.base.core.util.string;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具。
 */
public class StringUtil {
	public static boolean isBlank(String s) {
		return StringUtils.isBlank(s);
	}

	public static boolean isNotBlank(String s) {
		return StringUtils.isNotBlank(s);
	}

	public static boolean isNotEmpty(String s) {
		return StringUtils.isNotEmpty(s);
	}

	public static String upperFirst(String s) {
		return StringUtils.capitalize(s);
	}
}
