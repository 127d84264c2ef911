/*
 * MyBatis read DAO for maintained scripts; ScriptInfo calls its get before saving to decide
 * between insert and update.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.script.persistence.dao.ScriptInfoQueryDao;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;

import org.springframework.stereotype.Repository;

/**
* 脚本维护 查询持久层接口实现
*
*/
@Repository
public class ScriptInfoQueryDaoImpl extends MyBatisQueryDaoImpl<String,ScriptInfoPo> implements ScriptInfoQueryDao {
	@Override
	public String getNamespace() {
		// Renaming or moving ScriptInfoPo changes this namespace.
		return ScriptInfoPo.class.getName();
	}
}
