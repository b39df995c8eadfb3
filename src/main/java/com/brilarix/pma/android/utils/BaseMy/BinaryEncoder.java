/*
 * Narrows Encoder to byte-array input and output, throwing EncoderException.
 */
package com.brilarix.pma.android.utils.BaseMy;

public interface BinaryEncoder
  extends Encoder
{
  byte[] encode(byte[] data)
    throws EncoderException;
}
