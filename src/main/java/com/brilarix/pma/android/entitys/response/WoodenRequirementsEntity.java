/*
 * Packing requirements for one waybill, carried as a Serializable value object: stand, box and
 * salver requirements, non-wood and cardboard packing, per-material string slots, fees, sizes,
 * counts and volumes. Every member is a plain getter or setter that stores or returns the field as
 * is, with no validation or conversion, so callers own any parsing of the many numeric-looking
 * strings. Counts mix primitive int, which defaults to 0, with boxed Integer, which can be null.
 * Volumes mix double with BigDecimal.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class WoodenRequirementsEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Requirement texts for each packing form are stored as strings, not flags, and are
     * independent of each other.
     */
    private String standRequirement;
    private String boxRequirement;
    private String salverRequirement;
    private String nonWoodPackingRequirement;
    private String cardboardBoxRequirement;
    /**
     * Primitive int, so it reads 0 when never set; the meaning of other values is not defined in
     * this class.
     */
    private int pmaMaxlenthType;
    /**
     * A double total kept apart from the three BigDecimal volumes below; nothing here sums them
     * into it, so they can disagree.
     */
    private double totalVolume;
    /**
     * Fee stored as a string, like blueFiberBagFee and whiteFiberBagFee; any arithmetic needs
     * parsing first.
     */
    private String notWoodCountFee;
    /**
     * Sizes are free-form strings, and their format is not checked when they are set.
     */
    private String boxGoodsSize;
    private String standGoodsSize;
    private String palletPackingSize;
    private String cardboardBoxGoodsSize;
    private String waybillNo;
    private String pmaWoodPackingRemake;
    private String pmaNonWoodPackingRemake;
    /**
     * Primitive int amounts default to 0, so an unset amount cannot be told apart from zero.
     */
    private int nonWoodPackingAmount;
    private int salverGoodsAmount;
    private String pmaGoodsSize;
    /**
     * Boxed Integer counts can be null, which distinguishes absent from zero; assigning a null
     * getter result to an int throws NullPointerException.
     */
    private Integer boxGoodsNum;
    private Integer standGoodsNum;
    private Integer cardboardBoxGoodsNum;
    private Integer salverGoodsNum;
    /**
     * Per-material slots are plain strings with one getter and setter each: four paperBox fields,
     * four blue fibelBag fields and six white fibelBag fields. Nothing here relates them to the
     * fee fields.
     */
    private String paperBoxOne;
    private String paperBoxTwo;
    private String paperBoxThree;
    private String paperBoxFour;
    private String fibelBagBlueOne;
    private String fibelBagBlueTwo;
    private String fibelBagBlueThree;
    private String fibelBagBlueFour;
    private String fibelBagWhiteOne;
    private String fibelBagWhiteTwo;
    private String fibelBagWhiteThree;
    private String fibelBagWhiteFour;
    private String fibelBagWhiteFive;
    private String fibelBagWhiteSix;
    /**
     * Further per-material string slots, stored without validation.
     */
    private String theGasBag;
    private String pearlCotton;
    private String packagingFilm;
    private String packagingWrap;
    private String blueFiberBagFee;
    private String whiteFiberBagFee;
    private String nonWoodPackingSize;
    /**
     * BigDecimal volumes keep exact decimal scale and are stored by reference as passed.
     */
    private BigDecimal boxGoodsVolume;
    private BigDecimal standGoodsVolume;
    private BigDecimal cardboardBoxGoodsVolume;

    public String getStandRequirement() {
        return standRequirement;
    }

    /**
     * Setters accept null and overwrite without checks, so passing null clears a requirement.
     */
    public void setStandRequirement(String standRequirement) {
        this.standRequirement = standRequirement;
    }

    /**
     * Returns the stored requirement text unchanged, or null when it was never set.
     */
    public String getBoxRequirement() {
        return boxRequirement;
    }

    public void setBoxRequirement(String boxRequirement) {
        this.boxRequirement = boxRequirement;
    }

    public String getSalverRequirement() {
        return salverRequirement;
    }

    public void setSalverRequirement(String salverRequirement) {
        this.salverRequirement = salverRequirement;
    }

    public String getNonWoodPackingRequirement() {
        return nonWoodPackingRequirement;
    }

    public void setNonWoodPackingRequirement(String nonWoodPackingRequirement) {
        this.nonWoodPackingRequirement = nonWoodPackingRequirement;
    }

    public String getCardboardBoxRequirement() {
        return cardboardBoxRequirement;
    }

    public void setCardboardBoxRequirement(String cardboardBoxRequirement) {
        this.cardboardBoxRequirement = cardboardBoxRequirement;
    }

    /**
     * Returns the stored int as is, which is 0 both when set to 0 and when never set.
     */
    public int getPmaMaxlenthType() {
        return pmaMaxlenthType;
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setPmaMaxlenthType(int pmaMaxlenthType) {
        this.pmaMaxlenthType = pmaMaxlenthType;
    }

    /**
     * Returns the double total as stored, or 0.0 when it was never set.
     */
    public double getTotalVolume() {
        return totalVolume;
    }

    /**
     * Any double is accepted, including negative or NaN values.
     */
    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getNotWoodCountFee() {
        return notWoodCountFee;
    }

    public void setNotWoodCountFee(String notWoodCountFee) {
        this.notWoodCountFee = notWoodCountFee;
    }

    /**
     * Returns the stored size text unchanged, or null when it was never set.
     */
    public String getBoxGoodsSize() {
        return boxGoodsSize;
    }

    public void setBoxGoodsSize(String boxGoodsSize) {
        this.boxGoodsSize = boxGoodsSize;
    }

    public String getStandGoodsSize() {
        return standGoodsSize;
    }

    public void setStandGoodsSize(String standGoodsSize) {
        this.standGoodsSize = standGoodsSize;
    }

    public String getPalletPackingSize() {
        return palletPackingSize;
    }

    public void setPalletPackingSize(String palletPackingSize) {
        this.palletPackingSize = palletPackingSize;
    }

    public String getCardboardBoxGoodsSize() {
        return cardboardBoxGoodsSize;
    }

    public void setCardboardBoxGoodsSize(String cardboardBoxGoodsSize) {
        this.cardboardBoxGoodsSize = cardboardBoxGoodsSize;
    }

    /**
     * Stores the waybill number as given, with no format check.
     */
    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getPmaWoodPackingRemake() {
        return pmaWoodPackingRemake;
    }

    public void setPmaWoodPackingRemake(String pmaWoodPackingRemake) {
        this.pmaWoodPackingRemake = pmaWoodPackingRemake;
    }

    public String getPmaNonWoodPackingRemake() {
        return pmaNonWoodPackingRemake;
    }

    public void setPmaNonWoodPackingRemake(String pmaNonWoodPackingRemake) {
        this.pmaNonWoodPackingRemake = pmaNonWoodPackingRemake;
    }

    /**
     * Returns 0 when never set, the same as an explicit zero.
     */
    public int getNonWoodPackingAmount() {
        return nonWoodPackingAmount;
    }

    /**
     * Any int, including negative values, is stored.
     */
    public void setNonWoodPackingAmount(int nonWoodPackingAmount) {
        this.nonWoodPackingAmount = nonWoodPackingAmount;
    }

    public int getSalverGoodsAmount() {
        return salverGoodsAmount;
    }

    public void setSalverGoodsAmount(int salverGoodsAmount) {
        this.salverGoodsAmount = salverGoodsAmount;
    }

    /**
     * Another free-form size string, separate from the per-form sizes above.
     */
    public String getPmaGoodsSize() {
        return pmaGoodsSize;
    }

    public void setPmaGoodsSize(String pmaGoodsSize) {
        this.pmaGoodsSize = pmaGoodsSize;
    }

    /**
     * May return null, so check it before unboxing.
     */
    public Integer getBoxGoodsNum() {
        return boxGoodsNum;
    }

    /**
     * Passing null clears the count back to absent.
     */
    public void setBoxGoodsNum(Integer boxGoodsNum) {
        this.boxGoodsNum = boxGoodsNum;
    }

    public Integer getStandGoodsNum() {
        return standGoodsNum;
    }

    public void setStandGoodsNum(Integer standGoodsNum) {
        this.standGoodsNum = standGoodsNum;
    }

    public Integer getCardboardBoxGoodsNum() {
        return cardboardBoxGoodsNum;
    }

    public void setCardboardBoxGoodsNum(Integer cardboardBoxGoodsNum) {
        this.cardboardBoxGoodsNum = cardboardBoxGoodsNum;
    }

    /**
     * Like the other Integer counts, this may return null when the field was never set.
     */
    public Integer getSalverGoodsNum() {
        return salverGoodsNum;
    }

    public void setSalverGoodsNum(Integer salverGoodsNum) {
        this.salverGoodsNum = salverGoodsNum;
    }

    /**
     * Returns the raw string; callers parse it if they need a number.
     */
    public String getPaperBoxOne() {
        return paperBoxOne;
    }

    public void setPaperBoxOne(String paperBoxOne) {
        this.paperBoxOne = paperBoxOne;
    }

    public String getPaperBoxTwo() {
        return paperBoxTwo;
    }

    public void setPaperBoxTwo(String paperBoxTwo) {
        this.paperBoxTwo = paperBoxTwo;
    }

    public String getPaperBoxThree() {
        return paperBoxThree;
    }

    public void setPaperBoxThree(String paperBoxThree) {
        this.paperBoxThree = paperBoxThree;
    }

    public String getPaperBoxFour() {
        return paperBoxFour;
    }

    public void setPaperBoxFour(String paperBoxFour) {
        this.paperBoxFour = paperBoxFour;
    }

    public String getFibelBagBlueOne() {
        return fibelBagBlueOne;
    }

    public void setFibelBagBlueOne(String fibelBagBlueOne) {
        this.fibelBagBlueOne = fibelBagBlueOne;
    }

    public String getFibelBagBlueTwo() {
        return fibelBagBlueTwo;
    }

    public void setFibelBagBlueTwo(String fibelBagBlueTwo) {
        this.fibelBagBlueTwo = fibelBagBlueTwo;
    }

    public String getFibelBagBlueThree() {
        return fibelBagBlueThree;
    }

    public void setFibelBagBlueThree(String fibelBagBlueThree) {
        this.fibelBagBlueThree = fibelBagBlueThree;
    }

    public String getFibelBagBlueFour() {
        return fibelBagBlueFour;
    }

    public void setFibelBagBlueFour(String fibelBagBlueFour) {
        this.fibelBagBlueFour = fibelBagBlueFour;
    }

    public String getFibelBagWhiteOne() {
        return fibelBagWhiteOne;
    }

    public void setFibelBagWhiteOne(String fibelBagWhiteOne) {
        this.fibelBagWhiteOne = fibelBagWhiteOne;
    }

    public String getFibelBagWhiteTwo() {
        return fibelBagWhiteTwo;
    }

    public void setFibelBagWhiteTwo(String fibelBagWhiteTwo) {
        this.fibelBagWhiteTwo = fibelBagWhiteTwo;
    }

    public String getFibelBagWhiteThree() {
        return fibelBagWhiteThree;
    }

    public void setFibelBagWhiteThree(String fibelBagWhiteThree) {
        this.fibelBagWhiteThree = fibelBagWhiteThree;
    }

    public String getFibelBagWhiteFour() {
        return fibelBagWhiteFour;
    }

    public void setFibelBagWhiteFour(String fibelBagWhiteFour) {
        this.fibelBagWhiteFour = fibelBagWhiteFour;
    }

    public String getFibelBagWhiteFive() {
        return fibelBagWhiteFive;
    }

    public void setFibelBagWhiteFive(String fibelBagWhiteFive) {
        this.fibelBagWhiteFive = fibelBagWhiteFive;
    }

    /**
     * Sixth white slot; the blue series stops at four.
     */
    public String getFibelBagWhiteSix() {
        return fibelBagWhiteSix;
    }

    public void setFibelBagWhiteSix(String fibelBagWhiteSix) {
        this.fibelBagWhiteSix = fibelBagWhiteSix;
    }

    public String getTheGasBag() {
        return theGasBag;
    }

    public void setTheGasBag(String theGasBag) {
        this.theGasBag = theGasBag;
    }

    public String getPearlCotton() {
        return pearlCotton;
    }

    public void setPearlCotton(String pearlCotton) {
        this.pearlCotton = pearlCotton;
    }

    public String getPackagingFilm() {
        return packagingFilm;
    }

    public void setPackagingFilm(String packagingFilm) {
        this.packagingFilm = packagingFilm;
    }

    public String getPackagingWrap() {
        return packagingWrap;
    }

    public void setPackagingWrap(String packagingWrap) {
        this.packagingWrap = packagingWrap;
    }

    /**
     * Fee as raw text; callers parse it before any arithmetic.
     */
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

    /**
     * Size text for non-wood packing, separate from palletPackingSize and the other size strings.
     */
    public String getNonWoodPackingSize() {
        return nonWoodPackingSize;
    }

    public void setNonWoodPackingSize(String nonWoodPackingSize) {
        this.nonWoodPackingSize = nonWoodPackingSize;
    }

    /**
     * Stores the BigDecimal reference as passed, null included; no rounding or scale change is
     * applied.
     */
    public void setBoxGoodsVolume(BigDecimal boxGoodsVolume) {
        this.boxGoodsVolume = boxGoodsVolume;
    }

    public void setStandGoodsVolume(BigDecimal standGoodsVolume) {
        this.standGoodsVolume = standGoodsVolume;
    }

    /**
     * Same as the other volume setters: the value is stored as passed, including null.
     */
    public void setCardboardBoxGoodsVolume(BigDecimal cardboardBoxGoodsVolume) {
        this.cardboardBoxGoodsVolume = cardboardBoxGoodsVolume;
    }
}
