/*
 * Top-level body of a department-match query, built from a receiving address, goods data, a
 * departure block and the caller's code. The setters store the objects passed in by reference, so
 * later changes to those objects show up in this request.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueySimpleDeptMatch {
    private BodyQueySimpleDeptMatchAddress address;//收货地址信息
    private BodyQueySimpleDeptMatchGoods goods;//货物信息
    private String caller;//操作人Code
    /**
     * The departure block has its own address and department bean, separate from the receiving
     * address above.
     */
    private BodyQueySimpleDeptMatchDeparture departure;

    public BodyQueySimpleDeptMatchAddress getAddress() {
        return address;
    }

    public void setAddress(BodyQueySimpleDeptMatchAddress address) {
        this.address = address;
    }

    public BodyQueySimpleDeptMatchGoods getGoods() {
        return goods;
    }

    public void setGoods(BodyQueySimpleDeptMatchGoods goods) {
        this.goods = goods;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public BodyQueySimpleDeptMatchDeparture getDeparture() {
        return departure;
    }

    public void setDeparture(BodyQueySimpleDeptMatchDeparture departure) {
        this.departure = departure;
    }
}
