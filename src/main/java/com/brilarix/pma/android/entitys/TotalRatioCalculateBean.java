/*
 * Holds a total volume and a total weight as strings, plus a list of RatioCalculateBean entries.
 * The getters and setters store and return the same references, so the list object is shared with
 * whoever passed it in.
 */
package com.brilarix.pma.android.entitys;

import java.util.List;

public class TotalRatioCalculateBean {
    private String totalVolume;
    private String totalWeight;
    private List<RatioCalculateBean> ratioList;

    public String getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public List<RatioCalculateBean> getRatioList() {
        return ratioList;
    }

    public void setRatioList(List<RatioCalculateBean> ratioList) {
        this.ratioList = ratioList;
    }
}
