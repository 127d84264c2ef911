package com.lc.ibps.common.office.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.office.domain.OfficeTemplate;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

/**
 * Office在线编辑文档对应文件 资源库
 *
 */
@Deprecated
public interface OfficeTemplateRepository extends IRepository<String, OfficeTemplatePo, OfficeTemplate> {
	
}
