/*
 * Read-only DAO for TypePo rows, built on the inherited MyBatis query base, that adds one lookup
 * returning the type rows matching a given category key through the named findByCategoryKey
 * statement.
 */
package com.lc.ibps.common.cat.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.cat.persistence.dao.TypeQueryDao;
import com.lc.ibps.common.cat.persistence.entity.TypePo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 分类 查询DAO实现。
 */
@Repository
public class TypeQueryDaoImpl extends MyBatisQueryDaoImpl<String, TypePo> implements TypeQueryDao {
	@Override
	public String getNamespace() {
		return TypePo.class.getName();
	}

	@Override
	public List<TypePo> findByCategoryKey(String categoryKey) {
		return this.findByKey("findByCategoryKey", categoryKey);
	}
}
