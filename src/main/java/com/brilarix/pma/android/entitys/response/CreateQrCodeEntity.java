/*
 * Read-only holder for one URL string; the class never assigns it.
 */
package com.brilarix.pma.android.entitys.response;

public class CreateQrCodeEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
