/*
 * Data holder for a news item with two status constants. NewsQueryDaoImpl uses STATUS_PUBLISH to
 * filter published items, and NewsDaoImpl updates the status column by date.
 */
package com.lc.ibps.common.system.persistence.entity;

import java.util.Date;

/**
 * 新闻公告 实体对象。
 */
public class NewsPo {
	/** 状态：已发布 */
	public static final String STATUS_PUBLISH = "publish";
	/** 状态：已失效 */
	public static final String STATUS_LOSE = "lose";

	private String id;
	private String title;
	private String content;
	/**
	 * Meant to hold STATUS_PUBLISH or STATUS_LOSE, but the setter accepts any string.
	 */
	private String status;
	/**
	 * Date is mutable and stored as given, so a caller changing the passed or returned object
	 * changes this entity.
	 */
	private Date publicDate;
	/**
	 * Also a mutable Date stored and returned by reference.
	 */
	private Date loseDate;
	/**
	 * A String flag rather than a boolean; no allowed values are enforced here.
	 */
	private String isPublic;
	private String createBy;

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getPublicDate() {
		return publicDate;
	}

	public void setPublicDate(Date publicDate) {
		this.publicDate = publicDate;
	}

	public Date getLoseDate() {
		return loseDate;
	}

	public void setLoseDate(Date loseDate) {
		this.loseDate = loseDate;
	}

	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
}
