/*
 * Plain data holder for a client IP entry: an id, a title and two address strings, with a getter
 * and setter per field.
 */
package com.lc.ibps.common.system.persistence.entity;

/**
 * 客户端IP地址 实体对象。
 */
public class AcceptIpPo {
	private String id;
	private String title;
	/**
	 * Addresses are kept as raw strings; this class neither parses nor validates them.
	 */
	private String startIp;
	/**
	 * No order between startIp and endIp is checked here.
	 */
	private String endIp;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStartIp() {
		return startIp;
	}

	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}

	public String getEndIp() {
		return endIp;
	}

	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}
}
