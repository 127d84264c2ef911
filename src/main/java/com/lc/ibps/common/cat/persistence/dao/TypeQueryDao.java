package com.lc.ibps.common.cat.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.cat.persistence.entity.TypePo;

import java.util.List;

/**
 * 分类 查询DAO。
 */
public interface TypeQueryDao extends IQueryDao<String, TypePo> {
	/**
	 * 根据分类标识获取分类
	 * 
	 * @param categoryKey
	 * @return
	 */
	List<TypePo> findByCategoryKey(String categoryKey);
}
