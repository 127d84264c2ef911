// Replaces the platform's MyBatis write DAO (base.db).
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * MyBatis 写操作DAO，语句 create、update、delete。
 */
public abstract class MyBatisDaoImpl<PK, P> extends MyBatisBaseDaoImpl implements IDao<PK, P> {

	@Override
	public void create(P po) {
		try {
			if (BeanUtils.isEmpty(PropertyUtils.getProperty(po, "id"))) {
				PropertyUtils.setProperty(po, "id", UniqueIdUtil.getId());
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		sqlSessionTemplate.insert(sqlKey("create"), po);
	}

	@Override
	public void update(P po) {
		sqlSessionTemplate.update(sqlKey("update"), po);
	}

	@Override
	public void delete(PK id) {
		sqlSessionTemplate.delete(sqlKey("delete"), id);
	}

	protected int updateByKey(String key, Object params) {
		return sqlSessionTemplate.update(sqlKey(key), params);
	}

	protected int deleteByKey(String key, Object params) {
		return sqlSessionTemplate.delete(sqlKey(key), params);
	}
}
