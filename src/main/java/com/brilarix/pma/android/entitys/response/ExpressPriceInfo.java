/*
 * Read-only pricing bands: a ground band with lower and upper bounds and a price, then two stages,
 * each with lower and upper bounds and a rate.
 */
package com.brilarix.pma.android.entitys.response;

public class ExpressPriceInfo {
    /**
     * The ground lower bound is a string while every other bound is a boxed Double, so it needs
     * parsing before comparison, and any Double here may be null.
     */
    private String lowerGround;
    private Double upperGround;
    private Double groundPrice;
    private Double lowerOfStage1;
    private Double upperOfStage1;
    private Double rateOfStage1;
    private Double lowerOfStage2;
    private Double upperOfStage2;
    private Double rateOfStage2;

    public String getLowerGround() {
        return lowerGround;
    }

    public Double getUpperGround() {
        return upperGround;
    }

    public Double getGroundPrice() {
        return groundPrice;
    }

    public Double getLowerOfStage1() {
        return lowerOfStage1;
    }

    public Double getUpperOfStage1() {
        return upperOfStage1;
    }

    public Double getRateOfStage1() {
        return rateOfStage1;
    }

    public Double getLowerOfStage2() {
        return lowerOfStage2;
    }

    public Double getUpperOfStage2() {
        return upperOfStage2;
    }

    public Double getRateOfStage2() {
        return rateOfStage2;
    }
}
