/*
 * MyBatis write DAO for condition scripts, which resolves mapper statements under the persistence
 * object's fully qualified class name.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.script.persistence.dao.ConditionScriptDao;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;

import org.springframework.stereotype.Repository;

/**
* 条件脚本 MyBatis持久层接口实现
*
*/
@Repository
public class ConditionScriptDaoImpl extends MyBatisDaoImpl<String, ConditionScriptPo> implements ConditionScriptDao{

	@Override
	public String getNamespace() {
		// Renaming or moving ConditionScriptPo changes this namespace.
		return ConditionScriptPo.class.getName();
	}

}
