package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.script.persistence.dao.CommonScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
* 通用脚本 查询持久层接口实现
*
*/
@Repository
public class CommonScriptQueryDaoImpl extends MyBatisQueryDaoImpl<String,CommonScriptPo> implements CommonScriptQueryDao {
	@Override
	public String getNamespace() {
		return CommonScriptPo.class.getName();
	}

    @Override
    public List<CommonScriptVo> queryScriptTree(Map<String, Object> params) {
        return null;
    }
}
