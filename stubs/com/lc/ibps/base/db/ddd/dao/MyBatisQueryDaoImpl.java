// Replaces the platform's MyBatis query DAO (base.db).
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;

/**
 * MyBatis 查询DAO，语句 get、query、findAll，分页用 RowBounds。
 */
public abstract class MyBatisQueryDaoImpl<PK, P> extends MyBatisBaseDaoImpl implements IQueryDao<PK, P> {

	@Override
	public P get(PK id) {
		return sqlSessionTemplate.selectOne(sqlKey("get"), id);
	}

	@Override
	public List<P> query(Map<String, Object> params) {
		return sqlSessionTemplate.selectList(sqlKey("query"), params);
	}

	@Override
	public List<P> query(QueryFilter queryFilter) {
		return query("query", queryFilter.getParams(), queryFilter.getPage());
	}

	@Override
	public List<P> findAll() {
		return sqlSessionTemplate.selectList(sqlKey("findAll"));
	}

	protected <T> T getByKey(String key, Map<String, Object> params) {
		return sqlSessionTemplate.selectOne(sqlKey(key), params);
	}

	protected <T> List<T> findByKey(String key, Object params) {
		return sqlSessionTemplate.selectList(sqlKey(key), params);
	}

	protected Integer countByKey(String key, Map<String, Object> params) {
		return sqlSessionTemplate.selectOne(sqlKey(key), params);
	}

	protected <T> List<T> query(String key, Map<String, ?> params, Page page) {
		if (page == null) {
			return sqlSessionTemplate.selectList(sqlKey(key), params);
		}
		RowBounds rowBounds = new RowBounds((page.getPageNo() - 1) * page.getPageSize(), page.getPageSize());
		return sqlSessionTemplate.selectList(sqlKey(key), params, rowBounds);
	}
}
