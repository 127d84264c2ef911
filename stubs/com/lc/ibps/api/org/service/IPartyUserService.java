// Replaces the org module's user service (api.org): nothing of it is called here.
package com.lc.ibps.api.org.service;

/**
 * 用户服务。
 */
public interface IPartyUserService {
}
