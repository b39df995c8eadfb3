/*
 * Holds a key, a label and a value as strings. The no-argument constructor suits setter-based
 * filling, and the two-argument one fills all three fields at once.
 */
package com.brilarix.print.model;

/**
 * 一行“名称: 金额”。
 */
public class PrintOption {

    private String key;
    private String label;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PrintOption() {
    }

    /**
     * Uses the label as the key too, so key and label stay equal until setKey or setLabel changes
     * one of them.
     */
    public PrintOption(String label, String value) {
        this.key = label;
        this.label = label;
        this.value = value;
    }
}
