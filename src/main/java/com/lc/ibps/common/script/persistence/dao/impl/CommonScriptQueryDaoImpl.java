/*
 * Read DAO for common scripts that also builds a two-level tree. It runs the base query, loads
 * each distinct category once through the type query DAO, then adds one node per category followed
 * by one node per script whose category was found.
 */
package com.lc.ibps.common.script.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.cat.persistence.dao.TypeQueryDao;
import com.lc.ibps.common.cat.persistence.entity.TypePo;
import com.lc.ibps.common.script.helper.CommonScriptVoBuilder;
import com.lc.ibps.common.script.persistence.dao.CommonScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
* 通用脚本 查询持久层接口实现
*
*/
@Repository
public class CommonScriptQueryDaoImpl extends MyBatisQueryDaoImpl<String,CommonScriptPo> implements CommonScriptQueryDao {
	@Resource
	private TypeQueryDao typeQueryDao;

	@Override
	public String getNamespace() {
		return CommonScriptPo.class.getName();
	}

    @Override
    public List<CommonScriptVo> queryScriptTree(Map<String, Object> params) {
        // Script nodes keep the order the query returns.
        List<CommonScriptPo> scripts = query(params);
        Map<String, TypePo> map = new LinkedHashMap<>();
        // Each category is fetched once: scripts in A, B, A cause two lookups. A null result
        // stores no entry, so scripts of that category are left out below.
        scripts.forEach(script -> map.computeIfAbsent(script.getCategory(), typeQueryDao::get));
        List<CommonScriptVo> tree = new ArrayList<>();
        // LinkedHashMap keeps first-seen order, so category nodes follow the order in which each
        // category first appeared.
        map.values().forEach(type -> tree.add(CommonScriptVoBuilder.buildByType(type)));
        // This filter keeps the builder from reading a missing map entry.
        scripts.stream().filter(script -> map.containsKey(script.getCategory()))
                .forEach(script -> tree.add(CommonScriptVoBuilder.buildByCommonScript(script, map)));
        return tree;
    }
}
