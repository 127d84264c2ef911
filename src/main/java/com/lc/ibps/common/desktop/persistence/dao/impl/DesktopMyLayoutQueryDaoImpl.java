/*
 * Fetches one DesktopMyLayoutPo by system alias and user id through a named MyBatis query, using
 * the entity's class name as the namespace.
 */
package com.lc.ibps.common.desktop.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.desktop.persistence.dao.DesktopMyLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DesktopMyLayoutQueryDaoImpl extends MyBatisQueryDaoImpl<String, DesktopMyLayoutPo> implements DesktopMyLayoutQueryDao{
	@Override
	public String getNamespace() {
		return DesktopMyLayoutPo.class.getName();
	}

	@Override
	public DesktopMyLayoutPo getBySysAliasUserId(String sysAlias,String userId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sysAlias", sysAlias);
		params.put("userId", userId);
		// Both arguments go into the map under the keys sysAlias and userId, so the
		// getBySysAliasUserId statement has to refer to them by exactly those names.
		return this.getByKey("getBySysAliasUserId", params);
	}
}
