/*
 * Serves news records: lookups and filtered queries go straight to the repository, while saves,
 * deletes and status updates go through a domain object that the repository creates on each call,
 * so the service itself keeps no per-call state.
 */
package com.lc.ibps.common.system.service.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.org.service.IPartyUserService;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.system.domain.News;
import com.lc.ibps.common.system.persistence.entity.NewsPo;
import com.lc.ibps.common.system.repository.NewsRepository;
import com.lc.ibps.common.system.service.INewsRightsService;
import com.lc.ibps.common.system.service.INewsService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 *  
 * <pre>
 * 描述：新闻 功能处理实现类 
 * </pre>
 */
@Service("newsService")
public class NewsService implements INewsService {
	
	@Resource
	private NewsRepository newsRepository;
	
	@Resource
	private IPartyUserService userService;
	
	@Resource
	private INewsRightsService newsRightsService;


    @Override
	public List<NewsPo> findByIdAndPublic(Map<String, String> pm,Page page) {
		return newsRepository.findByIdAndPublic(pm,page);
	}
    
    @Override
    public void updateStatus() {
    	// A blank domain instance is enough here, since the status change is done by the domain
    	// object and nothing from the caller is passed in.
    	News news = newsRepository.newInstance();
        news.updateStatus();
    }    

    @Override
   	public NewsPo get(String id) {
    	   // A null or empty id returns null without calling the repository.
    	   if(StringUtils.isNotEmpty(id)){
           	    return newsRepository.get(id);
              }
           return null;
   	}
    
    @Override
   	public void remove(String[] ids) {
    	   // A null array does nothing, but an empty array still reaches deleteByIds.
    	   if(ids!=null){
    		   News news = newsRepository.newInstance();
    		   news.deleteByIds(ids);
           }
   	}
    
    @Override
   	public void save(NewsPo newsPo) {
    	   if (BeanUtils.isNotEmpty(newsPo)) {
			// The domain object is built around the given record, so save works on the caller's
			// data.
			News news = newsRepository.newInstance(newsPo);
            news.save();
           }
   	}
    
    @Override
   	public List<NewsPo> query(QueryFilter queryFilter) {
       return newsRepository.query(queryFilter);
    }
}
