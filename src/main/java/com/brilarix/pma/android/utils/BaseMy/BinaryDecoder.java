/*
 * Narrows Decoder to byte-array input and output, throwing DecoderException.
 */
package com.brilarix.pma.android.utils.BaseMy;

public interface BinaryDecoder
  extends Decoder
{
  byte[] decode(byte[] data)
    throws DecoderException;
}
