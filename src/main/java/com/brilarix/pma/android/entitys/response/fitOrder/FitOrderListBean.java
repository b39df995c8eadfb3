/*
 * Represents one order row with sender and receiver contacts, region names and codes, weights,
 * amounts and timing fields. A row is built either through the all-arguments constructor or
 * through the empty constructor plus setters. Every field has a plain getter and setter with no
 * validation, so rows are freely mutable and any reference field may be null. The class is
 * Serializable and Comparable, and compareTo orders rows by endAccpTime alone. Sorting a list
 * therefore puts the earliest endAccpTime first and rows without one last. Changing endAccpTime
 * after a sort leaves the order stale until the list is sorted again.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class FitOrderListBean implements Serializable, Comparable<FitOrderListBean> {

    /**
     * Fixed at 1 so serialized rows stay readable when fields are added. Changing an existing
     * field's type, such as totalPiece from Integer to int, still makes old streams fail to read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so a row built with the empty constructor has a null _id until set_id is called,
     * and unboxing it before then throws NullPointerException.
     */
    private Long _id;
    /**
     * isSendUpdate is a primitive that defaults to false, while isReceiverUpdate below is a
     * Boolean that can be null. Code testing isReceiverUpdate in a condition must check it for
     * null first, since auto-unboxing null throws.
     */
    private boolean isSendUpdate;
    private Boolean isReceiverUpdate;
    private String userCodeSign;
    private String orderNumber;
    /**
     * Sender contact block. The receive fields below mirror it for the receiver, and each side
     * keeps phone and mobile as separate strings.
     */
    private String contactName;
    private String contactPhone;
    private String contactMobile;
    private String contactAddress;
    private String receiveName;
    private String receivePhone;
    private String receiveMobile;
    private String receiveAddress;
    /**
     * Primitive double, so an unset weight reads 0.0 and cannot be told apart from a real zero.
     * The same holds for dshk, bimsiz and totalVolume.
     */
    private double totalWeight;
    private String transportMode;
    private String goodsName;
    private String orderType;
    private String orderStatus;
    private String waybillNumber;
    private String channelType;
    /**
     * inflowTime and gotInTime are Strings, while orderTime, beginAccepTime, endAccpTime and
     * operateTime are numeric. Nothing here converts between the two forms, so any time comparison
     * must use values of the same form.
     */
    private String inflowTime;
    private String pickupManId;
    private String ggOrderType;
    private String gotInTime;
    private String channelNumber;
    /**
     * Several yes/no style properties here and below (isThePriority, isOffSiteTransfer, isForward,
     * isPicPackage, digitalIsScan) are Strings rather than booleans, so tests must compare text
     * and treat null as its own case.
     */
    private String isThePriority;
    private String isOffSiteTransfer;
    /**
     * Boxed Long, unlike the primitive operateTime further down, so orderTime can be null and must
     * be checked before arithmetic or unboxing.
     */
    private Long orderTime;
    private String contactProvince;
    private String contactCity;
    private String contactArea;
    private String shipperNumber;
    /**
     * Integer rather than int, so a missing piece count is null, not 0, and must be guarded before
     * it is used as a number.
     */
    private Integer totalPiece;
    private double dshk;
    private double bimsiz;
    private String paymentType;
    private String receiveProvince;
    private String receiveCity;
    private String receiveArea;
    /**
     * Each region has a name field and a parallel code field, and setting one does not update the
     * other. A caller changing a region must set both, or the name and code will disagree.
     */
    private String contactProvinceCode;
    private String contactCityCode;
    private String contactAreaCode;
    private String contactTownCode;
    private String contactTown;
    private String receiveProvinceCode;
    private String receiveCityCode;
    private String receiveAreaCode;
    private String receiveTownCode;
    private String receiveTown;
    private String resource;
    private String serviceType;
    private String dshkType;
    private String returnbillType;
    private String acceptDeptid;
    private String dshkAccount;
    private String dshkAccountName;
    private String refundMode;
    private String markerpen;
    private String receivinPointId;
    private String receivinPointName;
    private String remark;
    /**
     * beginAccepTime and endAccpTime are nullable Longs. Only endAccpTime is read by compareTo,
     * and beginAccepTime plays no part in the ordering.
     */
    private Long beginAccepTime;
    private Long endAccpTime;
    private String coupon;
    private String acceptDeptName;
    private String isForward;
    private String transNote;
    private String courierCode;
    private String oldOrderNumber;
    private String orderPerson;
    private double totalVolume;
    private String fetchCode;
    private String offlineWaybillnum;
    private String isPicPackage;
    private String userCardId;
    private String userCardType;
    private String digitalIsScan;
    private String orgOrderNumber;
    /**
     * fitOrderType and operateTime are primitives, so on a row from the empty constructor they
     * read 0 until set.
     */
    private int fitOrderType;
    private long operateTime;
    private String readTag;
    /**
     * Held as text rather than a number, unlike orderTime, and never parsed here, so its format is
     * whatever the constructor or setter received.
     */
    private String reserveDeliverDate;
    private String goodsBubbleType;
    private String declareType;
    private String auditProductName;
    private String fromScnn;
    private String remoteGoodsLock;
    /**
     * Kept as one String, and this class never parses or splits it.
     */
    private String extendsBoListStr;

    /**
     * Assigns each argument to the field of the same name, without copying, checking or defaulting
     * anything. Many parameters are adjacent Strings, so swapping two arguments still compiles,
     * and callers must match the parameter order exactly. For example, passing receivePhone where
     * receiveName is expected silently stores the phone number as the name.
     */
    public FitOrderListBean(Long _id, boolean isSendUpdate, Boolean isReceiverUpdate, String userCodeSign, String orderNumber, String contactName, String contactPhone, String contactMobile, String contactAddress, String receiveName, String receivePhone, String receiveMobile, String receiveAddress, double totalWeight, String transportMode, String goodsName, String orderType, String orderStatus, String waybillNumber, String channelType, String inflowTime, String pickupManId, String ggOrderType, String gotInTime, String channelNumber, String isThePriority, String isOffSiteTransfer, Long orderTime, String contactProvince, String contactCity, String contactArea, String shipperNumber, Integer totalPiece, double dshk, double bimsiz, String paymentType, String receiveProvince, String receiveCity, String receiveArea, String contactProvinceCode, String contactCityCode, String contactAreaCode, String contactTownCode, String contactTown, String receiveProvinceCode, String receiveCityCode, String receiveAreaCode, String receiveTownCode, String receiveTown, String resource, String serviceType, String dshkType, String returnbillType, String acceptDeptid, String dshkAccount, String dshkAccountName, String refundMode, String markerpen, String receivinPointId, String receivinPointName, String remark, Long beginAccepTime, Long endAccpTime, String coupon, String acceptDeptName, String isForward, String transNote, String courierCode, String oldOrderNumber, String orderPerson, double totalVolume, String fetchCode, String offlineWaybillnum, String isPicPackage, String userCardId, String userCardType, String digitalIsScan, String orgOrderNumber, int fitOrderType, long operateTime, String readTag, String reserveDeliverDate, String goodsBubbleType, String declareType, String auditProductName, String fromScnn, String remoteGoodsLock, String extendsBoListStr) {
        this._id = _id;
        this.isSendUpdate = isSendUpdate;
        this.isReceiverUpdate = isReceiverUpdate;
        this.userCodeSign = userCodeSign;
        this.orderNumber = orderNumber;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactMobile = contactMobile;
        this.contactAddress = contactAddress;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.receiveMobile = receiveMobile;
        this.receiveAddress = receiveAddress;
        this.totalWeight = totalWeight;
        this.transportMode = transportMode;
        this.goodsName = goodsName;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.waybillNumber = waybillNumber;
        this.channelType = channelType;
        this.inflowTime = inflowTime;
        this.pickupManId = pickupManId;
        this.ggOrderType = ggOrderType;
        this.gotInTime = gotInTime;
        this.channelNumber = channelNumber;
        this.isThePriority = isThePriority;
        this.isOffSiteTransfer = isOffSiteTransfer;
        // orderTime is stored as given, so a null stays null, whereas operateTime further down is
        // primitive and cannot receive null.
        this.orderTime = orderTime;
        this.contactProvince = contactProvince;
        this.contactCity = contactCity;
        this.contactArea = contactArea;
        this.shipperNumber = shipperNumber;
        this.totalPiece = totalPiece;
        this.dshk = dshk;
        this.bimsiz = bimsiz;
        this.paymentType = paymentType;
        this.receiveProvince = receiveProvince;
        this.receiveCity = receiveCity;
        this.receiveArea = receiveArea;
        this.contactProvinceCode = contactProvinceCode;
        this.contactCityCode = contactCityCode;
        this.contactAreaCode = contactAreaCode;
        this.contactTownCode = contactTownCode;
        this.contactTown = contactTown;
        this.receiveProvinceCode = receiveProvinceCode;
        this.receiveCityCode = receiveCityCode;
        this.receiveAreaCode = receiveAreaCode;
        this.receiveTownCode = receiveTownCode;
        this.receiveTown = receiveTown;
        this.resource = resource;
        this.serviceType = serviceType;
        this.dshkType = dshkType;
        this.returnbillType = returnbillType;
        this.acceptDeptid = acceptDeptid;
        this.dshkAccount = dshkAccount;
        this.dshkAccountName = dshkAccountName;
        this.refundMode = refundMode;
        this.markerpen = markerpen;
        this.receivinPointId = receivinPointId;
        this.receivinPointName = receivinPointName;
        this.remark = remark;
        this.beginAccepTime = beginAccepTime;
        // The value stored here is the sort key that compareTo reads.
        this.endAccpTime = endAccpTime;
        this.coupon = coupon;
        this.acceptDeptName = acceptDeptName;
        this.isForward = isForward;
        this.transNote = transNote;
        this.courierCode = courierCode;
        this.oldOrderNumber = oldOrderNumber;
        this.orderPerson = orderPerson;
        this.totalVolume = totalVolume;
        this.fetchCode = fetchCode;
        this.offlineWaybillnum = offlineWaybillnum;
        this.isPicPackage = isPicPackage;
        this.userCardId = userCardId;
        this.userCardType = userCardType;
        this.digitalIsScan = digitalIsScan;
        this.orgOrderNumber = orgOrderNumber;
        this.fitOrderType = fitOrderType;
        this.operateTime = operateTime;
        this.readTag = readTag;
        this.reserveDeliverDate = reserveDeliverDate;
        this.goodsBubbleType = goodsBubbleType;
        this.declareType = declareType;
        this.auditProductName = auditProductName;
        this.fromScnn = fromScnn;
        this.remoteGoodsLock = remoteGoodsLock;
        this.extendsBoListStr = extendsBoListStr;
    }

    /**
     * Leaves reference fields null, numeric fields zero and isSendUpdate false, so the setters
     * must fill the row before use.
     */
    public FitOrderListBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns the primitive field, so false covers both a flag that was never set and one set to
     * false.
     */
    public boolean getIsSendUpdate() {
        return isSendUpdate;
    }

    public void setIsSendUpdate(boolean isSendUpdate) {
        this.isSendUpdate = isSendUpdate;
    }

    /**
     * Returns the boxed value unchanged. Null means it was never set, and assigning that result to
     * a boolean throws NullPointerException.
     */
    public Boolean getIsReceiverUpdate() {
        return isReceiverUpdate;
    }

    public void setIsReceiverUpdate(Boolean isReceiverUpdate) {
        this.isReceiverUpdate = isReceiverUpdate;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getInflowTime() {
        return inflowTime;
    }

    public void setInflowTime(String inflowTime) {
        this.inflowTime = inflowTime;
    }

    public String getPickupManId() {
        return pickupManId;
    }

    public void setPickupManId(String pickupManId) {
        this.pickupManId = pickupManId;
    }

    public String getGgOrderType() {
        return ggOrderType;
    }

    public void setGgOrderType(String ggOrderType) {
        this.ggOrderType = ggOrderType;
    }

    public String getGotInTime() {
        return gotInTime;
    }

    public void setGotInTime(String gotInTime) {
        this.gotInTime = gotInTime;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getIsThePriority() {
        return isThePriority;
    }

    public void setIsThePriority(String isThePriority) {
        this.isThePriority = isThePriority;
    }

    public String getIsOffSiteTransfer() {
        return isOffSiteTransfer;
    }

    public void setIsOffSiteTransfer(String isOffSiteTransfer) {
        this.isOffSiteTransfer = isOffSiteTransfer;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public String getContactProvince() {
        return contactProvince;
    }

    public void setContactProvince(String contactProvince) {
        this.contactProvince = contactProvince;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactArea() {
        return contactArea;
    }

    public void setContactArea(String contactArea) {
        this.contactArea = contactArea;
    }

    public String getShipperNumber() {
        return shipperNumber;
    }

    public void setShipperNumber(String shipperNumber) {
        this.shipperNumber = shipperNumber;
    }

    /**
     * May return null, so a caller needing an int must supply its own fallback, such as 0, before
     * unboxing.
     */
    public Integer getTotalPiece() {
        return totalPiece;
    }

    public void setTotalPiece(Integer totalPiece) {
        this.totalPiece = totalPiece;
    }

    public double getDshk() {
        return dshk;
    }

    public void setDshk(double dshk) {
        this.dshk = dshk;
    }

    public double getBimsiz() {
        return bimsiz;
    }

    public void setBimsiz(double bimsiz) {
        this.bimsiz = bimsiz;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public String getContactProvinceCode() {
        return contactProvinceCode;
    }

    public void setContactProvinceCode(String contactProvinceCode) {
        this.contactProvinceCode = contactProvinceCode;
    }

    public String getContactCityCode() {
        return contactCityCode;
    }

    public void setContactCityCode(String contactCityCode) {
        this.contactCityCode = contactCityCode;
    }

    public String getContactAreaCode() {
        return contactAreaCode;
    }

    public void setContactAreaCode(String contactAreaCode) {
        this.contactAreaCode = contactAreaCode;
    }

    public String getContactTownCode() {
        return contactTownCode;
    }

    public void setContactTownCode(String contactTownCode) {
        this.contactTownCode = contactTownCode;
    }

    public String getContactTown() {
        return contactTown;
    }

    public void setContactTown(String contactTown) {
        this.contactTown = contactTown;
    }

    public String getReceiveProvinceCode() {
        return receiveProvinceCode;
    }

    public void setReceiveProvinceCode(String receiveProvinceCode) {
        this.receiveProvinceCode = receiveProvinceCode;
    }

    public String getReceiveCityCode() {
        return receiveCityCode;
    }

    public void setReceiveCityCode(String receiveCityCode) {
        this.receiveCityCode = receiveCityCode;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public String getReceiveTownCode() {
        return receiveTownCode;
    }

    public void setReceiveTownCode(String receiveTownCode) {
        this.receiveTownCode = receiveTownCode;
    }

    public String getReceiveTown() {
        return receiveTown;
    }

    public void setReceiveTown(String receiveTown) {
        this.receiveTown = receiveTown;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDshkType() {
        return dshkType;
    }

    public void setDshkType(String dshkType) {
        this.dshkType = dshkType;
    }

    public String getReturnbillType() {
        return returnbillType;
    }

    public void setReturnbillType(String returnbillType) {
        this.returnbillType = returnbillType;
    }

    public String getAcceptDeptid() {
        return acceptDeptid;
    }

    public void setAcceptDeptid(String acceptDeptid) {
        this.acceptDeptid = acceptDeptid;
    }

    public String getDshkAccount() {
        return dshkAccount;
    }

    public void setDshkAccount(String dshkAccount) {
        this.dshkAccount = dshkAccount;
    }

    public String getDshkAccountName() {
        return dshkAccountName;
    }

    public void setDshkAccountName(String dshkAccountName) {
        this.dshkAccountName = dshkAccountName;
    }

    public String getRefundMode() {
        return refundMode;
    }

    public void setRefundMode(String refundMode) {
        this.refundMode = refundMode;
    }

    public String getMarkerpen() {
        return markerpen;
    }

    public void setMarkerpen(String markerpen) {
        this.markerpen = markerpen;
    }

    public String getReceivinPointId() {
        return receivinPointId;
    }

    public void setReceivinPointId(String receivinPointId) {
        this.receivinPointId = receivinPointId;
    }

    public String getReceivinPointName() {
        return receivinPointName;
    }

    public void setReceivinPointName(String receivinPointName) {
        this.receivinPointName = receivinPointName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getBeginAccepTime() {
        return beginAccepTime;
    }

    public void setBeginAccepTime(Long beginAccepTime) {
        this.beginAccepTime = beginAccepTime;
    }

    /**
     * Returns the sort key read by compareTo, and a null here places this row after every row that
     * has a value.
     */
    public Long getEndAccpTime() {
        return endAccpTime;
    }

    /**
     * Changes the row's sort position, but a list sorted earlier is not reordered. A row held in a
     * TreeSet, or used as a TreeMap key, must be removed before this call and re-added after it,
     * or later lookups can miss it.
     */
    public void setEndAccpTime(Long endAccpTime) {
        this.endAccpTime = endAccpTime;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getAcceptDeptName() {
        return acceptDeptName;
    }

    public void setAcceptDeptName(String acceptDeptName) {
        this.acceptDeptName = acceptDeptName;
    }

    public String getIsForward() {
        return isForward;
    }

    public void setIsForward(String isForward) {
        this.isForward = isForward;
    }

    public String getTransNote() {
        return transNote;
    }

    public void setTransNote(String transNote) {
        this.transNote = transNote;
    }

    public String getCourierCode() {
        return courierCode;
    }

    public void setCourierCode(String courierCode) {
        this.courierCode = courierCode;
    }

    public String getOldOrderNumber() {
        return oldOrderNumber;
    }

    public void setOldOrderNumber(String oldOrderNumber) {
        this.oldOrderNumber = oldOrderNumber;
    }

    public String getOrderPerson() {
        return orderPerson;
    }

    public void setOrderPerson(String orderPerson) {
        this.orderPerson = orderPerson;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getFetchCode() {
        return fetchCode;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public String getOfflineWaybillnum() {
        return offlineWaybillnum;
    }

    public void setOfflineWaybillnum(String offlineWaybillnum) {
        this.offlineWaybillnum = offlineWaybillnum;
    }

    public String getIsPicPackage() {
        return isPicPackage;
    }

    public void setIsPicPackage(String isPicPackage) {
        this.isPicPackage = isPicPackage;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public String getUserCardType() {
        return userCardType;
    }

    public void setUserCardType(String userCardType) {
        this.userCardType = userCardType;
    }

    public String getDigitalIsScan() {
        return digitalIsScan;
    }

    public void setDigitalIsScan(String digitalIsScan) {
        this.digitalIsScan = digitalIsScan;
    }

    public String getOrgOrderNumber() {
        return orgOrderNumber;
    }

    public void setOrgOrderNumber(String orgOrderNumber) {
        this.orgOrderNumber = orgOrderNumber;
    }

    /**
     * Returns the int exactly as stored, because no range check is applied in the constructor or
     * setter.
     */
    public int getFitOrderType() {
        return fitOrderType;
    }

    public void setFitOrderType(int fitOrderType) {
        this.fitOrderType = fitOrderType;
    }

    /**
     * Returns 0 when the value was never set, since the field is a primitive long.
     */
    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getReadTag() {
        return readTag;
    }

    public void setReadTag(String readTag) {
        this.readTag = readTag;
    }

    public String getReserveDeliverDate() {
        return reserveDeliverDate;
    }

    public void setReserveDeliverDate(String reserveDeliverDate) {
        this.reserveDeliverDate = reserveDeliverDate;
    }

    public String getGoodsBubbleType() {
        return goodsBubbleType;
    }

    public void setGoodsBubbleType(String goodsBubbleType) {
        this.goodsBubbleType = goodsBubbleType;
    }

    public String getDeclareType() {
        return declareType;
    }

    public void setDeclareType(String declareType) {
        this.declareType = declareType;
    }

    public String getAuditProductName() {
        return auditProductName;
    }

    public void setAuditProductName(String auditProductName) {
        this.auditProductName = auditProductName;
    }

    public String getFromScnn() {
        return fromScnn;
    }

    public void setFromScnn(String fromScnn) {
        this.fromScnn = fromScnn;
    }

    public String getRemoteGoodsLock() {
        return remoteGoodsLock;
    }

    public void setRemoteGoodsLock(String remoteGoodsLock) {
        this.remoteGoodsLock = remoteGoodsLock;
    }

    public String getExtendsBoListStr() {
        return extendsBoListStr;
    }

    /**
     * Stores the text as given, and nothing here checks its format.
     */
    public void setExtendsBoListStr(String extendsBoListStr) {
        this.extendsBoListStr = extendsBoListStr;
    }


    /**
     * 订单排序：按揽货截止时间（列表显示的剩余/超时时间）升序，最紧急的在前；无截止时间的排在最后
     */
    @Override
    public int compareTo(FitOrderListBean other) {
        // A null other throws NullPointerException in either branch, because other.endAccpTime is
        // always read. When this row has no deadline, it equals another undated row and is greater
        // than any dated one, so it sorts last: this=null with other=1700 returns 1.
        if (endAccpTime == null) {
            return other.endAccpTime == null ? 0 : 1;
        }
        // This row has a value and other does not, so the result is -1 and this row sorts first.
        // This mirrors the branch above and keeps the ordering antisymmetric.
        if (other.endAccpTime == null) {
            return -1;
        }
        // Both values are non-null, and Long.compareTo gives ascending order, so 1000 against 2000
        // returns a negative number and the 1000 row comes first. Equal values return 0, and
        // List.sort is stable, so tied rows keep their prior order. A TreeSet, though, would keep
        // only one of the tied rows, since equals is not overridden.
        return endAccpTime.compareTo(other.endAccpTime);
    }
}
