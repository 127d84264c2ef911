// Replaces the platform's Y/N flag constants (base.core).
package com.lc.ibps.base.core.constants;

/**
 * 是/否 标志。
 */
public enum Bool {
	TRUE('Y'), FALSE('N');

	private final char value;

	Bool(char value) {
		this.value = value;
	}

	public char value() {
		return value;
	}
}
