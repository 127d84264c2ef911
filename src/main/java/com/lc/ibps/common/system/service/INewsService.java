package com.lc.ibps.common.system.service;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.List;
import java.util.Map;

/**
 * 
 * <pre> 
 * 描述：新闻 处理接口
 * </pre>
 */
public interface INewsService {

	List<NewsPo> findByIdAndPublic(Map<String, String> pm, Page page);

	/**
	 * 对在范围内的信息 自动改变状态
	 */
	void updateStatus();

    /**
     * 根据id获取新闻
     *
     * @param id id
     * @return 获取的新闻
     */
    NewsPo get(String id);

    /**
     * 根据id删除公告
     * 
     * @param ids id
     */
	void remove(String[] ids);

	/**
	 * 保存新闻
	 * 
	 * @param newsPo
	 */
	void save(NewsPo newsPo);

	/**
	 * 根据查询条件，查询新闻列表
	 * 
	 * @param queryFilter
	 * @return
	 */
	List<NewsPo> query(QueryFilter queryFilter);
}
