/*
 * Holds x1 and y1 coordinates as doubles, with a distanceType and destinationCdoe for a path
 * query; the coordinates default to 0.0 until they are set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyPathAnalysis {
    private double x1;
    private double y1;
    private String distanceType;
    private String destinationCdoe;

    public void setX1(double x1) {
        this.x1 = x1;
    }

    public void setY1(double y1) {
        this.y1 = y1;
    }

    public void setDistanceType(String distanceType) {
        this.distanceType = distanceType;
    }

    public void setDestinationCdoe(String destinationCdoe) {
        this.destinationCdoe = destinationCdoe;
    }
}
