/*
 * Creates OfficeTemplate domain objects for the AbstractRepository base class and supplies the
 * query DAO it works through. Both newInstance methods fetch an OfficeTemplate from the Spring
 * context through AppUtil.getBean and set a persistence object as its data. The no-argument form
 * uses a newly built OfficeTemplatePo, and the other form uses the one the caller passes in.
 */
package com.lc.ibps.common.office.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.office.domain.OfficeTemplate;
import com.lc.ibps.common.office.persistence.dao.OfficeTemplateQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;
import com.lc.ibps.common.office.repository.OfficeTemplateRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * Office在线编辑文档对应文件 资源库实现
 *
 */
@Repository("officeTemplateRepository")
@Deprecated
public class OfficeTemplateRepositoryImpl extends AbstractRepository<String, OfficeTemplatePo, OfficeTemplate> implements OfficeTemplateRepository {
	@Resource
	private OfficeTemplateQueryDao officeTemplateQueryDao;
	
	@Override
	public OfficeTemplate newInstance() {
		OfficeTemplatePo po = new OfficeTemplatePo();
		OfficeTemplate officeTemplate = AppUtil.getBean(OfficeTemplate.class);
		officeTemplate.setData(po);
		return officeTemplate;
	}

	@Override
	public OfficeTemplate newInstance(OfficeTemplatePo po) {
		OfficeTemplate officeTemplate = AppUtil.getBean(OfficeTemplate.class);
		officeTemplate.setData(po);
		return officeTemplate;
	}

	@Override
	protected IQueryDao<String, OfficeTemplatePo> getQueryDao() {
		return officeTemplateQueryDao;
	}
}
