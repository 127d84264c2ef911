/*
 * Prototype-scoped domain object for print-template records. It adds no behaviour of its own and
 * only binds the office-template DAO to the AbstractDomain base.
 */
package com.lc.ibps.common.office.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.office.persistence.dao.OfficeTemplateDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 套打模版 领域服务
 *
 */
@Service("officeTemplate")
@Scope("prototype")
@Deprecated
public class OfficeTemplate extends AbstractDomain<String, OfficeTemplatePo> { 	

	private OfficeTemplateDao officeTemplateDao=null;

	/**
	 * Looks the DAO up from the application context and passes it to setDao, so persistence done
	 * through the base class uses it.
	 */
	@Override
	protected void init() {
		officeTemplateDao=AppUtil.getBean(OfficeTemplateDao.class);
	
		this.setDao(officeTemplateDao);
	}
}
