package com.lc.ibps.common.office.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.office.persistence.entity.OfficeTemplatePo;

/**
 * 套打模版 数据获取接口
 *
 */
@Deprecated
public interface OfficeTemplateDao extends IDao<String,OfficeTemplatePo> {

}
