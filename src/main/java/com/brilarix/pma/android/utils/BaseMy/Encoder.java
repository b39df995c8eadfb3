/*
 * Generic encoding contract on Objects that may throw EncoderException.
 */
package com.brilarix.pma.android.utils.BaseMy;

public  interface Encoder
{
  Object encode( Object source )
    throws EncoderException;
}
