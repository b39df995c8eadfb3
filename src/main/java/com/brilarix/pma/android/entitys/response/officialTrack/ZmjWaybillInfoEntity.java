/*
 * Read-only record of a flag string, goods quantities, weights and volumes as text, a main waybill
 * number and a list of waybill numbers; nothing here assigns them.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.util.List;

public class ZmjWaybillInfoEntity {
    private String isTwoInOne;
    private String goodsQtys;
    private String goodsWeights;
    private String goodsVolumes;
    private String mainWaybillNo;
    private List<String> waybillNoList;

    public String getIsTwoInOne() {
        return isTwoInOne;
    }

    public String getGoodsQtys() {
        return goodsQtys;
    }

    public String getGoodsWeights() {
        return goodsWeights;
    }

    public String getGoodsVolumes() {
        return goodsVolumes;
    }

    public String getMainWaybillNo() {
        return mainWaybillNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<String> getWaybillNoList() {
        return waybillNoList;
    }
}
