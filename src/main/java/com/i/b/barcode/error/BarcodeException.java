/*
 * Checked exception that carries a barcode error message to callers.
 */
package com.i.b.barcode.error;

public class BarcodeException extends Exception {

	public BarcodeException(String message) {
		super(message);
	}

}
