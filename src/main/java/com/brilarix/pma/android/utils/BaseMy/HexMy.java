/*
 * Turns bytes into a lower-case hex string.
 */
package com.brilarix.pma.android.utils.BaseMy;

public class HexMy
{
  private static final char[] DIGITS_LOWER = { '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  /**
   * Two lower-case hex digits per byte, high nibble first: {0x0A, (byte) 0xFF} gives "0aff".
   */
  public static String encodeHexString(byte[] data)
  {
    // Two characters per byte. data must not be null, because its length is read here.
    char[] out = new char[data.length * 2];
    for (int i = 0, j = 0; i < data.length; i++) {
      // & 0xF0 then >>> 4 takes the high nibble without the sign of negative bytes, so 0xFF gives
      // 15, which is 'f'.
      out[j++] = DIGITS_LOWER[(data[i] & 0xF0) >>> 4];
      out[j++] = DIGITS_LOWER[data[i] & 0x0F];
    }
    return new String(out);
  }
}
