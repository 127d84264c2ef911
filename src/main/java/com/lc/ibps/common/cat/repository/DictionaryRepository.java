package com.lc.ibps.common.cat.repository;

import com.lc.ibps.common.cat.persistence.entity.DictionaryPo;

import java.util.List;

/**
 * 数据字典 资源库。
 */
public interface DictionaryRepository {
	/**
	 * 获取所有字典项（含分类标识）
	 * 
	 * @return
	 */
	List<DictionaryPo> findAllDict();
}
