/*
 * A checked exception with only a message constructor, so callers must catch or declare it.
 */
package com.brilarix.pma.android.utils.BaseMy;

/**
 * Thrown by an Encoder when the input cannot be encoded.
 */
public class EncoderException extends Exception {

  public EncoderException(String message) {
    super(message);
  }
}
