/*
 * Holds an int result and a message string that can only be read through getters, since nothing
 * here assigns them.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class PdaTakBitmapResponse {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
