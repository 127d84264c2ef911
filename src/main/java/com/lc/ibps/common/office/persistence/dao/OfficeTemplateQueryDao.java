package com.lc.ibps.common.office.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

/**
 * 套打模版 查询数据获取接口
 *
 */
@Deprecated

public interface OfficeTemplateQueryDao extends IQueryDao<String,OfficeTemplatePo> {

}
