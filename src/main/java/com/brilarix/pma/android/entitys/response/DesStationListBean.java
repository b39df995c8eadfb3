/*
 * Describes one destination station by code and name, plus two optional String attributes; the
 * only constructor takes the code and name, and every field can later be replaced through its
 * setter.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * Name： DesStationListBean
 * Description： 目的站列表Bean
 */
public class DesStationListBean {

    /**
     * Fills only the code and name, so isDirectDepartureLine and nextOrgCode stay null until their
     * setters run; with no no-argument constructor, every instance needs both values at creation.
     */
    public DesStationListBean(String desStationNameCode, String desStationName) {
        this.desStationNameCode = desStationNameCode;
        this.desStationName = desStationName;
    }

    private String desStationNameCode;
    private String isDirectDepartureLine;
    private String nextOrgCode;
    private String desStationName;

    public String getDesStationNameCode() {
        return desStationNameCode;
    }

    public void setDesStationNameCode(String desStationNameCode) {
        this.desStationNameCode = desStationNameCode;
    }

    public String getDesStationName() {
        return desStationName;
    }

    public void setDesStationName(String desStationName) {
        this.desStationName = desStationName;
    }

    public String getIsDirectDepartureLine() {
        return isDirectDepartureLine;
    }

    public void setIsDirectDepartureLine(String isDirectDepartureLine) {
        this.isDirectDepartureLine = isDirectDepartureLine;
    }

    public String getNextOrgCode() {
        return nextOrgCode;
    }

    public void setNextOrgCode(String nextOrgCode) {
        this.nextOrgCode = nextOrgCode;
    }
}
