// Replaces the platform's API call result (cloud.entity).
package com.lc.ibps.cloud.entity;

/**
 * 接口结果：数据或失败原因。
 */
public class APIResult<T> {
	private T data;
	private String cause;

	public static <T> APIResult<T> success(T data) {
		APIResult<T> result = new APIResult<T>();
		result.data = data;
		return result;
	}

	public static <T> APIResult<T> failed(String cause) {
		APIResult<T> result = new APIResult<T>();
		result.cause = cause;
		return result;
	}

	public boolean isFailed() {
		return cause != null;
	}

	public String getCause() {
		return cause;
	}

	public T getData() {
		return data;
	}
}
