/*
 * Holds a success flag and message; an unset flag reads false.
 */
package com.brilarix.pma.android.entitys.response;

public class PDAResultResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
