package com.lc.ibps.common.office.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

/**
 * 签章控件 查询数据获取接口
 *
 */
@Deprecated
public interface OfficeControlQueryDao extends IQueryDao<String,OfficeControlPo> {

}
