package com.lc.ibps.common.serv.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.serv.domain.Service;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import java.util.List;

/**
 * <pre>
 * 描述：应用服务 仓库
 * </pre>
 */
public interface ServiceRepository extends IRepository<String, ServicePo, Service> {
	/**
	 * 获取服务及其参数
	 * @param id
	 * @return
	 */
	ServicePo loadCascade(String id);

	/**
	 * 根据服务标识获取服务及其参数，不存在时为null
	 * @param key
	 * @return
	 */
	ServicePo loadCascadeByKey(String key);

	/**
	 * 根据WSDL构造服务（每个操作一个webservice服务）
	 * @param parentId 父服务ID
	 * @param type url：target为WSDL地址；xml：target为WSDL文本
	 * @param target
	 * @return
	 */
	List<ServicePo> loadByWsdl(String parentId, String type, String target);
}
