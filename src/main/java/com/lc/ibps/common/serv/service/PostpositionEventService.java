package com.lc.ibps.common.serv.service;

public interface PostpositionEventService {
	/**
	 * 根据业务数据新增或更新后置事件
	 * @param busData
	 */
	void save(String busData);

	/**
	 * 根据后置事件ID删除
	 * @param keys
	 */
	void deleteByIds(String[] keys);

	/**
	 * 新增后置事件
	 * @param sourceServiceId 事件源ID
	 * @param serviceId 后置服务ID
	 */
	void add(String sourceServiceId, String serviceId);
	
	/**
	 * 保存后置事件的顺序
	 * @param eventIds
	 */
	void saveSort(String[] eventIds);

}
