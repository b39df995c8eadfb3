/*
 * Pairs a bind type with a seal number, both passed to the only constructor. Declaring that
 * constructor removes Java's implicit no-argument one, so every new instance must supply both
 * values.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * 封签纸质详情
 */
public class SealOrigDetailsBean {
    private String bindType;//绑定类型
    private String sealNo;//封签号码/航空单号
    
    public SealOrigDetailsBean(String bindType,String sealNo){
        this.bindType=bindType;
        this.sealNo=sealNo;
    }
    
	public String getBindType() {
		return bindType;
	}
	public void setBindType(String bindType) {
		this.bindType = bindType;
	}
	public String getSealNo() {
		return sealNo;
	}
	public void setSealNo(String sealNo) {
		this.sealNo = sealNo;
	}
    
}
