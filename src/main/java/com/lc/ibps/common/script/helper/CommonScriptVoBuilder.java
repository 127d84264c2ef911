/*
 * Turns categories and scripts into nodes of one flat tree list: categories become roots under
 * "0", and scripts hang under their category's id.
 */
package com.lc.ibps.common.script.helper;

import com.lc.ibps.common.cat.persistence.entity.TypePo;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;

import java.util.Map;

public class CommonScriptVoBuilder {

    /**
     * Id and both name fields come from the category, so its id is what script nodes use as their
     * parent id.
     */
    public static CommonScriptVo buildByType(TypePo type) {
        CommonScriptVo commonScriptVo = new CommonScriptVo();
        commonScriptVo.setId(type.getId());
        commonScriptVo.setName(type.getName());
        commonScriptVo.setCategoryName(type.getName());
        commonScriptVo.setParentId("0");
        return commonScriptVo;
    }

    /**
     * The map must hold the script's category key, or map.get returns null and this throws;
     * callers filter for that. For example, key "c1" mapped to a type with id "t1" gives parentId
     * "t1".
     */
    public static CommonScriptVo buildByCommonScript(CommonScriptPo commonScript, Map<String, TypePo> map) {
        CommonScriptVo commonScriptVo = new CommonScriptVo();
        commonScriptVo.setId(commonScript.getId());
        commonScriptVo.setName(commonScript.getName());
        commonScriptVo.setCategory(commonScript.getCategory());
        commonScriptVo.setScript(commonScript.getScript());
        commonScriptVo.setCategoryName(map.get(commonScriptVo.getCategory()).getName());
        commonScriptVo.setParentId(map.get(commonScriptVo.getCategory()).getId());
        return commonScriptVo;
    }
}
