/*
 * MyBatis write DAO for signature-control records, registered as officeControlDao. Its only
 * addition is the namespace.
 */
package com.lc.ibps.common.office.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.office.persistence.dao.OfficeControlDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

import org.springframework.stereotype.Repository;

/**
 * 描述：签章控件 获取数据接口实现类
 *
 */
@Repository("officeControlDao")
@Deprecated
public class OfficeControlDaoImpl extends MyBatisDaoImpl<String,OfficeControlPo> implements OfficeControlDao {
	/**
	 * The fully qualified entity class name is the namespace, the same value the matching query
	 * DAO returns.
	 */
	@Override
	public String getNamespace() {
		return OfficeControlPo.class.getName();
	}
}
