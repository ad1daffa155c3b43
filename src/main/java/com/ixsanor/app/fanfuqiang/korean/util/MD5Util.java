/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

	/**
	 * Prints a sample hash when run directly.
	 */
	public static void main(String[] args) {
		System.out.println(md5("123456"));
	}
	
	/** 
	 * MD5加密方法 
	 * 
	 */
	public static  String md5 (String psw) { //psw：要加密的字符串
		byte[] secretBytes = null; //用字节来存储加密后的数据
		try {
			MessageDigest md=MessageDigest.getInstance("MD5"); //用MessageDigest md5实现加密
			// getBytes uses the platform default charset, so non-ASCII input can hash differently
			// across devices.
			md.update(psw.getBytes()); //加密
			secretBytes = md.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("没有md5这个算法！");
		}
		//16进制数字
		String md5code = new BigInteger(1,secretBytes).toString(16);
		//如果生成数字未满32位，需要前面补0
		int padding = 32-md5code.length();
		// BigInteger drops leading zero digits, e.g. a digest starting with byte 0x0a yields 31
		// characters, so one zero is prepended.
		for (int i=0;i<padding;i++) {
			md5code = "0"+md5code;
		}
		return md5code;
	}
}
