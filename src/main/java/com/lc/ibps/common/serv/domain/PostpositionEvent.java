/*
 * Domain object for service post events: init looks up the write and query DAOs from the
 * application context and registers the write DAO with the base class, onSave decides whether the
 * record is new, and saveSort renumbers events by their position in a given list.
 */
package com.lc.ibps.common.serv.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventDao;
import com.lc.ibps.common.serv.persistence.dao.PostpositionEventQueryDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * <pre>
 * 描述：服务后置事件 处理实现类
 * </pre>
 */
@org.springframework.stereotype.Service
@Transactional
@Scope("prototype")
public class PostpositionEvent extends AbstractDomain<String, PostpositionEventPo>{
	private PostpositionEventDao postpositionEventDao=null;
	private PostpositionEventQueryDao postpositionEventQueryDao=null;

    @Override
    protected void init() {
        this.postpositionEventDao = AppUtil.getBean(PostpositionEventDao.class);
        this.postpositionEventQueryDao = AppUtil.getBean(PostpositionEventQueryDao.class);
        this.setDao(postpositionEventDao);
    }

	protected void onSave() {
		if(BeanUtils.isNotEmpty(this.getId())){
			// Having an id does not make the record existing; it is flagged new only when the
			// query DAO finds nothing for that id.
			this.setNewFlag(BeanUtils.isEmpty(postpositionEventQueryDao.get(this.getId())));
    	}
	}
	
	public void saveSort(String[] eventIds){
		for(int i=0;i<eventIds.length;i++){
			String eventId=eventIds[i];
			// Sort numbers start at 1 and follow array order, so ids {a, b, c} get 1, 2 and 3.
			int sn=i+1;
			postpositionEventDao.updateSort(eventId, sn);
		}
	}
}
