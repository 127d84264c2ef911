/*
 * MyBatis read DAO for condition scripts, which uses only inherited query methods and resolves
 * statements under the persistence object's class name.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.script.persistence.dao.ConditionScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;

import org.springframework.stereotype.Repository;

/**
* 条件脚本 查询持久层接口实现
*
*/
@Repository
public class ConditionScriptQueryDaoImpl extends MyBatisQueryDaoImpl<String,ConditionScriptPo> implements ConditionScriptQueryDao {
	@Override
	public String getNamespace() {
		// Renaming or moving ConditionScriptPo changes this namespace.
		return ConditionScriptPo.class.getName();
	}
}
