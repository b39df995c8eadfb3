/*
 * One track record with a long createTime, a category, a creator, an organisation and content. Its
 * Comparable ordering puts the newest record first.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import android.support.annotation.NonNull;

public class TrackRecordEntity implements Comparable<TrackRecordEntity> {
    private long createTime;
    private String traceCategories;
    private String createUserName;
    private String createOrgName;
    private String trackContent;

    public long getCreateTime() {
        return createTime;
    }

    public String getTraceCategories() {
        return traceCategories;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getTrackContent() {
        return trackContent;
    }

    /**
     * 按createTime倒序，最新的排在最前
     */
    @Override
    public int compareTo(@NonNull TrackRecordEntity o) {
        long oTime = o.getCreateTime();
        if (createTime == oTime) {
            return 0;
        }
        // Compares the values instead of subtracting them, since a long difference cast to int can
        // flip its sign. For example, createTime 500 against 300 gives -1, so 500 sorts first.
        return (createTime > oTime) ? -1 : 1;
    }
}
