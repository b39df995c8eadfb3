/*
 * Wraps a single status string, null when never populated.
 */
package com.brilarix.pma.android.entitys.response;

public class QueryNpsLineSwitchEntity {
    private String status;

    public String getStatus() {
        return status;
    }
}
