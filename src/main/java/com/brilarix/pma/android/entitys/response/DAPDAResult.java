/*
 * Read-only outcome with a primitive boolean status, which is false by default, and a message.
 */
package com.brilarix.pma.android.entitys.response;

public class DAPDAResult {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
