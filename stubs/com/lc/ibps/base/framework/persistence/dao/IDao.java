// Replaces the platform's write DAO contract (base.framework).
package com.lc.ibps.base.framework.persistence.dao;

/**
 * 写操作DAO。
 */
public interface IDao<PK, P> {
	void create(P po);

	void update(P po);

	void delete(PK id);
}
