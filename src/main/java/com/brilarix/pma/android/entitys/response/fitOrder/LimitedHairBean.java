/*
 * Holds ten separate results side by side, one field for each kind of restriction or surcharge
 * check, such as prohibited goods, holidays, breakable goods and air transport. Each field is
 * written and read only through its own setter and getter. Nothing links the fields or checks them
 * against each other, so any of them may be null when that result was never set. The bean keeps no
 * logic of its own and derives no value from its fields.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import com.brilarix.pma.android.entitys.CommonLimitedResponse;
import com.brilarix.pma.android.entitys.ContrabandResponse;
import com.brilarix.pma.android.entitys.NewLineLimitedResponse;
import com.brilarix.pma.android.entitys.ProhibitedLimitedResponse;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape; adding, removing or retyping a field changes that value, and instances written
 * under the earlier shape can then no longer be read back.
 */
public class LimitedHairBean implements Serializable{
    private ProhibitedLimitedResponse prohibitedLimitedResponse;//禁限运
    private NewLineLimitedResponse newLineLimitedResponse;//新线路禁限
    private CommonLimitedResponse commonLimitedResponse;//一般禁限
    /**
     * Has no comment, unlike its neighbours; its type is declared in this package and carries a
     * signature flag, a deduction id and a limited flag.
     */
    private NanKangLimitedResponse nanKangLimitedResponse;
    private FestivalLimitedResponse festivalLimitedResponse;//节假日
    private BreakableGoodsResponse breakableGoodsResponse;//易碎品
    private AirLimitedResponse airLimitedResponse;//航空
    /**
     * Set independently of newLineLimitedResponse above; the two fields are never copied into or
     * compared with each other.
     */
    private LineLimitedResponse lineLimitedResponse;//新线路附加费
    private SkAirTimeResponse skAirTimeResponse;//赛康时效
    private ContrabandResponse contrabandResponse;//违禁品

    /**
     * Getters return the stored object itself, not a copy, so changes a caller makes through the
     * returned reference also show in this bean.
     */
    public AirLimitedResponse getAirLimitedResponse() {
        return airLimitedResponse;
    }

    public void setAirLimitedResponse(AirLimitedResponse airLimitedResponse) {
        this.airLimitedResponse = airLimitedResponse;
    }

    public LineLimitedResponse getLineLimitedResponse() {
        return lineLimitedResponse;
    }

    public void setLineLimitedResponse(LineLimitedResponse lineLimitedResponse) {
        this.lineLimitedResponse = lineLimitedResponse;
    }

    public SkAirTimeResponse getSkAirTimeResponse() {
        return skAirTimeResponse;
    }

    public void setSkAirTimeResponse(SkAirTimeResponse skAirTimeResponse) {
        this.skAirTimeResponse = skAirTimeResponse;
    }

    public BreakableGoodsResponse getBreakableGoodsResponse() {
        return breakableGoodsResponse;
    }

    public void setBreakableGoodsResponse(BreakableGoodsResponse breakableGoodsResponse) {
        this.breakableGoodsResponse = breakableGoodsResponse;
    }

    public FestivalLimitedResponse getFestivalLimitedResponse() {
        return festivalLimitedResponse;
    }

    public void setFestivalLimitedResponse(FestivalLimitedResponse festivalLimitedResponse) {
        this.festivalLimitedResponse = festivalLimitedResponse;
    }

    public NanKangLimitedResponse getNanKangLimitedResponse() {
        return nanKangLimitedResponse;
    }

    public void setNanKangLimitedResponse(NanKangLimitedResponse nanKangLimitedResponse) {
        this.nanKangLimitedResponse = nanKangLimitedResponse;
    }

    public CommonLimitedResponse getCommonLimitedResponse() {
        return commonLimitedResponse;
    }

    public void setCommonLimitedResponse(CommonLimitedResponse commonLimitedResponse) {
        this.commonLimitedResponse = commonLimitedResponse;
    }

    public NewLineLimitedResponse getNewLineLimitedResponse() {
        return newLineLimitedResponse;
    }

    public void setNewLineLimitedResponse(NewLineLimitedResponse newLineLimitedResponse) {
        this.newLineLimitedResponse = newLineLimitedResponse;
    }

    public ProhibitedLimitedResponse getProhibitedLimitedResponse() {
        return prohibitedLimitedResponse;
    }

    public void setProhibitedLimitedResponse(ProhibitedLimitedResponse prohibitedLimitedResponse) {
        this.prohibitedLimitedResponse = prohibitedLimitedResponse;
    }

    public ContrabandResponse getContrabandResponse() {
        return contrabandResponse;
    }

    public void setContrabandResponse(ContrabandResponse contrabandResponse) {
        this.contrabandResponse = contrabandResponse;
    }
}
