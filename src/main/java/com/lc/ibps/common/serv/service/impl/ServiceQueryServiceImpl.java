/*
 * Serves read-only lookups of service definitions and returns most results as JSON strings. get
 * loads a service and attaches its parameters from a separate DAO before serializing, so the
 * caller sees both in one document. loadByWsdl only builds entities from a WSDL without saving
 * them.
 */
package com.lc.ibps.common.serv.service.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;
import com.lc.ibps.common.serv.repository.ServiceRepository;
import com.lc.ibps.common.serv.service.ServiceQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("serviceQueryService")
public class ServiceQueryServiceImpl implements ServiceQueryService {
	@Resource
	private ServiceRepository serviceRepository;
	
	@Resource
	private ServiceParamQueryDao serviceParamQueryDao;

	/**
	 * 根据主键Id获取一个实体
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public String get(String id) {
		// Parameters are looked up only after the service exists; a missing service returns null.
		ServicePo po = serviceRepository.get(id);
		if (BeanUtils.isEmpty(po)) {
			return null;
		}
		List<ServiceParamPo> params = serviceParamQueryDao.findByServiceId(id);
		// Attaching the list makes the parameters part of the serialized JSON.
		po.setServiceParams(params);
		return po.toJsonString();
	}

	/**
	 * 根据查询条件进行查询
	 * 
	 * @param queryFilter
	 * @return
	 */
	@Override
	public String query(QueryFilter queryFilter) {
		List<ServicePo> pos = serviceRepository.query(queryFilter);
		// Returns null when nothing matches; otherwise the text comes from the list's own
		// toString, while findAll serializes with JacksonUtil.
		return BeanUtils.isEmpty(pos) ? null : pos.toString();
	}

	/**
	 * 获取当前实体中的所有记录
	 * 
	 * @return
	 */
	@Override
	public String findAll() {
		List<ServicePo> pos = serviceRepository.findAll();
		// Empty results give null rather than an empty JSON array.
		return BeanUtils.isEmpty(pos) ? null : JacksonUtil.toJsonString(pos);
	}

	/**
	 * 根据wsdl创建service
	 * @param parentId 父服务ID
	 * @param type wsdl类型
	 * @param target wsdl地址
	 * @return
	 */
	@Override
	public List<ServicePo> loadByWsdl(String parentId, String type, String target) {
		// Nothing is persisted here; ServiceServiceImpl.addWsdl saves the same list.
		return serviceRepository.loadByWsdl(parentId, type, target);
	}

}
