/*
 * Runs the desktop column queries through named MyBatis statements in the namespace given by
 * DesktopColumnPo's class name. Each method picks a statement id and builds its parameters, and
 * the inherited getByKey, countByKey and findByKey do the work.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopColumnQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopColumnQueryDaoImpl extends MyBatisQueryDaoImpl<String, DesktopColumnPo> implements DesktopColumnQueryDao{
	@Override
	public String getNamespace() {
		return DesktopColumnPo.class.getName();
	}

	@Override
	public DesktopColumnPo getByAlias(String alias) {
		// Uses the same getByAlias statement as the two-argument overload, but sends only the
		// alias.
		return this.getByKey("getByAlias", this.b().a("alias", alias).p());
	}

	@Override
	public DesktopColumnPo getByAlias(String alias, String isEnabled) {
		// A fresh HashMap is built for each call, so parameters never leak between calls.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("alias", alias);
		// When isEnabled is blank, the key is left out, so the call behaves like the one-argument
		// overload and matches the alias whatever its enabled state.
		if (BeanUtils.isNotEmpty(isEnabled)){
			params.put("isEnabled", isEnabled);
		}

		return this.getByKey("getByAlias", params);
	}

	@Override
	public Integer getCounts(){
		// No parameter object is passed to the count statement.
		return countByKey("getCounts", null);
	}

	@Override
	public List<DesktopColumnPo> getByUserIdFilter(Map<String, Object> params) {
		// The caller's map goes to the statement unchanged, so its keys must match what
		// getByUserIdFilter expects.
		return this.findByKey("getByUserIdFilter", params);
	}

	@Override
	public List<DesktopColumnPo> findALLEnabled() {
		// The statement id is spelled findAllEnabled, unlike the method name, and it is always
		// called with isEnabled set to "Y".
		return this.findByKey("findAllEnabled", this.b().a("isEnabled", "Y").p());
	}
}
