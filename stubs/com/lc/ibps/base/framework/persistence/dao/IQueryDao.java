// Replaces the platform's read DAO contract (base.framework).
package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.api.base.query.QueryFilter;

import java.util.List;
import java.util.Map;

/**
 * 查询DAO。
 */
public interface IQueryDao<PK, P> {
	P get(PK id);

	List<P> query(Map<String, Object> params);

	List<P> query(QueryFilter queryFilter);

	List<P> findAll();
}
