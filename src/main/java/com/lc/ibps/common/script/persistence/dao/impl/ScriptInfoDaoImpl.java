/*
 * MyBatis write DAO for maintained scripts, which resolves mapper statements under the persistence
 * object's fully qualified class name.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.script.persistence.dao.ScriptInfoDao;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;

import org.springframework.stereotype.Repository;

/**
* 脚本维护 MyBatis持久层接口实现
*
*/
@Repository
public class ScriptInfoDaoImpl extends MyBatisDaoImpl<String, ScriptInfoPo> implements ScriptInfoDao{

	@Override
	public String getNamespace() {
		// Renaming or moving ScriptInfoPo changes this namespace.
		return ScriptInfoPo.class.getName();
	}

}
