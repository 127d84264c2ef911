/*
 * Repository for post-events. It builds PostpositionEvent domain objects around entity rows and
 * serves reads through the injected PostpositionEventQueryDao, passing the two filtered lookups
 * straight to it. PostpositionEventQueryServiceImpl calls findByServiceKey here and turns the
 * result into JSON.
 */
package com.lc.ibps.common.serv.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.serv.domain.PostpositionEvent;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventQueryDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;
import com.lc.ibps.common.serv.repository.PostpositionEventRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：服务后置事件 仓库实现
 * </pre>
 */
@Service
public class PostpositionEventRepositoryImpl extends AbstractRepository<String, PostpositionEventPo, PostpositionEvent> implements PostpositionEventRepository {
	@Resource
	private PostpositionEventQueryDao postpositionEventQueryDao;

	@Override
	public PostpositionEvent newInstance() {
		// The no-argument form wraps an empty entity, so the domain object never starts without
		// data.
		return newInstance(new PostpositionEventPo());
	}

	@Override
	public PostpositionEvent newInstance(PostpositionEventPo po) {
		// The domain object is taken from the container rather than constructed, so it receives
		// its injected parts, and each call then binds the given po.
		PostpositionEvent postpositionEvent = AppUtil.getBean(PostpositionEvent.class);
		postpositionEvent.setData(po);
		return postpositionEvent;
	}

	@Override
	protected IQueryDao<String, PostpositionEventPo> getQueryDao() {
		return postpositionEventQueryDao;
	}

	@Override
	public List<PostpositionEventPo> findByServiceKey(String serviceKey) {
		return postpositionEventQueryDao.findByServiceKey(serviceKey);
	}

	@Override
	public List<PostpositionEventPo> findBySourceServiceId(String sourceServiceId) {
		return postpositionEventQueryDao.findBySourceServiceId(sourceServiceId);
	}
}
