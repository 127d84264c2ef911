package com.lc.ibps.common.office.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.office.domain.OfficeControl;
import com.lc.ibps.common.office.persistence.entity.OfficeControlPo;

/**
 * 在线编辑文档与控件关系 资源库
 *
 */
@Deprecated
public interface OfficeControlRepository extends IRepository<String, OfficeControlPo, OfficeControl> {

}
