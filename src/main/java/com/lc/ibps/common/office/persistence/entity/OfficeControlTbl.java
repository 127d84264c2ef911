/*
 * Plain table holder for a file used by the online office control: id, file name, extension, file
 * path and a size in bytes. The fields are protected, so subclasses can reach them directly.
 */
package com.lc.ibps.common.office.persistence.entity;

/**
 * 在线编辑文档与控件关系 表对象。
 */
public class OfficeControlTbl {
	protected String id;
	protected String fileName;
	protected String ext;
	protected String filePath;
	/**
	 * totalBytes is a boxed Long, so it stays null until it is set.
	 */
	protected Long totalBytes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Long getTotalBytes() {
		return totalBytes;
	}

	public void setTotalBytes(Long totalBytes) {
		this.totalBytes = totalBytes;
	}
}
