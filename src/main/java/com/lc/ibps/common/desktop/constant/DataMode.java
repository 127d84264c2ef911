/*
 * Enumerates the two data configuration modes, each pairing a text key with a short code: SERVICE
 * is 0 and QUERY is 1.
 */
package com.lc.ibps.common.desktop.constant;

/**
 * <pre>
 * 描述：数据配置模式[0：服务，1：查询]
 * </pre>
 */
public enum DataMode {
	SERVICE("service", (short) 0), QUERY("query", (short) 1);

	private String key;
	private Short val;

	DataMode(String key, Short val) {
		this.key = key;
		this.val = val;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Short getVal() {
		return val;
	}

	public void setVal(Short val) {
		this.val = val;
	}

	public static DataMode fromVal(Short val) {
		for (DataMode c : DataMode.values()) {
			// The match is by numeric value, so fromVal((short) 1) gives QUERY, and an unknown
			// code throws with the value as its message.
			if (c.getVal().shortValue() == val.shortValue()) {
				return c;
			}
		}
		throw new IllegalArgumentException(val + "");
	}

}
