/*
 * Repository for news records, built on the generic base repository with NewsQueryDao as its query
 * source. It takes News domain objects from the application context and attaches persistence data
 * to them. Each of its three news queries goes straight to the DAO with the same arguments, and
 * the DAO's list is returned as is.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.News;
import com.lc.ibps.common.system.persistence.dao.NewsQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;
import com.lc.ibps.common.system.repository.NewsRepository;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 新闻公告 处理类实现
 */
@Repository
public class NewsRepositoryImpl extends AbstractRepository<String, NewsPo, News> implements NewsRepository {
    @Resource
    private NewsQueryDao newsQueryDao;

    @Override
    public News newInstance() {
        // A fresh empty persistence object is attached, so a newly created News always carries
        // data.
        NewsPo po = new NewsPo();
        News news = AppUtil.getBean(News.class);
        news.setData(po);
        return news;
    }

    @Override
    public News newInstance(NewsPo po) {
        // The caller's persistence object is attached directly instead of a new one.
        News news = AppUtil.getBean(News.class);
        news.setData(po);
        return news;
    }

    protected IQueryDao<String, NewsPo> getQueryDao() {
        return newsQueryDao;
    }

    @Override
    public List<NewsPo> getListByOrg(String depId) {
        return newsQueryDao.getListByOrg(depId);
    }

    @Override
    public List<NewsPo> findByIdAndPublic(Map<String, String> groupMap, Page page) {
        // Both the group map and the page object go to the DAO untouched.
        return newsQueryDao.findByIdAndPublic(groupMap, page);
    }

    @Override
    public List<NewsPo> findNotPublicNewsOutOfUser(String currentUserId) {
        return newsQueryDao.findNotPublicNewsOutOfUser(currentUserId);
    }
}
