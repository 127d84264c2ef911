// Replaces the platform API's uploaded file description (api.base).
package com.lc.ibps.api.base.file;

/**
 * 文件信息。
 */
public class FileInfo {
	private String fileName;
	private String ext;
	private String filePath;
	private Long totalBytes;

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
