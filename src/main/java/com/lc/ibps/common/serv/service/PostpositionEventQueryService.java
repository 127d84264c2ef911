package com.lc.ibps.common.serv.service;

import com.lc.ibps.api.base.query.QueryFilter;

public interface PostpositionEventQueryService {
	/**
	 * 根据ID获取
	 * 
	 * @param id
	 * @return
	 */
	String get(final String id);

	/**
	 * 联合查询根据参数进行查询结果
	 * 
	 * @param queryFilter
	 * @return
	 */
	String query(QueryFilter queryFilter);


	/**
	 * 获取所有
	 * 
	 * @return
	 */
	String findAll();
	
	/**
	 * 根据服务标识获取所有后置事件
	 * @param serviceKey
	 * @return
	 */
	String findByServiceKey(String serviceKey);

}
