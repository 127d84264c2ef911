/*
 * Read DAO for post-event rows with three filtered lookups, each running its own named statement:
 * by serviceId, by service key, or by sourceServiceId. PostpositionEventRepositoryImpl exposes the
 * last two.
 */
package com.lc.ibps.common.serv.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventQueryDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PostpositionEventQueryDaoImpl extends MyBatisQueryDaoImpl<String, PostpositionEventPo> implements PostpositionEventQueryDao {
	@Override
	public String getNamespace() {
		return PostpositionEventPo.class.getName();
	}

	@Override
	public List<PostpositionEventPo> findByServiceId(String serviceId) {
		return this.findByKey("findByServiceId", this.b().a("serviceId", serviceId).p());
	}

	@Override
	public List<PostpositionEventPo> findByServiceKey(String serviceKey) {
		return this.findByKey("findByServiceKey", this.b().a("serviceKey", serviceKey).p());
	}

	@Override
	public List<PostpositionEventPo> findBySourceServiceId(String serviceId) {
		// The argument is called serviceId, but it is given under the name sourceServiceId, so
		// this is a different filter from findByServiceId.
		return this.findByKey("findBySourceServiceId", this.b().a("sourceServiceId", serviceId).p());
	}
}
