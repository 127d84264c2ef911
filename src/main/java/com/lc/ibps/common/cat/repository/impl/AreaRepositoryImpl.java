/*
 * Query-only repository for AreaPo rows. It only names the entity class as its namespace, so every
 * read comes from the inherited MyBatis query base.
 */
package com.lc.ibps.common.cat.repository.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.cat.persistence.entity.AreaPo;
import com.lc.ibps.common.cat.repository.AreaRepository;

import org.springframework.stereotype.Repository;

/**
 * 区域 资源库实现。
 */
@Repository
public class AreaRepositoryImpl extends MyBatisQueryDaoImpl<String, AreaPo> implements AreaRepository {
	@Override
	public String getNamespace() {
		return AreaPo.class.getName();
	}
}
