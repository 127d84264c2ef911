/*
 * Read service that returns post-event data as JSON text. Each method asks
 * PostpositionEventRepository and serializes the result with JacksonUtil. An absent row or an
 * empty list yields null rather than an empty JSON value, so callers must check for null.
 */
package com.lc.ibps.common.serv.service.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;
import com.lc.ibps.common.serv.repository.PostpositionEventRepository;
import com.lc.ibps.common.serv.service.PostpositionEventQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 后置事件 查询service实现，结果为JSON
 */
@Service("postpositionEventQueryService")
public class PostpositionEventQueryServiceImpl implements PostpositionEventQueryService {
	@Resource
	private PostpositionEventRepository postpositionEventRepository;

	@Override
	public String get(String id) {
		PostpositionEventPo po = postpositionEventRepository.get(id);
		return BeanUtils.isEmpty(po) ? null : JacksonUtil.toJsonString(po);
	}

	@Override
	public String query(QueryFilter queryFilter) {
		return toJson(postpositionEventRepository.query(queryFilter));
	}

	@Override
	public String findAll() {
		return toJson(postpositionEventRepository.findAll());
	}

	@Override
	public String findByServiceKey(String serviceKey) {
		return toJson(postpositionEventRepository.findByServiceKey(serviceKey));
	}

	private String toJson(List<PostpositionEventPo> pos) {
		// For example, findByServiceKey with a key that matches nothing returns null here, while a
		// single match returns a one-element JSON array.
		return BeanUtils.isEmpty(pos) ? null : JacksonUtil.toJsonString(pos);
	}
}
