/*
 * Write-side DAO for String-keyed ServicePo rows, with only inherited methods.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;

public interface ServiceDao extends IDao<String,ServicePo> {

}
