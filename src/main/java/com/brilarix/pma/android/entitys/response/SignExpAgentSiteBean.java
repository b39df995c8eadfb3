/*
 * Describes one fixed site: its code, name, responsible person and address, the courier code it
 * belongs to, a local id and a waybill count. It implements Serializable with a fixed
 * serialVersionUID, so instances can go through Java serialization. The six-argument constructor
 * fills every field except pmaCooperateWaybillCount, which stays 0 until its setter runs. The
 * no-argument constructor leaves all reference fields null.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

/**
 * 请零固定点实体
 */
public class SignExpAgentSiteBean implements Serializable{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long _id;

    /**
     * 快递员工号
     */
    private String userCodeSign;

    /**
     * 快递员请零代理点编码
     */
    private String cooperateCode;
    
    /**
     * 快递员请零代理点名称
     */
    private String cooperateName;
    
    /**
     * 快递员请零代理点负责人
     */
    private String cooperateRespo;

    /**
     * 快递员请零代理点地址
     */
    private String address;
    
    /**
     * 请零固定点所对应的运单的个数
     */
    private long pmaCooperateWaybillCount;
    
    /**
     * The arguments come in the order id, cooperateCode, cooperateName, cooperateRespo, address,
     * with userCodeSign last, which is not the field order. Swapping two String arguments still
     * compiles, so callers must follow this order.
     */
    public SignExpAgentSiteBean(Long id, String cooperateCode, String cooperateName,
            String cooperateRespo, String address, String userCodeSign) {
        // Assigned without this. because the parameter is named id, so it does not shadow the _id
        // field.
        _id = id;
        this.cooperateCode = cooperateCode;
        this.cooperateName = cooperateName;
        this.cooperateRespo = cooperateRespo;
        this.address = address;
        this.userCodeSign = userCodeSign;
    }

    /**
     * Once any constructor is declared, Java generates no default one, so this explicit
     * constructor is what lets code create an empty bean and fill it through setters.
     */
    public SignExpAgentSiteBean() {
        // 无需实现
    }

    /**
     * 获得快递员请零代理点编码
     * 
     * @return
     */
    public String getCooperateCode() {
        return cooperateCode;
    }

    /**
     * 设置快递员请零代理点编码
     * 
     * @param cooperateCode
     */
    public void setCooperateCode(String cooperateCode) {
        this.cooperateCode = cooperateCode;
    }

    /**
     * 获得快递员请零代理点名称
     * 
     * @return
     */
    public String getCooperateName() {
        return cooperateName;
    }

    /**
     * 设置快递员请零代理点名称
     * 
     * @param cooperateName
     */
    public void setCooperateName(String cooperateName) {
        this.cooperateName = cooperateName;
    }

    /**
     * 获得快递员请零代理点负责人
     * 
     * @return
     */
    public String getCooperateRespo() {
        return cooperateRespo;
    }

    /**
     * 设置快递员请零代理点负责人
     * 
     * @param cooperateRespo
     */
    public void setCooperateRespo(String cooperateRespo) {
        this.cooperateRespo = cooperateRespo;
    }

    /**
     * 获得快递员请零代理点地址
     * 
     * @return
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置快递员请零代理点地址
     * 
     * @param address
     *            快递员请零代理点地址
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 获得id
     * 
     * @return
     */
    public Long get_id() {
        // Boxed Long, so null means no id has been assigned, which is distinct from an id of 0.
        return _id;
    }

    /**
     * 设置id
     * 
     * @param _id
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * 获取快递员工号
     * 
     * @return
     */
    public String getUserCodeSign() {
        return userCodeSign;
    }

    /**
     * 设置快递员工号
     * 
     * @param userCodeSign
     */
    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    /**
     * 获取请零固定点所对应的运单的个数
     * @return
     */
    public long getPmaCooperateWaybillCount() {
        // Primitive long, so it reads 0 until setPmaCooperateWaybillCount is called; neither
        // constructor sets it.
        return pmaCooperateWaybillCount;
    }

    /**
     * 设置请零固定点所对应的运单的个数
     * @param pmaCooperateWaybillCount
     */
    public void setPmaCooperateWaybillCount(long pmaCooperateWaybillCount) {
        this.pmaCooperateWaybillCount = pmaCooperateWaybillCount;
    }
}
