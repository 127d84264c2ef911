// Replaces the platform's id generator (base.db).
package com.lc.ibps.base.db.id;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 唯一ID：毫秒时间加序号。
 */
public class UniqueIdUtil {
	private static final AtomicLong LAST = new AtomicLong();

	public static String getId() {
		return String.valueOf(LAST.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000)));
	}
}
