/*
 * Keeps the full list of area records from the repository in one shared cache entry. The key is
 * the application id joined to a fixed name, and it is MD5-hashed when the cache is in hash mode.
 * Readers call getAreaCache, which loads the list on a miss. saveCache deletes the entry and
 * reloads it.
 */
package com.lc.ibps.common.cat.utils;

import com.lc.ibps.api.base.cache.ICache;
import com.lc.ibps.base.core.encrypt.EncryptUtil;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.cat.persistence.entity.AreaPo;
import com.lc.ibps.common.cat.repository.AreaRepository;
import com.lc.ibps.components.cache.CacheUtil;

import java.util.Collections;
import java.util.List;

public class AreaCacheUtil {
	public final static String CACHE_AREA_LIST = "cacheAreaList";
	/**缓存有效期时间，默认半小时(1800秒)*/
	public static int CACHE_TIMEOUT = 1800;
	
	/**Repository层对象，用户操作数据库*/
	private static AreaRepository areaRepository = AppUtil.getBean(AreaRepository.class);
	/**缓存对象，用户管理缓存*/
	private static ICache iCache = (ICache) AppUtil.getBean("iCache");
	
	/**获取所有地域数据*/
	public static List<AreaPo> getAreaCache(){
		String key =  AppUtil.getAppid() + ":" + CACHE_AREA_LIST;
		boolean isHash = CacheUtil.isHash();
		if(isHash){
			try{
				// If hashing throws, the plain key is used instead; all three methods build the
				// key the same way, so they stay in step.
				key = EncryptUtil.encryptMd5(key);
			}catch(Exception e){
			}
		}
		// On a miss the list is loaded and stored first, so the read below normally finds it.
		if (!iCache.containKey(key)) {
			addCache();
		}	
		List<AreaPo> areaList  = (List<AreaPo>) iCache.getByKey(key);	
		// A missing or expired entry yields an empty list, so callers never get null.
		if(areaList==null){
			areaList=Collections.emptyList();
		}
		return areaList;
	}
	
	/**重新保存缓存*/
	public static void saveCache(){
		// Deleting first makes sure the fresh list replaces the old entry.
		cleanCache();
		addCache();
	}
	
	/**添加缓存*/
	public static void addCache() {
		List<AreaPo> areaList = areaRepository.findAll();
		String key = AppUtil.getAppid() + ":" + CACHE_AREA_LIST;
		boolean isHash = CacheUtil.isHash();
		int cacheExpire = CacheUtil.getExpire();
		if(isHash){
			try{
				key = EncryptUtil.encryptMd5(key);
			}catch(Exception e){
			}
		}
		// An empty result is still stored, so later reads see the key and skip the repository
		// until it expires.
		if (BeanUtils.isEmpty(areaList)) {
			iCache.add(key, Collections.emptyList(),cacheExpire);
		} else {
			iCache.add(key, areaList,cacheExpire);
		}		
	}

	/**移除缓存*/
	public static void cleanCache(){
		String key = AppUtil.getAppid() + ":" + CACHE_AREA_LIST;
		boolean isHash = CacheUtil.isHash();
		if(isHash){
			try{
				key = EncryptUtil.encryptMd5(key);
			}catch(Exception e){
			}
		}
		if (iCache.containKey(key)) {
			iCache.delByKey(key);
		}
	}

}
