// Replaces the platform's JSON helpers (base.core), over Jackson.
package com.lc.ibps.base.core.util;

import java.util.List;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 读写。
 */
public class JacksonUtil {
	private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static String toJsonString(Object o) {
		try {
			return MAPPER.writeValueAsString(o);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** 取键值：数组与对象返回其JSON文本 */
	public static String getString(String json, String key) {
		JsonNode node = readTree(json).get(key);
		if (node == null || node.isNull()) {
			return null;
		}
		return node.isContainerNode() ? node.toString() : node.asText();
	}

	public static boolean isJsonArray(String json) {
		try {
			return json != null && MAPPER.readTree(json).isArray();
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isNotJsonArray(String json) {
		return !isJsonArray(json);
	}

	public static <T> T getDTO(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, clazz);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static <T> List<T> getDTOList(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static JsonNode readTree(String json) {
		try {
			return MAPPER.readTree(json);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
