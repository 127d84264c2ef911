/*
 * Manages a service definition together with its ordered parameter list. saveCascade parses a JSON
 * payload, rejects a key already used by another service, saves the service, then replaces its
 * parameters with the payload's serviceParams array. removeCascade deletes services and their
 * parameters, throwing for any service that post events still reference. save(List) runs
 * saveCascade for each service. The DAOs are looked up in init, with the write DAO registered as
 * the base DAO.
 */
package com.lc.ibps.common.serv.domain;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventQueryDao;
import com.lc.ibps.common.serv.persistence.dao.ServiceDao;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamDao;
import com.lc.ibps.common.serv.persistence.dao.ServiceQueryDao;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * <pre>
 * 描述：应用服务 处理实现类
 * </pre>
 */
@org.springframework.stereotype.Service
@Transactional
@Scope("prototype")
public class Service extends AbstractDomain<String, ServicePo>{
	private ServiceDao serviceDao=null;
	private ServiceQueryDao serviceQueryDao=null;
	private ServiceParamDao serviceParamDao = null;
	private PostpositionEventQueryDao postpositionEventQueryDao=null;

    @Override
    protected void init() {
        this.serviceDao = AppUtil.getBean(ServiceDao.class);
        this.serviceQueryDao = AppUtil.getBean(ServiceQueryDao.class);
        this.serviceParamDao = AppUtil.getBean(ServiceParamDao.class);
        this.postpositionEventQueryDao = AppUtil.getBean(PostpositionEventQueryDao.class);
        this.setDao(serviceDao);
    }

	protected void onSave() {
		if(BeanUtils.isNotEmpty(this.getId())){
			this.setNewFlag(BeanUtils.isEmpty(serviceQueryDao.get(this.getId())));
    	}
	}

	/**
	 * 保存服务及服务参数定义。
	 * @param json
	 */
	public void saveCascade(String json){
		if(BeanUtils.isEmpty(json)){
			return;
		}

		ServicePo po = ServicePo.fromJsonString(json);
		// The parsed record becomes this object's data, so the later save() and getId() act on it.
		this.setData(po);

		//先要验证服务标识
		List<ServicePo> servicePos = serviceQueryDao.findByServiceKey(po.getKey());
		for (ServicePo servicePo:servicePos){
			// A key match is allowed only on the service's own record; if the payload has no id,
			// equals is false and any match throws.
			if (servicePo.getId().equals(po.getId())){
				continue;
			}else{
				throw new BaseException("服务标识已经存在");


			}
		}
		this.save();

		//对服务参数的处理
		serviceParamDao.deleteByServiceId(this.getId());

		// Old parameters are already deleted, so a missing or empty serviceParams leaves the
		// service with none.
		String paramsJson=JacksonUtil.getString(json,"serviceParams");
		if(StringUtil.isNotEmpty(paramsJson)){
			List<ServiceParamPo> serviceParams = ServiceParamPo.fromJsonArrayString(paramsJson);

			ServiceParamPo serviceParamPo 	= null;
			for(int i=0;i<serviceParams.size();i++){
				serviceParamPo = serviceParams.get(i);
				serviceParamPo.setServiceId(this.getId());
				// Order numbers follow list position: the third parameter gets sn 3.
				serviceParamPo.setSn((short)(i+1));
				serviceParamDao.create(serviceParamPo);
			}
		}
	}

	/**
	 * 删除服务及其参数。
	 * @param ids
	 * 		需要进行删除的服务ID
	 */
	public void removeCascade(String[] ids){
		// Post-event validation runs per id after this delete; the first id still linked to an
		// event throws and ends the loop.
		this.deleteByIds(ids);

		for(String id :ids){
			validateEvent(id);
			serviceParamDao.deleteByServiceId(id);
		}
	}

	/**
	 * 验证服务是否被后置事件调用，如果被调用 则不允许删除！
	 * @param id
	 */
	private void validateEvent(String id){
		//******************验证 服务是否被后置事件调用，如果被调用 则不允许删除 begin********************************************************
		//源服务ID
		List<?> list = postpositionEventQueryDao.findByServiceId(id);
		if(BeanUtils.isNotEmpty(list)){
			throw new BaseException("服务存在后置事件关联，请删除事件后再进行删除服务操作！");
		}
		//******************验证 服务是否被后置事件调用，如果被调用 则不允许删除 end********************************************************
	}

	public void save(List<ServicePo> services){
		// A null or empty list throws instead of silently doing nothing.
		if(BeanUtils.isEmpty(services)) {
			throw new BaseException("服务数据为空！");
		}
		for(ServicePo service:services){
			// Each service round-trips through JSON so it gets the same key check and parameter
			// replacement as a single save.
			saveCascade(service.toJsonString());
		}
	}
	
}
