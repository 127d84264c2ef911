/*
 * Read-side DAO for String-keyed PostpositionEventPo rows. It adds three lookups that return lists
 * of events by service ID, by service key or by source service ID.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

import java.util.List;

/**
 * Every lookup returns a list, so callers handle zero or several events per service.
 */
public interface PostpositionEventQueryDao  extends IQueryDao<String,PostpositionEventPo> {
	/**
	 * 根据服务ID获取后置事件
	 * @param serviceId
	 * @return
	 */
	public List<PostpositionEventPo> findByServiceId(String serviceId);
	/**
	 * 根据服务服务KEY获取后置事件
	 * @param serviceKey
	 * @return
	 */
	public List<PostpositionEventPo> findByServiceKey(String serviceKey);
	/**
	 * 根据源服务ID获取后置事件
	 * @param serviceId
	 * @return
	 */
	public List<PostpositionEventPo> findBySourceServiceId(String serviceId);
}
