package com.lc.ibps.common.office.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

/**
 * 签章控件 数据获取接口
 *
 */
@Deprecated
public interface OfficeControlDao extends IDao<String,OfficeControlPo> {

}
