package com.lc.ibps.common.script.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;

/**
 * 脚本维护 查询持久层接口
 *
 */
public interface ScriptInfoQueryDao extends IQueryDao<String,ScriptInfoPo>{

}
