/*
 * Generic decoding contract on Objects that may throw DecoderException.
 */
package com.brilarix.pma.android.utils.BaseMy;

public  interface Decoder
{
  Object decode( Object source )
    throws DecoderException;
}
