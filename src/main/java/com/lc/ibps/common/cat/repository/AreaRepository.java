package com.lc.ibps.common.cat.repository;

import com.lc.ibps.common.cat.persistence.entity.AreaPo;

import java.util.List;

/**
 * 区域 资源库。
 */
public interface AreaRepository {
	/**
	 * 获取所有区域
	 * 
	 * @return
	 */
	List<AreaPo> findAll();
}
