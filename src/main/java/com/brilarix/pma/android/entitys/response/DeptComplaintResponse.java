/*
 * Carries a list of DeptComplaintBean entries and an int total count through plain accessors;
 * nothing ties totalCount to the list's size, so the two can differ.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class DeptComplaintResponse {
    private List<DeptComplaintBean> complaintList;
    /**
     * Defaults to 0 when never set, and the setter accepts any int, including negatives.
     */
    private int totalCount;

    public List<DeptComplaintBean> getComplaintList() {
        return complaintList;
    }

    public void setComplaintList(List<DeptComplaintBean> complaintList) {
        this.complaintList = complaintList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
