package com.lc.ibps.common.serv.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.serv.domain.PostpositionEvent;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

import java.util.List;

/**
 * <pre>
 * 描述：服务后置事件 仓库
 * </pre>
 */
public interface PostpositionEventRepository extends IRepository<String, PostpositionEventPo, PostpositionEvent> {
	/**
	 * 源服务标识为key的后置事件，按序号
	 * @param serviceKey
	 * @return
	 */
	List<PostpositionEventPo> findByServiceKey(String serviceKey);

	/**
	 * 源服务的后置事件，按序号
	 * @param sourceServiceId
	 * @return
	 */
	List<PostpositionEventPo> findBySourceServiceId(String sourceServiceId);
}
