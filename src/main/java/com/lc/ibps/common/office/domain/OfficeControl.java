/*
 * Prototype-scoped domain object for signature-control records. It adds no behaviour of its own
 * and only binds the office-control DAO to the AbstractDomain base.
 */
package com.lc.ibps.common.office.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.office.persistence.dao.OfficeControlDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 签章控件 领域服务
 *
 */
@Service("officeControl")
@Scope("prototype")
@Deprecated
public class OfficeControl extends AbstractDomain<String, OfficeControlPo> { 	

	private OfficeControlDao officeControlDao=null;

	/**
	 * Looks the DAO up from the application context and passes it to setDao, so persistence done
	 * through the base class uses it.
	 */
	@Override
	protected void init() {
		officeControlDao=AppUtil.getBean(OfficeControlDao.class);
	
		this.setDao(officeControlDao);
	}
	
 
}
