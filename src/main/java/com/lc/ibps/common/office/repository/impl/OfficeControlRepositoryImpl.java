/*
 * Creates OfficeControl domain objects for the AbstractRepository base class and supplies the
 * query DAO it works through. Both newInstance methods fetch an OfficeControl from the Spring
 * context through AppUtil.getBean and set a persistence object as its data. The no-argument form
 * uses a newly built OfficeControlPo, and the other form uses the one the caller passes in.
 */
package com.lc.ibps.common.office.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.office.domain.OfficeControl;
import com.lc.ibps.common.office.persistence.dao.OfficeControlQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;
import com.lc.ibps.common.office.repository.OfficeControlRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 在线编辑文档与控件关系 资源库实现
 *
 */
@Repository("officeControlRepository")
@Deprecated
public class OfficeControlRepositoryImpl extends AbstractRepository<String, OfficeControlPo, OfficeControl> implements OfficeControlRepository {
	@Resource
	private OfficeControlQueryDao officeControlQueryDao;
	
	@Override
	public OfficeControl newInstance() {
		OfficeControlPo po = new OfficeControlPo();
		OfficeControl officeControl = AppUtil.getBean(OfficeControl.class);
		officeControl.setData(po);
		return officeControl;
	}

	@Override
	public OfficeControl newInstance(OfficeControlPo po) {
		OfficeControl officeControl = AppUtil.getBean(OfficeControl.class);
		officeControl.setData(po);
		return officeControl;
	}

	@Override
	protected IQueryDao<String, OfficeControlPo> getQueryDao() {
		return officeControlQueryDao;
	}
}
