/*
 * Holds the data printed on a receipt: print permission, piece text, departure, arrival and
 * destination, a number, a return requirement, a user name and a timestamp. Every field has both
 * getter and setter, so callers can build one field by field.
 */
package com.brilarix.pma.android.entitys.response;

public class PrintReceiptDto {
    private String canPrint;
    /**
     * prtpiece is text, not a count; parse it before using it as a number.
     */
    private String prtpiece;
    private String arrival;
    /**
     * Primitive long timestamp; an unset value reads 0 rather than null, so treat 0 as missing
     * before formatting it as a date.
     */
    private long datetime;
    private String departure;
    private String destination;
    private String number;
    private String returnRequirement;
    private String username;

    public String getCanPrint() {
        return canPrint;
    }

    public void setCanPrint(String canPrint) {
        this.canPrint = canPrint;
    }

    public String getPrtpiece() {
        return prtpiece;
    }

    public void setPrtpiece(String prtpiece) {
        this.prtpiece = prtpiece;
    }

    public String getArrival() {
        return arrival;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDestination() {
        return destination;
    }

    public String getNumber() {
        return number;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public String getUsername() {
        return username;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setReturnRequirement(String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
