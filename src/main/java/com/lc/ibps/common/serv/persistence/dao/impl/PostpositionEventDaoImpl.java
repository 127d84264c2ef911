/*
 * Write DAO for post-event rows. It shares the PostpositionEventPo namespace with
 * PostpositionEventQueryDaoImpl and adds updateSort, which runs the named updateSort statement
 * with a row id and an order number.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

import org.springframework.stereotype.Repository;

@Repository
public class PostpositionEventDaoImpl extends MyBatisDaoImpl<String, PostpositionEventPo> implements PostpositionEventDao {
	@Override
	public String getNamespace() {
		return PostpositionEventPo.class.getName();
	}

	@Override
	public void updateSort(String id, int sn) {
		// sn arrives here as an int, while the entity's sn field is a Short.
		this.updateByKey("updateSort", this.b().a("id", id).a("sn", sn).p());
	}
}
