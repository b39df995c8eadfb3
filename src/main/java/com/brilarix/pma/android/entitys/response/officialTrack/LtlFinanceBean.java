package com.brilarix.pma.android.entitys.response.officialTrack;

/**
 * 封装运单费用信息返回对象
 * 
 */
public class LtlFinanceBean {

	/**
	 * 始发费用信息
	 */
	private OrigFeeEntityBean origFeeEntity;
	
	/**
	 * 目的费用信息
	 */
	private DestFeeEntityBean destFeeEntity;
	
	/**
	 * COD手续费信息
	 */
	private CodFeeInfoBean codFeeInfo;


	/**
	 * @return the origFeeEntity
	 */
	public OrigFeeEntityBean getOrigFeeEntity() {
		// Each of the three parts is null until it is set. Check each one separately before use.
		return origFeeEntity;
	}

	/**
	 * @param origFeeEntity
	 *            the origFeeEntity to set
	 */
	public void setOrigFeeEntity(OrigFeeEntityBean origFeeEntity) {
		this.origFeeEntity = origFeeEntity;
	}

	/**
	 * @return the destFeeEntity
	 */
	public DestFeeEntityBean getDestFeeEntity() {
		return destFeeEntity;
	}

	/**
	 * @param destFeeEntity
	 *            the destFeeEntity to set
	 */
	public void setDestFeeEntity(DestFeeEntityBean destFeeEntity) {
		this.destFeeEntity = destFeeEntity;
	}

    /**
     * @return the codFeeInfo
     */
    public CodFeeInfoBean getCodFeeInfo() {
        return codFeeInfo;
    }

    /**
     * @param codFeeInfo the codFeeInfo to set
     */
    public void setCodFeeInfo(CodFeeInfoBean codFeeInfo) {
        this.codFeeInfo = codFeeInfo;
    }

}
