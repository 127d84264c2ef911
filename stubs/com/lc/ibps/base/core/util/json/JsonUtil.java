// Replaces the platform's JSON text helper (base.core).
package com.lc.ibps.base.core.util.json;

import com.lc.ibps.base.core.util.JacksonUtil;

/**
 * 对象转JSON文本。
 */
public class JsonUtil {
	/** 对象的JSON文本，对象为null时返回默认值 */
	public static String getJSONString(Object o, String defaultValue) {
		return o == null ? defaultValue : JacksonUtil.toJsonString(o);
	}
}
