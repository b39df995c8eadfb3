/*
 * Wraps a ParamsBean with limit and start ints, which default to 0 when not set; no range is
 * checked.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueryMsg {
    private ParamsBean params;
    private int limit;
    private int start;

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
