package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.UrlPermission;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

import java.util.List;

/**
 * 
 * <pre> 
 * 描述：URL权限资源定义 处理类接口
 * </pre>
 */
public interface UrlPermissionRepository extends IRepository<String, UrlPermissionPo, UrlPermission> {

    /**
     *
     * 通过是否可用查询URL权限资源定义
     *
     * @param enable，状态
     *
     * @return
     */
    List<UrlPermissionPo> getAllByEnable(String enable);

}
