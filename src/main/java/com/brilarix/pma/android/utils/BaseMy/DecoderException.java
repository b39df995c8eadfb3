/*
 * A checked exception with only a message constructor, so callers must catch or declare it.
 */
package com.brilarix.pma.android.utils.BaseMy;

/**
 * Thrown by a Decoder when the input cannot be decoded.
 */
public class DecoderException extends Exception {

  public DecoderException(String message) {
    super(message);
  }
}
