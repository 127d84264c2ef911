// Stands in for the cache server: the in-memory iCache bean, honouring expiry.
package com.lc.ibps.api.base.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 内存缓存。
 */
@Component("iCache")
public class MemoryCache implements ICache {
	private final Map<String, Object[]> entries = new ConcurrentHashMap<String, Object[]>();

	@Override
	public boolean containKey(String key) {
		Object[] entry = entries.get(key);
		if (entry != null && (Long) entry[1] < System.currentTimeMillis()) {
			entries.remove(key);
			return false;
		}
		return entry != null;
	}

	@Override
	public Object getByKey(String key) {
		return containKey(key) ? entries.get(key)[0] : null;
	}

	@Override
	public void add(String key, Object value, int expireSeconds) {
		entries.put(key, new Object[] { value, System.currentTimeMillis() + expireSeconds * 1000L });
	}

	@Override
	public void delByKey(String key) {
		entries.remove(key);
	}
}
