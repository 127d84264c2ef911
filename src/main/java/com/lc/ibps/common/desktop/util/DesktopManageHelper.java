/*
 * Fills in each desktop's group name by building the group's path name from its id. The list form
 * hands each element to the single-desktop form.
 */
package com.lc.ibps.common.desktop.util;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;
import com.lc.ibps.org.party.builder.PartyEntityBuilder;

import java.util.List;

public class DesktopManageHelper {
	 
	/**
	 * 填充组织名称
	 * @param desktops
	 */
	public static void fillGroupName(List<DesktopManagePo> desktops){
		for(DesktopManagePo po: desktops){
			fillGroupName(po);
		}
	}
	
	/**
	 * 填充组织名称
	 * @param desktop
	 */
	public static void fillGroupName(DesktopManagePo desktop){
		// Empty desktops and desktops without a group id are skipped, leaving groupName unchanged.
		if(BeanUtils.isEmpty(desktop)) {
			return;
		}
		if(BeanUtils.isEmpty(desktop.getGroupId())){
			return;
		}
		desktop.setGroupName(PartyEntityBuilder.buildPathName(desktop.getGroupId()));
	}
}
