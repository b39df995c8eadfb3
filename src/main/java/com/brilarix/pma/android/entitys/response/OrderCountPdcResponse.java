/*
 * Wraps a single Integer count, which is null when absent.
 */
package com.brilarix.pma.android.entitys.response;

public class OrderCountPdcResponse {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
