/*
 * Declares the news repository: it keeps the generic String-keyed operations and adds three news
 * queries, each returning persistence objects rather than News domain objects.
 */
package com.lc.ibps.common.system.repository;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.News;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.List;
import java.util.Map;

/**
 * 新闻公告 处理类接口
 */
public interface NewsRepository extends IRepository<String, NewsPo, News> {

    /**
     * 通过部门id获取
     * @param depId
     * @return
     */
    List<NewsPo> getListByOrg(String depId);

    /**
     * The Page argument means results come back one page at a time, as that page object describes.
     */
    List<NewsPo> findByIdAndPublic(Map<String, String> groupMap, Page page);

    /**
     * 通过登录人id 查询不属于用户且不公开的新闻
     * @param currentUserId
     * @return
     */
    List<NewsPo> findNotPublicNewsOutOfUser(String currentUserId);
}
