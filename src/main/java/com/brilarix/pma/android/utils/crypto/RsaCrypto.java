/*
 * Generates RSA key pairs, signs and verifies with SHA1withRSA, and encrypts and decrypts with
 * PKCS#1 padding, carrying keys and results as Base64 strings. generateKeyPair returns both keys
 * in a map, and the encode methods turn them into Base64 of their standard encodings. The private
 * key is PKCS#8, which rsaSign and rsaDecrypt parse, and the public key is X.509, which rsaVerify
 * and rsaEncrypt parse. Text is trimmed and converted with GBK on both sides, so signer and
 * verifier, or encryptor and decryptor, see the same bytes. Long messages are split into segments
 * of one RSA block each.
 */
package com.brilarix.pma.android.utils.crypto;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA公钥/私钥/签名工具包
 */
public class RsaCrypto {

	/**
	 * Name passed to KeyPairGenerator and KeyFactory; the ciphers use a full transformation string
	 * instead.
	 */
	private final static String RSA_ALGORITHM = "RSA";

	// 签名算法
	private final static String SHA1_SIGN_ALGORITHM = "SHA1withRSA";

	// GBK字符集
	private final static String GBK_CHARSET = "GBK";

	// RSA公钥
	private final static String PUBLIC_KEY_NAME = "RSAPublicKey";

	// RSA私钥
	private final static String PRIVATE_KEY_NAME = "RSAPrivateKey";

	/**
	 * 生成密钥对
	 * @return 密钥对
	 */
	public static Map<String, Object> generateKeyPair() throws Exception {

		KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);

		// 密钥位数
		kpg.initialize(2048);

		// 密钥对
		KeyPair keyPair = kpg.generateKeyPair();
		// 公钥
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();

		// 私钥
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

		// The keys PUBLIC_KEY_NAME and PRIVATE_KEY_NAME are what encodePublicKey and
		// encodePrivateKey look up, so callers pass this map on unchanged.
		Map<String, Object> keyPairMap = new HashMap<String, Object>(2);
		keyPairMap.put(PUBLIC_KEY_NAME, publicKey);
		keyPairMap.put(PRIVATE_KEY_NAME, privateKey);
		return keyPairMap;
	}

	/**
	 * 获得RSA私钥(Base64编码)
	 * @param keyMap 密钥对
	 */
	public static String encodePrivateKey(Map<String, Object> keyMap)
            throws Exception {
		// getEncoded on an RSA private key yields PKCS#8 DER, the form rsaSign and rsaDecrypt
		// decode; a map without this entry makes key null and the call throw NullPointerException.
		Key key = (Key) keyMap.get(PRIVATE_KEY_NAME);
		return base64Encode(key.getEncoded());
	}

	/**
	 * 获得RSA公钥(Base64编码)
	 * @param keyMap 密钥对
	 */
	public static String encodePublicKey(Map<String, Object> keyMap)
            throws Exception {
		// The public key encodes as X.509 SubjectPublicKeyInfo, matching the spec built in
		// rsaVerify and rsaEncrypt.
		Key key = (Key) keyMap.get(PUBLIC_KEY_NAME);
		return base64Encode(key.getEncoded());
	}

	/**
	 * 用私钥对信息生成数字签名
	 * @param content 需要签名的内容
	 * @param privateKey 私钥(BASE64编码)
	 */
	public static String rsaSign(String content, String privateKey)
            throws Exception {

		// Whitespace-only content is rejected like null, and content is trimmed before signing, so
		// rsaVerify must receive text that trims to the same string.
		if (content == null || content.trim().equals("")) {
			throw new Exception("签名的数据为空");
		}
		if (privateKey == null || privateKey.trim().equals("")) {
			throw new Exception("签名的私钥为空");
		}

		// 等待签名的数据的字节
		byte[] contentBytes = content.trim().getBytes(GBK_CHARSET);

		// 获得私钥的字节
		byte[] keyBytes = base64Decode(privateKey);

		// 构造PKCS8EncodedKeySpec对象
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);

		// 构造指定算法的Key Factory
		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);

		// 指定算法的私钥
		PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

		// 用指定的私钥为签名对象初始化
		Signature signature = Signature.getInstance(SHA1_SIGN_ALGORITHM);
		signature.initSign(priKey);

		// 更新要签名的字节到签名对象
		signature.update(contentBytes);

		// 对信息的数据签名
		byte[] signatureBytes = signature.sign();

		// 返回经过Base64转码的String
		return base64Encode(signatureBytes);
	}

	/**
	 * 对信息进行数字签名的验证
	 * @param content 数据
	 * @param publicKey 公钥(BASE64编码)
	 * @param sign 签名
	 */
	public static boolean rsaVerify(String content, String publicKey,
                                    String sign) throws Exception {

		// Same trim-then-GBK rule as rsaSign; content differing only in leading or trailing spaces
		// still verifies.
		if (content == null || content.trim().equals("")) {
			throw new Exception("验签的数据为空");
		}

		if (publicKey == null || publicKey.trim().equals("")) {
			throw new Exception("验签的公钥为空");
		}

		if (sign == null || sign.trim().equals("")) {
			throw new Exception("验签的比较对象为空");
		}

		// 去除字符串的头尾部空格
		sign = sign.trim();

		// 验签的数据的字节
		byte[] contentBytes = content.trim().getBytes(GBK_CHARSET);

		// 获得公钥的字节
		byte[] keyBytes = base64Decode(publicKey);

		// 构造X509EncodedKeySpec对象
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

		// 构造指定算法的Key Factory
		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);

		// 指定算法的公钥
		PublicKey pubKey = keyFactory.generatePublic(keySpec);

		// 验签
		Signature signature = Signature.getInstance(SHA1_SIGN_ALGORITHM);
		signature.initVerify(pubKey);
		signature.update(contentBytes);
		// verify reports a mismatch between content and signature as false rather than an
		// exception.
		return signature.verify(base64Decode(sign));
	}

	/**
	 * 用私钥对信息解密
	 * @param encrypedData 需要解密的数据
	 * @param privateKey 私钥(BASE64编码)
	 */
	public static String rsaDecrypt(String encrypedData, String privateKey)
            throws Exception {

		if (encrypedData == null || encrypedData.trim().equals("")) {
			throw new Exception("需要解密的数据为空");
		}

		if (privateKey == null || privateKey.trim().equals("")) {
			throw new Exception("需要解密的私钥为空");
		}

		// 密文的字符串
		String encrypedDataStr = encrypedData.trim();

		// 获得私钥字节
		byte[] privateKeyBytes = base64Decode(privateKey.trim());

		// 构造PKCS8EncodedKeySpec对象
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(
				privateKeyBytes);

		// 构造指定算法的Key Factory
		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);

		// 指定算法的私钥
		PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

		// 用指定的私钥为解密对象初始化
		Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");

		// 设置解密模式
		cipher.init(Cipher.DECRYPT_MODE, priKey);

		// Ciphertext from rsaEncrypt is a run of whole blocks, each exactly modulus-size bytes.
		byte[] encrypedDataBytes = base64Decode(encrypedDataStr);
		// 密钥位数由私钥本身决定
		int keySize = ((RSAPrivateKey) priKey).getModulus().bitLength();

		// 分段处理字符串时每段字符串的字节大小
		int segSize = keySize / 8;
		int byteCount;
		// Example: a 2048-bit key gives segSize 256, so 768 ciphertext bytes give segNum 3; fewer
		// than 256 bytes give 0 segments and an empty result.
		int segNum = encrypedDataBytes.length / segSize;
		// Sized like the ciphertext, which is larger than the plaintext, since each 256-byte block
		// holds at most 245 plaintext bytes under PKCS#1 v1.5.
		byte[] decryptedBytes = new byte[segNum * segSize];
		int segPos = 0;
		int decryptPos = 0;

		// 循环分段解密
		for (int i = 0; i < segNum; ++i) {

			if (i != segNum - 1) {
				byteCount = cipher.doFinal(encrypedDataBytes, segPos, segSize,
						decryptedBytes, decryptPos);
				segPos += segSize;
			} else {
				// The last segment takes every remaining byte, so bytes left over after whole
				// segments are appended to it.
				byteCount = cipher.doFinal(encrypedDataBytes, segPos,
						encrypedDataBytes.length - segPos, decryptedBytes,
						decryptPos);
			}
			// doFinal returns the plaintext length of the segment, so decrypted pieces are packed
			// contiguously.
			decryptPos += byteCount;
		}

		// Bytes past decryptPos stay zero; trim() drops those NUL characters, along with any
		// leading or trailing whitespace of the plaintext.
		return new String(decryptedBytes, GBK_CHARSET).trim();
	}

	/**
	 * 用公钥对字符串进行加密
	 * @param data 原文
	 * @param publicKey 公钥(BASE64编码)
	 */
	public static String rsaEncrypt(String data, String publicKey)
            throws Exception {

		if (data == null || data.trim().equals("")) {
			throw new Exception("需要加密的数据为空");
		}

		if (publicKey == null || publicKey.trim().equals("")) {
			throw new Exception("需要加密的公钥为空");
		}

		// 去除字符串首尾部空格
		publicKey = publicKey.trim();
		data = data.trim();

		// 获得公钥字节
		byte[] publicKeyBytes = base64Decode(publicKey);

		// 构造X509EncodedKeySpec对象
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);

		// 指定的加密算法
		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);

		// 构造公钥对象，指定算法
		Key publicK = keyFactory.generatePublic(x509KeySpec);

		// PKCS#1 v1.5 padding needs at least 11 bytes of each block, which bounds how much data a
		// segment can carry.
		Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");

		// 用公钥初始化加密算法
		cipher.init(Cipher.ENCRYPT_MODE, publicK);

		byte[] dataBytes = data.getBytes(GBK_CHARSET);

		// 密钥位数由公钥本身决定
		int keySize = ((RSAPublicKey) publicK).getModulus().bitLength();
		int segSize = keySize / 8;
		// Twelve bytes are held back per block, one more than the padding needs, leaving
		// segContentSize 244 for a 2048-bit key.
		int segPadding = 12;
		int segContentSize = segSize - segPadding;

		int byteCount;
		// Ceiling division over non-empty data. Example: 500 bytes at 244 per segment gives
		// 499/244+1 = 3 segments of 244, 244 and 12 bytes.
		int segNum = (dataBytes.length - 1) / segContentSize + 1;
		// Each RSA encryption emits exactly segSize bytes, so 3 segments fill all 768 bytes, the
		// layout rsaDecrypt splits back apart.
		byte[] encryptedBytes = new byte[segNum * segSize];
		int segPos = 0;
		int encryptPos = 0;

		// 循环分段加密
		for (int i = 0; i < segNum; ++i) {
			if (i != segNum - 1) {
				byteCount = cipher.doFinal(dataBytes, segPos, segContentSize,
						encryptedBytes, encryptPos);
				segPos += segContentSize;
			} else {
				byteCount = cipher.doFinal(dataBytes, segPos, dataBytes.length
						- segPos, encryptedBytes, encryptPos);
			}
			encryptPos += byteCount;
		}

		// 加密后进行BASE64编码
		return base64Encode(encryptedBytes);
	}

	/**
	 * BASE64解码
	 */
	public static byte[] base64Decode(String base64Key) throws Exception {
		// getBytes uses the platform charset, which maps the ASCII Base64 alphabet unchanged.
		return Base64.decode(base64Key.getBytes(), Base64.DEFAULT);
	}

	/**
	 * BASE64编码
	 */
	public static String base64Encode(byte[] bytes) throws Exception {
		// Base64.DEFAULT wraps output every 76 characters and ends it with a newline, so keys,
		// signatures and ciphertexts returned here span several lines.
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}
}
