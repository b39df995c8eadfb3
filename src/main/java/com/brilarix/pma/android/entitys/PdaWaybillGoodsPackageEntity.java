package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 货品包装
 *
 */
public class PdaWaybillGoodsPackageEntity implements Serializable {

	/**
	 * A fixed UID keeps older serialized instances readable after compatible field changes.
	 * Changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 包纸数量
	 */
	private Integer paperNumTotal;

	/**
	 * 包板数量（木架数量）
	 */
	private Integer woodNumTotal;

	/**
	 * 纤袋数量
	 */
	private Integer fibreNumTotal;

	/**
	 * 垫仓数量
	 */
	private Integer salverNumTotal;

	/**
	 * 包膜数量
	 */
	private Integer membraneNumTotal;
	
	/**
	 * 非木架包装备注
	 */
	private String packingRemark;

	/**
	 * @return the paperNumTotal
	 */
	public Integer getPaperNumTotal() {
		return paperNumTotal;
	}

	/**
	 * @param paperNumTotal
	 *            the paperNumTotal to set
	 */
	public void setPaperNumTotal(Integer paperNumTotal) {
		// Accepts null and negative values. No count here is checked against the others.
		this.paperNumTotal = paperNumTotal;
	}

	/**
	 * @return the woodNumTotal
	 */
	public Integer getWoodNumTotal() {
		return woodNumTotal;
	}

	/**
	 * @param woodNumTotal
	 *            the woodNumTotal to set
	 */
	public void setWoodNumTotal(Integer woodNumTotal) {
		this.woodNumTotal = woodNumTotal;
	}

	/**
	 * @return the fibreNumTotal
	 */
	public Integer getFibreNumTotal() {
		return fibreNumTotal;
	}

	/**
	 * @param fibreNumTotal
	 *            the fibreNumTotal to set
	 */
	public void setFibreNumTotal(Integer fibreNumTotal) {
		this.fibreNumTotal = fibreNumTotal;
	}

	/**
	 * @return the salverNumTotal
	 */
	public Integer getSalverNumTotal() {
		return salverNumTotal;
	}

	/**
	 * @param salverNumTotal
	 *            the salverNumTotal to set
	 */
	public void setSalverNumTotal(Integer salverNumTotal) {
		this.salverNumTotal = salverNumTotal;
	}

	/**
	 * @return the membraneNumTotal
	 */
	public Integer getMembraneNumTotal() {
		return membraneNumTotal;
	}

	/**
	 * @param membraneNumTotal
	 *            the membraneNumTotal to set
	 */
	public void setMembraneNumTotal(Integer membraneNumTotal) {
		this.membraneNumTotal = membraneNumTotal;
	}

	public String getPackingRemark() {
		return packingRemark;
	}

	public void setPackingRemark(String packingRemark) {
		this.packingRemark = packingRemark;
	}
	
}
