// Replaces the platform API's cache contract (api.base).
package com.lc.ibps.api.base.cache;

/**
 * 缓存。
 */
public interface ICache {
	boolean containKey(String key);

	Object getByKey(String key);

	/** 加入缓存，expireSeconds 秒后失效 */
	void add(String key, Object value, int expireSeconds);

	void delByKey(String key);
}
