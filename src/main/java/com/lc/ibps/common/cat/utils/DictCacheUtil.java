/*
 * Keeps all dictionary rows in one cache entry, a map from type key to the rows of that type,
 * built from the repository and read back per type. getDictCache reads that entry and rebuilds it
 * through addCache when it is missing, while saveCache and cleanCache drop or replace it. All
 * three build the same cache key from the app id and CACHE_DICT_MAP, optionally passed through
 * EncryptUtil.encryptMd5, so the key logic must stay identical in each.
 */
package com.lc.ibps.common.cat.utils;

import com.lc.ibps.api.base.cache.ICache;
import com.lc.ibps.base.core.encrypt.EncryptUtil;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.common.cat.persistence.entity.DictionaryPo;
import com.lc.ibps.common.cat.repository.DictionaryRepository;
import com.lc.ibps.components.cache.CacheUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictCacheUtil {
	public final static String CACHE_DICT_MAP = "cacheDictMap";
	/**缓存有效期时间，默认半小时(1800秒)*/
	public static int CACHE_TIMEOUT = 1800;
	
	/**Repository层对象，用户操作数据库*/
	private static DictionaryRepository dictionaryRepository = AppUtil.getBean(DictionaryRepository.class);
	/**缓存对象，用户管理缓存*/
	private static ICache iCache = (ICache) AppUtil.getBean("iCache");
	
	/**获取指定分类的数据字典数据*/
	public static List<DictionaryPo> getDictCache(String type){
		String key =  AppUtil.getAppid() + ":" + CACHE_DICT_MAP;
		boolean isHash = CacheUtil.isHash();
		if(isHash){
			try{
				key = EncryptUtil.encryptMd5(key);
			}catch(Exception e){
			}
		}
		Map<String,List<DictionaryPo>> cacheDictMap  = (Map<String, List<DictionaryPo>>) iCache.getByKey(key);	
		if (cacheDictMap == null) {
			// On a miss the whole map is rebuilt from the repository and stored, so the first read
			// after a clear pays for loading every dictionary row.
			cacheDictMap = addCache();
		}	
		List<DictionaryPo> dictList = cacheDictMap.get(type);
		if(dictList==null){
			// A type with no rows gives an immutable empty list, never null.
			dictList=Collections.emptyList();
		}
		return dictList;
	}
	
	/**重新保存缓存*/
	public static void saveCache(){
		cleanCache();
		addCache();
	}
	
	/**添加缓存*/
	public static Map<String,List<DictionaryPo>> addCache() {
		//数据准备,将一维列表转换成Map<String,List<DictionaryPo>
		Map<String,List<DictionaryPo>> cacheDictMap = new HashMap<>();
		
		// Rows are grouped in repository order, so rows typed A, A, B give the map {A=[first,
		// second], B=[third]}.
		for(DictionaryPo dict:dictionaryRepository.findAllDict()){
			List<DictionaryPo> dictList = cacheDictMap.get(dict.getTypeKey());
			if(dictList!=null){
				dictList.add(dict);
			}else{
				dictList = new ArrayList<>();
				dictList.add(dict);
				cacheDictMap.put(dict.getTypeKey(), dictList);
			}
		}
				
		String key = AppUtil.getAppid() + ":" + CACHE_DICT_MAP;
		boolean isHash = CacheUtil.isHash();
		int cacheExpire = CacheUtil.getExpire();
		if(isHash){
			try{
				key = EncryptUtil.encryptMd5(key);
			}catch(Exception e){
			}
		}
		iCache.add(key, cacheDictMap,cacheExpire);
		return cacheDictMap;
	}

	/**移除缓存*/
	public static void cleanCache(){
		String key = AppUtil.getAppid() + ":" + CACHE_DICT_MAP;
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
