// Replaces the platform's digest helper (base.core).
package com.lc.ibps.base.core.encrypt;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要。
 */
public class EncryptUtil {
	/** 32位小写十六进制MD5 */
	public static String encryptMd5(String s) throws NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
