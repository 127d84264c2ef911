/*
 * MyBatis write DAO for common scripts, whose mapper statements live under the persistence
 * object's fully qualified class name.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.script.persistence.dao.CommonScriptDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;

import org.springframework.stereotype.Repository;

/**
* 通用脚本 MyBatis持久层接口实现
*
*/
@Repository
public class CommonScriptDaoImpl extends MyBatisDaoImpl<String, CommonScriptPo> implements CommonScriptDao{

	@Override
	public String getNamespace() {
		// Renaming or moving CommonScriptPo changes this namespace.
		return CommonScriptPo.class.getName();
	}

}
