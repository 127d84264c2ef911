// Replaces the platform's cache settings (components.cache), read from the settings file.
package com.lc.ibps.components.cache;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 缓存设置：键是否散列、失效秒数。
 */
@Component
public class CacheUtil {
	private static boolean hash;
	private static int expire;

	public static boolean isHash() {
		return hash;
	}

	public static int getExpire() {
		return expire;
	}

	@Value("${cache.hash}")
	public void setHash(boolean hash) {
		CacheUtil.hash = hash;
	}

	@Value("${cache.expire}")
	public void setExpire(int expire) {
		CacheUtil.expire = expire;
	}
}
