/*
 * Write-side DAO for String-keyed PostpositionEventPo rows, adding an update of an event's sort
 * number.
 */
package com.lc.ibps.common.serv.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

public interface PostpositionEventDao  extends IDao<String,PostpositionEventPo> {
	
	public void updateSort(String id, int sn);
}
