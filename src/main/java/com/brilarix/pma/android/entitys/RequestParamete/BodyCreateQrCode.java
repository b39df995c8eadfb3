/*
 * Holds a key and a value with a start time and an end time, all Strings set unchanged; the order
 * of the two times is not checked.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyCreateQrCode {
    private String value;
    private String key;
    private String endTime;
    private String startTime;

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
