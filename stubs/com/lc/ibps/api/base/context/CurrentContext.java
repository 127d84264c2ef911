// Stands in for the platform's current context (api.base): the current user id per thread, set by the caller.
package com.lc.ibps.api.base.context;

import org.springframework.stereotype.Component;

/**
 * 当前上下文：当前线程的用户。
 */
@Component
public class CurrentContext {
	private static final ThreadLocal<String> USER_ID = new ThreadLocal<String>();

	public String getCurrentUserId() {
		return USER_ID.get();
	}

	public void setCurrentUserId(String userId) {
		USER_ID.set(userId);
	}
}
