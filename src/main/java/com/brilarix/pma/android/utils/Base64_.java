/*
 * Static helpers that turn strings into MD5 hex text and Base64 text, and convert bitmaps to and
 * from Base64 strings. No state is shared between calls.
 */
package com.brilarix.pma.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.brilarix.pma.android.utils.BaseMy.Base64My;
import com.brilarix.pma.android.utils.BaseMy.DigestMy;
import com.brilarix.pma.android.utils.BaseMy.StringMy;
import com.brilarix.pma.android.utils.BaseMy.HexMy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Base64_ {
	/** 
	* @Title: encodeMd5Base64 
	* @Description: MD5十六进制串的base64编码
	*/  
	public static String encodeMd5Base64( String bstr ) {
		return new String(Base64My.encodeBase64String(DigestMy.md5Hex(bstr).getBytes()));
	}
	
	/** 
	* @Title: md5Hex 
	*/  
	public static String md5Hex(String bstr) throws IOException{
		try{
			MessageDigest hash = MessageDigest.getInstance("MD5");
			// Bytes come from the platform default charset, while DigestMy.md5Hex uses
			// StringMy.getBytesUtf8, so the two can differ for non-ASCII input. A missing MD5
			// algorithm is rethrown as IOException.
			byte[] xb = hash.digest(bstr.getBytes());
			return HexMy.encodeHexString(xb);
		}catch(NoSuchAlgorithmException e){
			throw new IOException(e.getMessage());
		}
	}
	
	/** 
	* @Title: decodeBase64 
	* @Description: base64解码
	*/  
	public static byte[] decodeBase64(String xb) throws Exception {
        return  Base64.decode(xb.getBytes(), Base64.DEFAULT );
    }

	/** 
	* @Title: encodeBase64 
	* @Description: base64编码
	*/  
	public static String encodeBase64(byte [] xb) throws Exception {
        // With DEFAULT flags the output is padded and split into lines with newline characters,
        // unlike the no-wrap form getIWOPStr describes.
        return  Base64.encodeToString(xb, Base64.DEFAULT) ;
    }
	
	/** 
	* @Title: getIWOPStr 
	* @Description: 智能服务台userId参数：工号UTF-8字节的base64编码(不换行)
	*/  
	public static String getIWOPStr(String empCode) {
		return Base64My.encodeBase64String(StringMy.getBytesUtf8(empCode));
	}

	/** 使用base64编码图片*/
	public static String encodeBitmap(Bitmap bitmap) {
		String str = "";
		ByteArrayOutputStream ByteArray = new ByteArrayOutputStream();
		// JPEG at quality 30 out of 100 keeps the string small but loses detail. A null bitmap
		// throws here.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 30, ByteArray);
		str = Base64.encodeToString(ByteArray.toByteArray(), Base64.DEFAULT);
		return str;
	}
	
	/** base64解码还原bitmap*/
	public static Bitmap decodeBitmap(String bitmapStr){
		Bitmap b = null;
		// Any exception, such as malformed Base64, is printed and null is returned. Null is also
		// returned when BitmapFactory cannot decode the bytes.
		try {
			byte[] data = Base64.decode(bitmapStr,Base64.DEFAULT);
			b = BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}
}
