package com.lc.ibps.common.serv.service;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import java.util.List;

public interface ServiceQueryService {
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
	 * 根据wsdl创建service
	 * @param parentId
	 * @param type
	 * @param target
	 * @return
	 */
	List<ServicePo> loadByWsdl(String parentId, String type, String target);

}
