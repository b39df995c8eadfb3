/*
 * Builds short-lived tokens as strings: a user name is wrapped with a system name and an expiry
 * time, serialized to JSON with Gson, AES-encrypted with the UTF-8 bytes of AES_KEY, and
 * Base64-encoded. Both public methods catch every failure, print the stack trace and return null,
 * so callers must handle a null result.
 */
package com.brilarix.pma.android.utils.crypto2;

import com.brilarix.pma.android.entitys.RequestParamete.PdaTransmitTokenDTO;
import com.google.gson.Gson;

import org.apache.commons.codec.binary.Base64;

public class TokenCrypto {
	public static final String AES_KEY = "REPLACE_WITH_KEY";

	/**
	 * 加密方法 
	 * @param content 待加密内容
	 * @return Base64编码的密文，失败时返回null
	 */
	public static String encryptToken(String content){
		try{
			 byte[] data = content.getBytes("utf-8");
			 byte[] key = AES_KEY.getBytes("utf-8");
			 data = AesCipher.encrypt(data, key);
			 byte[] base64 = Base64.encodeBase64(data);
			 // Base64 output is pure ASCII, so decoding it as UTF-8 yields the same characters.
			 return new String(base64, "utf-8");
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 创建PDA密文
	 * @param userName 用户名
	 * @return PDA密文，统一传递给物料系统
	 */
	public static String createToken(String userName){
		try{
//			1970-01-01 00:00:00到当前时间的毫秒数
			long currentTime = System.currentTimeMillis();
//			两分钟有效
			long expireTime = currentTime + 60*2*1000;
			
			PdaTransmitTokenDTO token = new PdaTransmitTokenDTO();
			token.setAccount(userName);
			token
			.setSystemName("PMA");
			// The expiry is absolute epoch milliseconds, e.g. a call at 1,000,000 ms stores
			// 1,120,000 (60*2*1000 = 120,000 added).
			token.setExpireTime(expireTime);
			
			Gson gson = new Gson();
			String tokenString = gson.toJson(token);
			
			 byte[] data = tokenString.getBytes("utf-8");
			 byte[] key = AES_KEY.getBytes("utf-8");
			 data = AesCipher.encrypt(data, key);
			 byte[] base64 = Base64.encodeBase64(data);
			 return new String(base64, "utf-8");
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

}
