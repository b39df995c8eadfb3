/*
 * Gathers the departure and the destination, each as a type, a code and a name, plus a channel
 * code, a product code and a send time for one route query. Every field is a String that its
 * setter stores unchanged. Format checks, and keeping each code consistent with its name, happen
 * outside this class.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanQueryfreightRouteAging {
    private String destinationType;
    private String departureStationType;
    private String destinationCode;
    private String destinationName;
    private String departureCode;
    private String departureName;
    private String channelCode;
    private String productCode;
    private String sendTime;

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setDepartureStationType(String departureStationType) {
        this.departureStationType = departureStationType;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * sendTime is kept as text; it is not parsed or range-checked here.
     */
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
