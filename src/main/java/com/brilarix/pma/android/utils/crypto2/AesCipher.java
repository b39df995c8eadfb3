/*
 * Static helpers wrap the JDK AES cipher: a raw byte key becomes a key spec, a whole byte array is
 * encrypted or decrypted in one doFinal call, and a fresh 128-bit key can be generated. Every call
 * builds its own Cipher, so no state is shared between calls. Encrypt and decrypt must be given
 * the same key bytes. The key length must be one AES accepts (16, 24 or 32 bytes), or init throws.
 */
package com.brilarix.pma.android.utils.crypto2;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	public static final String ALGORITHM = "AES";	//加密算法的名称
	/**
	 * ECB mode takes no IV, so init needs only the key; PKCS5 padding rounds the ciphertext up to
	 * a multiple of 16 bytes, e.g. a 20-byte input becomes 32 bytes and a 16-byte input becomes
	 * 32.
	 */
	public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";	//加密算法类型
	
	/**
	 * 转换密钥 
	 * @param key 二进制密钥
	 * @return Key 密钥
	 */
	 private static Key toKey(byte[] key) {
	      SecretKeySpec secretKeySpec = new SecretKeySpec(key,ALGORITHM);
	      return secretKeySpec;
	 }
	
	/**
	 * 解密 
	 * @param data 待解密数据 
	 * @param key 密钥 
	 * @return 解密后的数据
	 * @throws Exception   
	 */
	 public static byte[] decrypt(byte[] data,byte[] key) throws Exception {
	         //还原密钥
	         Key k = toKey(key);
	         /**
	          * 实例化，解密时使用与加密相同的ECB/PKCS5Padding方式
	          */
	         Cipher cipher = Cipher.getInstance(TRANSFORMATION);
	         //初始化，设置为解密模式
	         cipher.init(Cipher.DECRYPT_MODE,k);
	         //执行操作
	         return cipher.doFinal(data);
	 }
	
	/**
	 * 加密 
	 * @param data 待加密数据 
	 * @param key  密钥 
	 * @return 加密后的数据
	 * @throws Exception 
	 */
	 public static byte[] encrypt(byte[] data,byte[] key) throws Exception{
	         //还原密钥
	         Key k = toKey(key);
	         /**
	          * 实例化cipher
	          */
	         Cipher cipher = Cipher.getInstance(TRANSFORMATION);
	        //初始化，设置为加密模式
	         cipher.init(Cipher.ENCRYPT_MODE,k);
	         //执行操作
	         return cipher.doFinal(data);
	 }

	/**
	 * 生成密钥 
	 * @return 密钥的二进制编码
	 * @throws Exception 
	 */
	 public static byte[] generateKey() throws Exception{
	         //实例化
	         KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM);
	         //初始化密钥生成器
	         kg.init(16*8);
	         //生成秘密密钥
	         SecretKey secretKey = kg.generateKey();
	         //获得密钥的二进制编码形式
	         return secretKey.getEncoded();
	 }
}
