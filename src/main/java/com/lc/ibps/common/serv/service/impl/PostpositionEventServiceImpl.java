/*
 * Manages post events, each linking a source service to a follow-up service, by turning input into
 * a domain object from the repository and calling that object to persist it. save parses a JSON
 * record, add builds one record per comma-separated service ID with sequence numbers after the
 * existing ones, and delete and sort run through a blank domain instance. The class-level
 * @Transactional puts each public method in a Spring transaction, so all records created by one
 * add call commit or roll back together.
 */
package com.lc.ibps.common.serv.service.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.serv.domain.PostpositionEvent;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;
import com.lc.ibps.common.serv.repository.PostpositionEventRepository;
import com.lc.ibps.common.serv.service.PostpositionEventService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 后置事件 service实现函数
 * 
 */
@Service("postpositionEventService")
@Transactional
public class PostpositionEventServiceImpl implements PostpositionEventService {
	@Resource
	private PostpositionEventRepository postpositionEventRepository;

	/**
	 * 保存
	 */
	@Override
	public void save(String busData) {
		// A null key keeps whatever id the JSON carries, so the record is inserted or updated
		// depending on the parsed data.
		PostpositionEvent postpositionEvent = getDomain(busData, null);
		if (BeanUtils.isEmpty(postpositionEvent)) {
			return;
		}
		postpositionEvent.save();
	}

	/**
	 * 删除后置事件
	 */
	@Override
	public void deleteByIds(String[] keys) {
		// The blank instance only carries the delete call, so no record has to be loaded first.
		PostpositionEvent postpositionEvent = postpositionEventRepository.newInstance();
		postpositionEvent.deleteByIds(keys);
	}

	/**
	 * 根据记录保存数据JSON字符串的转换
	 * 
	 * @param busData
	 * @param key
	 * @return
	 */
	private PostpositionEvent getDomain(String busData, String key) {
		// Empty input yields null, which save treats as nothing to do.
		if (BeanUtils.isEmpty(busData)) {
			return null;
		}
		PostpositionEventPo po = PostpositionEventPo.fromJsonString(busData);
		// A non-empty key overrides the id parsed from the JSON.
		if (StringUtil.isNotEmpty(key)) {
			po.setId(key);
		}

		return postpositionEventRepository.newInstance(po);
	}

	@Override
	public void add(String sourceServiceId, String serviceId) {
		// One event is created per comma-separated ID, so "a,b" gives two records.
		String[] serviceIds = serviceId.split(",");
		// 获取当前节点的后置事件更新序号
		List<PostpositionEventPo> list = postpositionEventRepository.findBySourceServiceId(sourceServiceId);
		// A null or empty result counts as zero existing events.
		int size = BeanUtils.isEmpty(list) ? 0 : list.size();
		// 处理服务添加和选择
		for (int i = 0; i < serviceIds.length; i++) {
			PostpositionEventPo po = new PostpositionEventPo();
			po.setSourceServiceId(sourceServiceId);
			po.setServiceId(serviceIds[i]);
			// New events default to ignoring exceptions and not executing the next event.
			po.setIngoreException("Y");
			po.setIsExecuteNext("N");
			// Numbering continues after existing events: with 2 present and "a,b", the sequence
			// numbers are 3 and 4; a value above 32767 makes Short.valueOf throw.
			po.setSn(Short.valueOf((size + i + 1) + ""));
			PostpositionEvent postpositionEvent = postpositionEventRepository.newInstance(po);
			postpositionEvent.save();
		}
	}
	
	/**
	 * 保存排序
	 */
	@Override
	public void saveSort(String[] eventIds) {
		// A blank domain instance applies the given ID order as the new sort order.
		PostpositionEvent postpositionEvent = postpositionEventRepository.newInstance();
		postpositionEvent.saveSort(eventIds);
	}


}
