/*
 * Encodes a string as UTF-8 bytes, using one Charset that is looked up once and reused.
 */
package com.brilarix.pma.android.utils.BaseMy;

import java.nio.charset.Charset;

public class StringMy
{
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * The UTF-8 bytes of the string; null gives null.
   */
  public static byte[] getBytesUtf8(String string)
  {
    if (string == null) {
      return null;
    }
    return string.getBytes(UTF_8);
  }
}
