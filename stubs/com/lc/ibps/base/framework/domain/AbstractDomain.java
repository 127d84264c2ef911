// Replaces the platform's domain object base (base.framework).
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IDao;

import javax.annotation.PostConstruct;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 领域对象基类：持有数据对象（Po）与写DAO。
 */
public abstract class AbstractDomain<PK, P> {
	private IDao<PK, P> dao;
	private P data;
	private boolean newFlag = false;

	/** 资源注入后初始化，设置DAO */
	protected abstract void init();

	@PostConstruct
	public void afterInjection() {
		init();
	}

	public void setDao(IDao<PK, P> dao) {
		this.dao = dao;
	}

	public P getData() {
		return data;
	}

	public void setData(P data) {
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public PK getId() {
		try {
			return data == null ? null : (PK) PropertyUtils.getProperty(data, "id");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setNewFlag(boolean newFlag) {
		this.newFlag = newFlag;
	}

	/** 保存前钩子 */
	protected void onSave() {
	}

	/** 新记录或无主键时新增，否则更新 */
	public void save() {
		onSave();
		if (newFlag || BeanUtils.isEmpty(getId())) {
			create();
		} else {
			update();
		}
	}

	public void create() {
		dao.create(data);
	}

	public void update() {
		dao.update(data);
	}

	public void deleteByIds(PK[] ids) {
		for (PK id : ids) {
			dao.delete(id);
		}
	}
}
