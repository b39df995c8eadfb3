/*
 * Computes MD5 digests: a string becomes bytes through StringMy.getBytesUtf8, and the digest
 * becomes text through HexMy.
 */
package com.brilarix.pma.android.utils.BaseMy;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestMy
{
  public static String md5Hex(String data)
  {
    return HexMy.encodeHexString(md5(data));
  }
  
  public static byte[] md5(String data)
  {
    return md5(getBytesUtf8(data));
  }

  private static byte[] getBytesUtf8(String string) {
    return StringMy.getBytesUtf8(string);
  }

  public static byte[] md5(byte[] data)
  {
    return getMd5Digest().digest(data);
  }

  private static MessageDigest getMd5Digest() {
    return getDigest("MD5");
  }

  static MessageDigest getDigest(String algorithm) {
    // Each call gets a fresh MessageDigest, so calls share no state. A missing algorithm becomes
    // an unchecked RuntimeException.
    try {
      return MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e.getMessage());
    }
  }
}
