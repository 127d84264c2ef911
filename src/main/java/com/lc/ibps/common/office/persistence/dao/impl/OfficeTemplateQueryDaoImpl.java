/*
 * MyBatis read-side DAO for print-template records, registered as officeTemplateQueryDao. Its only
 * addition is the namespace.
 */
package com.lc.ibps.common.office.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.office.persistence.dao.OfficeTemplateQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

import org.springframework.stereotype.Repository;

/**
 * 描述：套打模版 查询数据获取接口实现类
 *
 */
@Repository("officeTemplateQueryDao")
@Deprecated
public class OfficeTemplateQueryDaoImpl extends MyBatisQueryDaoImpl<String,OfficeTemplatePo> implements OfficeTemplateQueryDao {
	/**
	 * Shares the entity class name as namespace with the write DAO, so reads and writes address
	 * one mapping.
	 */
	@Override
	public String getNamespace() {
		return OfficeTemplatePo.class.getName();
	}
}
