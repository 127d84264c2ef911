/*
 * Looks up news-to-department rows through the injected query DAO and turns them either into
 * domain objects or into collections of news ids. The two id helpers both call findByDeptId, so
 * they share the same DAO query, and both return null rather than an empty value when a department
 * has no rows.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.NewsRights;
import com.lc.ibps.common.system.persistence.dao.NewsRightsQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;
import com.lc.ibps.common.system.repository.NewsRightsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 新闻公告-部门关系表 处理类实现
 */
@Repository
public class NewsRightsRepositoryImpl extends AbstractRepository<String, NewsRightsPo, NewsRights> implements NewsRightsRepository {
    @Resource
    private NewsRightsQueryDao newsRightsQueryDao;

    /**
     * Builds a domain object around a fresh, empty persistence object; the domain instance comes
     * from AppUtil.getBean and its data is attached with setData.
     */
    @Override
    public NewsRights newInstance() {
        NewsRightsPo po = new NewsRightsPo();
        NewsRights newsRights = AppUtil.getBean(NewsRights.class);
        newsRights.setData(po);
        return newsRights;
    }

    /**
     * Wraps the given persistence object instead of creating one.
     */
    @Override
    public NewsRights newInstance(NewsRightsPo po) {
        NewsRights newsRights = AppUtil.getBean(NewsRights.class);
        newsRights.setData(po);
        return newsRights;
    }

    protected IQueryDao<String, NewsRightsPo> getQueryDao() {
        return newsRightsQueryDao;
    }

    @Override
    public List<NewsRightsPo> findByDeptId(String deptId) {
        return newsRightsQueryDao.findByDeptId(deptId);
    }

    @Override
    public String getNewsIdStr(String orgId) {
        // For news ids A and B the result is 'A','B','0'; a null or empty row list gives null.
        List<NewsRightsPo> newsRightsPos = findByDeptId(orgId);
        if (CollectionUtils.isNotEmpty(newsRightsPos)) {
            StringBuilder str = new StringBuilder();
            for (NewsRightsPo newsRightsPo : newsRightsPos) {
                str.append("'");
                str.append(newsRightsPo.getNewsId());
                str.append("'");
                str.append(",");
            }
            // The closing '0' follows the last comma, so the string never ends with a comma.
            str.append("'0'");
            return str.toString();
        }
        return null;
    }

    @Override
    public List<String> getNewsIdList(String orgId) {
        // Ids keep the DAO's row order, and duplicates are kept; no rows gives null, not an empty
        // list.
        List<NewsRightsPo> newsRightsPos = findByDeptId(orgId);
        if (CollectionUtils.isNotEmpty(newsRightsPos)) {
            List<String> newsIds = new ArrayList<>();
            for (NewsRightsPo newsRightsPo : newsRightsPos) {
                newsIds.add(newsRightsPo.getNewsId());
            }
            return newsIds;
        }
        return null;
    }
}
