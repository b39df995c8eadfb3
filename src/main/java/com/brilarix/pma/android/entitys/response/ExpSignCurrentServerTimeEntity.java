/*
 * Wraps a single current-server-time value, kept as a String rather than a parsed time, so callers
 * parse it themselves.
 */
package com.brilarix.pma.android.entitys.response;

public class ExpSignCurrentServerTimeEntity {

    private String currentServerTime;

    public String getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(String currentServerTime) {
        this.currentServerTime = currentServerTime;
    }
}
