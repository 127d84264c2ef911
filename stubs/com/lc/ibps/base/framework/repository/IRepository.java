// Replaces the platform's repository contract (base.framework).
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.api.base.query.QueryFilter;

import java.util.List;

/**
 * 仓库：创建领域对象并读取数据对象。
 */
public interface IRepository<PK, P, D> {
	D newInstance();

	D newInstance(P po);

	P get(PK id);

	List<P> query(QueryFilter queryFilter);

	List<P> findAll();
}
