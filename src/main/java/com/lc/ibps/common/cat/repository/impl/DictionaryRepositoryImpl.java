/*
 * Query-only repository for DictionaryPo rows that adds findAllDict, a lookup of dictionary
 * entries through the named findAllDict statement.
 */
package com.lc.ibps.common.cat.repository.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.cat.persistence.entity.DictionaryPo;
import com.lc.ibps.common.cat.repository.DictionaryRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 数据字典 资源库实现。
 */
@Repository
public class DictionaryRepositoryImpl extends MyBatisQueryDaoImpl<String, DictionaryPo> implements DictionaryRepository {
	@Override
	public String getNamespace() {
		return DictionaryPo.class.getName();
	}

	@Override
	public List<DictionaryPo> findAllDict() {
		// The statement takes no filter value, so null is passed as its parameter.
		return this.findByKey("findAllDict", null);
	}
}
