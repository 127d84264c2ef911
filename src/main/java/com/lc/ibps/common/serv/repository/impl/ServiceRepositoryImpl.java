/*
 * Repository for application services. It loads a service together with its parameters and builds
 * unsaved services from a parsed web-service description. loadCascade reads the service row and
 * then its parameters; loadCascadeByKey resolves a key to an id and reuses loadCascade; loadByWsdl
 * turns each parsed operation into a ServicePo with its parameters.
 */
package com.lc.ibps.common.serv.repository.impl;

import com.lc.ibps.api.base.constants.ServiceEnum;
import com.lc.ibps.api.base.constants.SourceEnum;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.base.service.api.parse.ServiceParse;
import com.lc.ibps.common.serv.domain.Service;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamQueryDao;
import com.lc.ibps.common.serv.persistence.dao.ServiceQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;
import com.lc.ibps.common.serv.repository.ServiceRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * <pre>
 * 描述：应用服务 仓库实现
 * </pre>
 */
@org.springframework.stereotype.Service
public class ServiceRepositoryImpl extends AbstractRepository<String, ServicePo, Service> implements ServiceRepository {
	@Resource
	private ServiceQueryDao serviceQueryDao;
	@Resource
	private ServiceParamQueryDao serviceParamQueryDao;
	@Resource
	private ServiceParse serviceParse;

	@Override
	public Service newInstance() {
		return newInstance(new ServicePo());
	}

	@Override
	public Service newInstance(ServicePo po) {
		Service service = AppUtil.getBean(Service.class);
		service.setData(po);
		return service;
	}

	@Override
	protected IQueryDao<String, ServicePo> getQueryDao() {
		return serviceQueryDao;
	}

	@Override
	public ServicePo loadCascade(String id) {
		ServicePo po = serviceQueryDao.get(id);
		// An unknown id returns null without querying parameters.
		if (po != null) {
			po.setServiceParams(serviceParamQueryDao.findByServiceId(id));
		}
		return po;
	}

	@Override
	public ServicePo loadCascadeByKey(String key) {
		List<ServicePo> pos = serviceQueryDao.findByServiceKey(key);
		// The key lookup may match several rows, but only the first row's id is kept. That row is
		// then read again by id so its parameters come along, and no match gives null.
		return BeanUtils.isEmpty(pos) ? null : loadCascade(pos.get(0).getId());
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServicePo> loadByWsdl(String parentId, String type, String target) {
		List<ServicePo> services = new ArrayList<ServicePo>();
		// serviceParse.parse yields one map per operation, and each map is read for name, address,
		// namespace, soapAction and a params list of strings.
		for (Map<String, Object> operation : serviceParse.parse(type, target)) {
			ServicePo po = new ServicePo();
			po.setParentId(parentId);
			// The operation name fills key, name and operation alike, so two operations with the
			// same name give the same key.
			po.setKey((String) operation.get("name"));
			po.setName((String) operation.get("name"));
			po.setServiceType(ServiceEnum.WEBSERVICE.getCode());
			po.setAddress((String) operation.get("address"));
			po.setMethod("POST");
			po.setNamespace((String) operation.get("namespace"));
			po.setOperation((String) operation.get("name"));
			po.setSoapAction((String) operation.get("soapAction"));
			po.setIgnoreException("N");
			List<ServiceParamPo> params = new ArrayList<ServiceParamPo>();
			// A map without a params entry makes this loop throw NullPointerException.
			for (String name : (List<String>) operation.get("params")) {
				ServiceParamPo param = new ServiceParamPo();
				param.setName(name);
				param.setType(SourceEnum.DYNAMIC.getCode());
				param.setIsRequire("N");
				params.add(param);
			}
			// No id, serviceId or sn is set on the service or its parameters here, so they stay
			// null.
			po.setServiceParams(params);
			services.add(po);
		}
		return services;
	}
}
