/*
 * Checks that one FileInfo becomes two kinds of office record, a control record and a template
 * record. Each record is built from that FileInfo, saved through its repository, read back by id
 * and compared field by field.
 */
package com.lc.ibps.common.office;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.file.FileInfo;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;
import com.lc.ibps.common.office.repository.OfficeControlRepository;
import com.lc.ibps.common.office.repository.OfficeTemplateRepository;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class OfficeTest extends BaseTest {
	@Resource
	private OfficeControlRepository officeControlRepository;
	@Resource
	private OfficeTemplateRepository officeTemplateRepository;

	@Test
	void officeRecordsFromFileInfo() {
		FileInfo file = new FileInfo();
		file.setFileName("contract.docx");
		file.setExt("docx");
		file.setFilePath("/files/contract.docx");
		file.setTotalBytes(4096L);

		// The control record is expected to keep all four file fields under the same names,
		// including the size of 4096 bytes.
		OfficeControlPo control = new OfficeControlPo(file);
		officeControlRepository.newInstance(control).save();
		OfficeControlPo readControl = officeControlRepository.get(control.getId());
		assertEquals("contract.docx", readControl.getFileName());
		assertEquals("docx", readControl.getExt());
		assertEquals("/files/contract.docx", readControl.getFilePath());
		assertEquals(4096L, readControl.getTotalBytes());

		// The template record is expected to take the file name as its name and the file path as
		// its path.
		OfficeTemplatePo template = new OfficeTemplatePo(file);
		officeTemplateRepository.newInstance(template).save();
		OfficeTemplatePo readTemplate = officeTemplateRepository.get(template.getId());
		assertEquals("contract.docx", readTemplate.getName());
		assertEquals("/files/contract.docx", readTemplate.getPath());
	}
}
