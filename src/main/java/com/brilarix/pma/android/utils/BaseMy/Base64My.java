/*
 * Encodes bytes as standard Base64 with '=' padding, as a byte array or as an ASCII String. Null
 * input gives null.
 */
package com.brilarix.pma.android.utils.BaseMy;

public class Base64My
{
  /**
   * Maps each 6-bit value, 0 to 63, to its output character.
   */
  private static final char[] ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  private static final byte PAD = '=';

  /**
   * Standard Base64 (RFC 2045 alphabet, '=' padding) without line breaks: every 3 bytes give 4
   * characters, so 10 bytes give 16.
   */
  public static byte[] encodeBase64(byte[] data)
  {
    if (data == null) {
      return null;
    }
    // Rounds up to whole 4-character groups. 10 bytes give (10+2)/3*4 = 16, and 0 bytes give an
    // empty array.
    byte[] out = new byte[(data.length + 2) / 3 * 4];
    int i = 0;
    int j = 0;
    while (i + 2 < data.length) {
      // & 0xFF stops negative bytes from sign-extending into the 24-bit group.
      int n = ((data[i] & 0xFF) << 16) | ((data[i + 1] & 0xFF) << 8) | (data[i + 2] & 0xFF);
      out[j++] = (byte) ALPHABET[(n >>> 18) & 0x3F];
      out[j++] = (byte) ALPHABET[(n >>> 12) & 0x3F];
      out[j++] = (byte) ALPHABET[(n >>> 6) & 0x3F];
      out[j++] = (byte) ALPHABET[n & 0x3F];
      i += 3;
    }
    int rest = data.length - i;
    // One leftover byte gives two characters and two '='. For example, 10 bytes leave rest 1 after
    // three full groups.
    if (rest == 1) {
      int n = (data[i] & 0xFF) << 16;
      out[j++] = (byte) ALPHABET[(n >>> 18) & 0x3F];
      out[j++] = (byte) ALPHABET[(n >>> 12) & 0x3F];
      out[j++] = PAD;
      out[j] = PAD;
    } else if (rest == 2) {
      int n = ((data[i] & 0xFF) << 16) | ((data[i + 1] & 0xFF) << 8);
      out[j++] = (byte) ALPHABET[(n >>> 18) & 0x3F];
      out[j++] = (byte) ALPHABET[(n >>> 12) & 0x3F];
      out[j++] = (byte) ALPHABET[(n >>> 6) & 0x3F];
      out[j] = PAD;
    }
    return out;
  }

  /**
   * encodeBase64 as a String (the output is pure ASCII).
   */
  public static String encodeBase64String(byte[] data)
  {
    byte[] encoded = encodeBase64(data);
    // Decoding as US-ASCII is exact, because every output byte is an alphabet character or '='.
    return encoded == null ? null : new String(encoded, java.nio.charset.Charset.forName("US-ASCII"));
  }
}
