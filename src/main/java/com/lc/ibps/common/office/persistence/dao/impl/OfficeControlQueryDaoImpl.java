/*
 * MyBatis read-side DAO for signature-control records, registered as officeControlQueryDao. Its
 * only addition is the namespace.
 */
package com.lc.ibps.common.office.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.office.persistence.dao.OfficeControlQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

import org.springframework.stereotype.Repository;

/**
 * 描述：签章控件 查询数据获取接口实现类
 *
 */
@Repository("officeControlQueryDao")
@Deprecated
public class OfficeControlQueryDaoImpl extends MyBatisQueryDaoImpl<String,OfficeControlPo> implements OfficeControlQueryDao {
	/**
	 * Shares the entity class name as namespace with the write DAO, so both address one mapping.
	 */
	@Override
	public String getNamespace() {
		return OfficeControlPo.class.getName();
	}

}
