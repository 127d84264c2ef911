/*
 * Data holder for one news-to-department link, pairing a newsId with a deptId;
 * NewsRightsQueryDaoImpl looks these up by deptId.
 */
package com.lc.ibps.common.system.persistence.entity;

/**
 * 新闻公告-部门关系 实体对象。
 */
public class NewsRightsPo {
	private String id;
	private String newsId;
	private String deptId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
