package com.lc.ibps.common.serv.service;

import java.util.Map;

public interface ServiceService {
	/**
	 * 保存Service
	 * @param busData
	 */
	void save(String busData);

	/**
	 * 删除Service
	 * @param keys
	 */
	void deleteByIds(String[] keys);
	
	/**
	 * 根据WSDL新增Service
	 * @param parentId
	 * @param type
	 * @param target
	 */
	void addWsdl(String parentId,String type,String target);
	
	
	/**
	 * 执行指定服务（根据服务标识）
	 * @param key
	 * @param params
	 */
	Object execute(String key, Map<String, Object> params);
	
}
