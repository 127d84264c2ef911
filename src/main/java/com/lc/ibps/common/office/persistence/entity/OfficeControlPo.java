/*
 * Persistence object for the link between an online-edited document and a control, which can be
 * filled from uploaded file metadata.
 */
package com.lc.ibps.common.office.persistence.entity;

import com.lc.ibps.api.base.file.FileInfo;

/**
 * 在线编辑文档与控件关系 Po 对象
 *
 */
@Deprecated
public class OfficeControlPo extends OfficeControlTbl {
	
	public OfficeControlPo(){}
	
	/**
	 * Copies only name, extension, path and byte count; every other field stays unset.
	 */
	public OfficeControlPo(FileInfo fileInfo){
		this.fileName = fileInfo.getFileName();
		this.ext = fileInfo.getExt();
		this.filePath = fileInfo.getFilePath();
		this.totalBytes = fileInfo.getTotalBytes();
	}
}
