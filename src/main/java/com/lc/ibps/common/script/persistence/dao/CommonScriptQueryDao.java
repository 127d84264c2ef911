/*
 * Query interface for common scripts that adds a flat category-and-script tree listing.
 */
package com.lc.ibps.common.script.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;

import java.util.List;
import java.util.Map;

/**
 * 通用脚本 查询持久层接口
 *
 */
public interface CommonScriptQueryDao extends IQueryDao<String,CommonScriptPo>{

    /**
     * Category nodes come before script nodes; params go to the base query.
     */
    public List<CommonScriptVo> queryScriptTree(Map<String, Object> params);
}
