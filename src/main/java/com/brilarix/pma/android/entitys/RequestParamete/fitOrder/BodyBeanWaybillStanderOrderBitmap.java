/*
 * Groups a waybill number, a list of image byte arrays and two creator fields into one write-only
 * body. Every field starts null until its setter runs.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

import java.util.List;

public class BodyBeanWaybillStanderOrderBitmap {
    private String waybillNo;
    private List<byte[]> imageBytes;
    private String createNo;
    private String createOrgCode;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Keeps the caller's list reference, so adding, removing or changing arrays in it afterwards
     * also changes this body.
     */
    public void setImageBytes(List<byte[]> imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setCreateNo(String createNo) {
        this.createNo = createNo;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }
}
