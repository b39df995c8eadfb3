/*
 * Read-only reply with a status, a result and a message, all kept as plain strings.
 */
package com.brilarix.pma.android.entitys.response;

public class BrilarixResponse {
    private String status;
    private String result;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
