// Stands in for the org module's user service bean: empty.
package com.lc.ibps.api.org.service;

import org.springframework.stereotype.Service;

/**
 * 用户服务（空实现）。
 */
@Service
public class DefaultPartyUserService implements IPartyUserService {
}
