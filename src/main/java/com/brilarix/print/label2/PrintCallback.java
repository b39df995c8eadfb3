/*
 * Receives a batch result code with its JSON text, and error messages.
 */
package com.brilarix.print.label2;

public interface PrintCallback {
    void onPrintResult(int printResult,String printInfo);
    void onError(String error);
}
