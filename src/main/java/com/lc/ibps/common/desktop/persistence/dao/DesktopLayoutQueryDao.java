/*
 * Read-side DAO contract for desktop layout records, relying only on IQueryDao's generic queries.
 */
package com.lc.ibps.common.desktop.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;

public interface DesktopLayoutQueryDao extends IQueryDao<String, DesktopLayoutPo>{

}
