/*
 * Records which departments may see a news item and looks those rights up by delegating to
 * NewsRightsRepository; saving turns a comma-separated department id string into one rights record
 * per id, while both lookups pass the org id straight through.
 */
package com.lc.ibps.common.system.service.impl;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.system.domain.NewsRights;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;
import com.lc.ibps.common.system.repository.NewsRightsRepository;
import com.lc.ibps.common.system.service.INewsRightsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("iNewsRightsService")
public class INewsRightsImpl implements INewsRightsService{
	
	@Resource
	private NewsRightsRepository newsRightsRepository;
	
	@Override
	public void saveNewsRights(String deptIdStr,String newsId){
		// A null or empty string creates no records.
		if(StringUtil.isNotEmpty(deptIdStr)){
			// For example "d1,d2" yields two records; duplicate ids are not removed.
			String[] deptIds = deptIdStr.split(",");
			for(String deptId : deptIds){
				NewsRightsPo newsRightsPo = new NewsRightsPo();
				newsRightsPo.setDeptId(deptId);
				newsRightsPo.setNewsId(newsId);
				NewsRights newsRights = newsRightsRepository.newInstance(newsRightsPo);
				// Each record is persisted through create.
				newsRights.create();
			}
		}
	}
	
	@Override
	public String getNewsIdStr(String orgId){
		return newsRightsRepository.getNewsIdStr(orgId);
	}
	
	@Override
	public List<String> getNewsIdList(String orgId){
		return newsRightsRepository.getNewsIdList(orgId);
	}
	
}
