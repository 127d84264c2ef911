/*
 * Repository contract for String-keyed ScriptInfo domain objects backed by ScriptInfoPo rows,
 * adding no methods beyond the inherited ones.
 */
package com.lc.ibps.common.script.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.script.domain.ScriptInfo;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;

public interface ScriptInfoRepository extends IRepository<String, ScriptInfoPo,ScriptInfo> {

}
