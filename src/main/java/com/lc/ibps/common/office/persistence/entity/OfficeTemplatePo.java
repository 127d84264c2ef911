/*
 * Persistence object for the file behind an online-edited Office document; the FileInfo
 * constructor copies only file name and path.
 */
package com.lc.ibps.common.office.persistence.entity;

import com.lc.ibps.api.base.file.FileInfo;

/**
 * Office在线编辑文档对应文件 Po 对象
 *
 */
@Deprecated
public class OfficeTemplatePo extends OfficeTemplateTbl {
	public OfficeTemplatePo(){}
	
	public OfficeTemplatePo(FileInfo fileInfo){
		this.name = fileInfo.getFileName();
		this.path = fileInfo.getFilePath();
	}
}
