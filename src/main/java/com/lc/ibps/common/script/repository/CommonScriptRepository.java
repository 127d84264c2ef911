/*
 * Repository contract for String-keyed CommonScript domain objects backed by CommonScriptPo rows,
 * adding one tree query that returns CommonScriptVo view rows.
 */
package com.lc.ibps.common.script.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.script.domain.CommonScript;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;

import java.util.List;

public interface CommonScriptRepository extends IRepository<String, CommonScriptPo,CommonScript> {
	/**
	 * 查询脚本树数据
	 * @param filter
	 * @return
	 */
	List<CommonScriptVo> queryScriptTree(QueryFilter filter);
}
