/*
 * Holds a single URL string, set once through its setter.
 */
package com.brilarix.pma.android.entitys;

public class ScanNumberRequest {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
