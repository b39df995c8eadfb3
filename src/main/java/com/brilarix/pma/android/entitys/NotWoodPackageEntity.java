/*
 * Holds the fee breakdown for packaging without a wooden frame, as a serializable value object. It
 * carries per-tier fees for white paper, blue fiber bags and white fiber bags, plus fees for film,
 * bubble wrap, air bags and pearl cotton. It also holds a total fee for each bag color, two
 * integer tray counts, one integer fee and a remark. Every member is a plain getter or setter with
 * no checks, and nothing here computes notWoodCountFee from the item fields, so whoever fills the
 * object sets it separately.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 非木架包装展示
 * 
 */
public class NotWoodPackageEntity implements Serializable {
	/**
	 * Starts as the string "0" rather than null, so reading the total before any setter call
	 * yields zero; every other String field starts null.
	 */
	private String notWoodCountFee = "0";// 非木架总费用

	/**
	 * Free text; no length or content rule is applied.
	 */
	private String remark;// 备注

	// 白色纸费用
	private String firstPaper;
	/**
	 * Fees are kept as strings, so any arithmetic on them needs parsing by the caller, and an
	 * unset tier is null rather than zero.
	 */
	private String secondPaper;
	private String thirdPaper;
	private String forthPaper;

	// 蓝色纤袋费用
	private String blueFirstFiberBag;
	/**
	 * The fourth blue tier is spelled blueFouthFiberBag in the field and in both accessors, and
	 * any code that looks it up by name must use that spelling.
	 */
	private String blueSecondFiberBag;
	private String blueThirdFiberBag;
	private String blueFouthFiberBag;

	// 白色纤袋费用
	private String whiteFirstFiberBag;
	private String whiteSecondFiberBag;
	private String whiteThirdFiberBag;
	private String whiteForthFiberBag;
	/**
	 * The white series runs to six tiers; the fifth, whiteFiveFiberBag, is declared further down,
	 * after its accessors.
	 */
	private String whiteSixFiberBag;

	private String nw_wrapFilm;
	private String nw_bubbleWrap;
	/**
	 * This color-level fee is stored apart from the blue per-tier fields above, and no code here
	 * adds those up into it.
	 */
	private String blueFiberBagFee;// 蓝色纤袋
	private String whiteFiberBagFee;// 白色纤袋
	private String nw_theGasBag;
	private String nw_pearlCotton;
	/**
	 * Primitive ints default to 0, so these three values can never be null, unlike the String
	 * fees.
	 */
	private int nw_bigTuoPan = 0;
	private int nw_smallTuoPan = 0;
	private int mutuoFee = 0;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFirstPaper() {
		return firstPaper;
	}

	public void setFirstPaper(String firstPaper) {
		this.firstPaper = firstPaper;
	}

	public String getSecondPaper() {
		return secondPaper;
	}

	public void setSecondPaper(String secondPaper) {
		this.secondPaper = secondPaper;
	}

	public String getThirdPaper() {
		return thirdPaper;
	}

	public void setThirdPaper(String thirdPaper) {
		this.thirdPaper = thirdPaper;
	}

	public String getForthPaper() {
		return forthPaper;
	}

	public void setForthPaper(String forthPaper) {
		this.forthPaper = forthPaper;
	}

	public String getBlueFirstFiberBag() {
		return blueFirstFiberBag;
	}

	public void setBlueFirstFiberBag(String blueFirstFiberBag) {
		this.blueFirstFiberBag = blueFirstFiberBag;
	}

	public String getBlueSecondFiberBag() {
		return blueSecondFiberBag;
	}

	public void setBlueSecondFiberBag(String blueSecondFiberBag) {
		this.blueSecondFiberBag = blueSecondFiberBag;
	}

	public String getBlueThirdFiberBag() {
		return blueThirdFiberBag;
	}

	public void setBlueThirdFiberBag(String blueThirdFiberBag) {
		this.blueThirdFiberBag = blueThirdFiberBag;
	}

	public String getBlueFouthFiberBag() {
		return blueFouthFiberBag;
	}

	public void setBlueFouthFiberBag(String blueFouthFiberBag) {
		this.blueFouthFiberBag = blueFouthFiberBag;
	}

	public String getWhiteFirstFiberBag() {
		return whiteFirstFiberBag;
	}

	public void setWhiteFirstFiberBag(String whiteFirstFiberBag) {
		this.whiteFirstFiberBag = whiteFirstFiberBag;
	}

	public String getWhiteSecondFiberBag() {
		return whiteSecondFiberBag;
	}

	public void setWhiteSecondFiberBag(String whiteSecondFiberBag) {
		this.whiteSecondFiberBag = whiteSecondFiberBag;
	}

	public String getWhiteThirdFiberBag() {
		return whiteThirdFiberBag;
	}

	public void setWhiteThirdFiberBag(String whiteThirdFiberBag) {
		this.whiteThirdFiberBag = whiteThirdFiberBag;
	}

	public String getWhiteForthFiberBag() {
		return whiteForthFiberBag;
	}

	public void setWhiteForthFiberBag(String whiteForthFiberBag) {
		this.whiteForthFiberBag = whiteForthFiberBag;
	}

	/**
	 * Returns a field declared below; Java lets methods use a field before its textual
	 * declaration.
	 */
	public String getWhiteFiveFiberBag() {
		return whiteFiveFiberBag;
	}

	public void setWhiteFiveFiberBag(String whiteFiveFiberBag) {
		this.whiteFiveFiberBag = whiteFiveFiberBag;
	}

	public String getWhiteSixFiberBag() {
		return whiteSixFiberBag;
	}

	public void setWhiteSixFiberBag(String whiteSixFiberBag) {
		this.whiteSixFiberBag = whiteSixFiberBag;
	}

	private String whiteFiveFiberBag;

	public String getNw_wrapFilm() {
		return nw_wrapFilm;
	}

	public void setNw_wrapFilm(String nw_wrapFilm) {
		this.nw_wrapFilm = nw_wrapFilm;
	}

	public String getNw_bubbleWrap() {
		return nw_bubbleWrap;
	}

	public void setNw_bubbleWrap(String nw_bubbleWrap) {
		this.nw_bubbleWrap = nw_bubbleWrap;
	}

	public String getNw_theGasBag() {
		return nw_theGasBag;
	}

	public void setNw_theGasBag(String nw_theGasBag) {
		this.nw_theGasBag = nw_theGasBag;
	}

	public String getNw_pearlCotton() {
		return nw_pearlCotton;
	}

	public void setNw_pearlCotton(String nw_pearlCotton) {
		this.nw_pearlCotton = nw_pearlCotton;
	}

	public int getNw_bigTuoPan() {
		return nw_bigTuoPan;
	}

	public void setNw_bigTuoPan(int nw_bigTuoPan) {
		this.nw_bigTuoPan = nw_bigTuoPan;
	}

	public int getNw_smallTuoPan() {
		return nw_smallTuoPan;
	}

	public void setNw_smallTuoPan(int nw_smallTuoPan) {
		this.nw_smallTuoPan = nw_smallTuoPan;
	}

	/**
	 * Returns "0" until set; setNotWoodCountFee accepts null, which replaces the default.
	 */
	public String getNotWoodCountFee() {
		return notWoodCountFee;
	}

	public void setNotWoodCountFee(String notWoodCountFee) {
		this.notWoodCountFee = notWoodCountFee;
	}

	public int getMutuoFee() {
		return mutuoFee;
	}

	public void setMutuoFee(int mutuoFee) {
		this.mutuoFee = mutuoFee;
	}

	public String getBlueFiberBagFee() {
		return blueFiberBagFee;
	}

	public void setBlueFiberBagFee(String blueFiberBagFee) {
		this.blueFiberBagFee = blueFiberBagFee;
	}

	public String getWhiteFiberBagFee() {
		return whiteFiberBagFee;
	}

	public void setWhiteFiberBagFee(String whiteFiberBagFee) {
		this.whiteFiberBagFee = whiteFiberBagFee;
	}

}
