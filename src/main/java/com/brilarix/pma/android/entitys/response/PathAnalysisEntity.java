/*
 * Pairs a success flag with a distance kept as unparsed text.
 */
package com.brilarix.pma.android.entitys.response;

public class PathAnalysisEntity {
    private boolean success;
    private String distance;

    public boolean isSuccess() {
        return success;
    }

    public String getDistance() {
        return distance;
    }
}
