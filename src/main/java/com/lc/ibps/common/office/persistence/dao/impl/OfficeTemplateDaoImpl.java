/*
 * MyBatis write DAO for print-template records, registered as officeTemplateDao. Its only addition
 * is the namespace.
 */
package com.lc.ibps.common.office.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.office.persistence.dao.OfficeTemplateDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

import org.springframework.stereotype.Repository;

/**
 * 描述：套打模版 获取数据接口实现类
 *
 */
@Repository("officeTemplateDao")
@Deprecated
public class OfficeTemplateDaoImpl extends MyBatisDaoImpl<String,OfficeTemplatePo> implements OfficeTemplateDao {
	/**
	 * The fully qualified entity class name is the namespace, the same value the matching query
	 * DAO returns.
	 */
	@Override
	public String getNamespace() {
		return OfficeTemplatePo.class.getName();
	}
}
