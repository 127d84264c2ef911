// Replaces the platform's repository base (base.framework).
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 仓库基类：读取经由查询DAO。
 */
public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {
	protected Logger logger = LoggerFactory.getLogger(getClass());

	protected abstract IQueryDao<PK, P> getQueryDao();

	@Override
	public P get(PK id) {
		return getQueryDao().get(id);
	}

	@Override
	public List<P> query(QueryFilter queryFilter) {
		return getQueryDao().query(queryFilter);
	}

	@Override
	public List<P> findAll() {
		return getQueryDao().findAll();
	}
}
