/*
 * Runs desktop management queries as named MyBatis statements under DesktopManagePo's class name.
 * Listing hands the filter and page straight to the inherited query. Layout lookup builds a
 * parameter map, and when no organization ids are given it adds a flag that the statement can
 * test.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopManageQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopManageQueryDaoImpl extends MyBatisQueryDaoImpl<String, DesktopManagePo> implements DesktopManageQueryDao{
	@Override
	public String getNamespace() {
		return DesktopManagePo.class.getName();
	}

	@Override
	public List<DesktopManagePo> queryList(Map<String, Object> filterParam, Page page) {
		// The filter map and the page go to the queryList statement unchanged.
		return this.query("queryList", filterParam, page);
	}

	@Override
	public List<DesktopManagePo> getManageLayout(List<String> orgId, char isDef){
		// The list is stored under the plural key orgIds and the char under isDef.
		Map<String, Object> params = this.b().p();
		params.put("orgIds",orgId);
		params.put("isDef",isDef);
		// If BeanUtils.isEmpty reports the id list empty, isNullGroup is set to true while orgIds
		// is still passed. The statement can then choose layouts with no group instead of matching
		// ids.
		if(BeanUtils.isEmpty(orgId)){
			params.put("isNullGroup",true);
		}
		return this.findByKey("getManageLayout",  params);
	}
}
