/*
 * One trace step with a long operateTime, status text, operation type, operator and organisation.
 * Its Comparable ordering sorts a list so that the newest step comes first.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import android.support.annotation.NonNull;

public class ExpWayBIllLocusEntity implements Comparable<ExpWayBIllLocusEntity> {
    private long operateTime;
    private String currentStatusChinese;
    private String operateTypeName;
    private String operateName;
    private String operateOrgName;

    public long getOperateTime() {
        return operateTime;
    }

    public String getCurrentStatusChinese() {
        return currentStatusChinese;
    }

    public String getOperateTypeName() {
        return operateTypeName;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateOrgName() {
        return operateOrgName;
    }

    /**
     * 按operateTime倒序，最新的排在最前
     */
    @Override
    public int compareTo(@NonNull ExpWayBIllLocusEntity o) {
        long oTime = o.getOperateTime();
        if (operateTime == oTime) {
            return 0;
        }
        // Compares the values instead of subtracting them, because casting a long difference to
        // int can flip its sign. For example, this 200 against other 100 returns -1, which puts
        // 200 first.
        return (operateTime > oTime) ? -1 : 1;
    }
}
