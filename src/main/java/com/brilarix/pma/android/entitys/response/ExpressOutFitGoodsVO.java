/*
 * Describes one goods entry by code and name, together with a long key, a boxed Long field and a
 * submission-sign String; it can be built empty and filled through setters, or filled at once by
 * the five-argument constructor.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * <p>Title: ExpressOutFitGoodsVO.java</p>
 */
public class ExpressOutFitGoodsVO {
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private Long _id;
    /**
     * ExpressOutFitGoodsVO的主键ID
     */
    private long LoginExpressOutFitGoodsVOID;
    /**
     * 货物名称编码
     */
    private String goodCode;
    /**
     * 货物名称
     */
    private String goodName;
    /**
     * 数据提交标志Y
     */
    private String pmaUserCodeSign;

    /**
     * Assigns all five fields in parameter order; the long key cannot be null, while _id may be
     * passed as null.
     */
    public ExpressOutFitGoodsVO(Long _id, long LoginExpressOutFitGoodsVOID, String goodCode, String goodName, String pmaUserCodeSign) {
        this._id = _id;
        this.LoginExpressOutFitGoodsVOID = LoginExpressOutFitGoodsVOID;
        this.goodCode = goodCode;
        this.goodName = goodName;
        this.pmaUserCodeSign = pmaUserCodeSign;
    }

    /**
     * Leaves _id and the three Strings null and the long key at 0 until setters run.
     */
    public ExpressOutFitGoodsVO(){

    }

    /**
     * Returns the boxed value, which is null when never set, so unboxing it into a long would
     * throw.
     */
    public Long get_id() {

        return this._id;
    }

    public void set_id(Long _id) {

        this._id = _id;
    }

    public long getLoginExpressOutFitGoodsVOID() {

        return this.LoginExpressOutFitGoodsVOID;
    }

    public void setLoginExpressOutFitGoodsVOID(long LoginExpressOutFitGoodsVOID) {

        this.LoginExpressOutFitGoodsVOID = LoginExpressOutFitGoodsVOID;
    }

    public String getGoodCode() {

        return this.goodCode;
    }

    public void setGoodCode(String goodCode) {

        this.goodCode = goodCode;
    }

    public String getGoodName() {

        return this.goodName;
    }

    public void setGoodName(String goodName) {

        this.goodName = goodName;
    }

    public String getPmaUserCodeSign() {

        return this.pmaUserCodeSign;
    }

    public void setPmaUserCodeSign(String pmaUserCodeSign) {

        this.pmaUserCodeSign = pmaUserCodeSign;
    }


}
