/*
 * Pairs the price-and-aging presenter with its view. The presenter takes four queries, an LTL and
 * an express variant each of a route query and of a detailed freight query. The view receives bill
 * lists and route lists per product, plus product-specific and general error strings.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingEXPResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingLTLResponse;

import java.math.BigDecimal;
import java.util.List;

public interface PriceOfAgingContract {

    /**
     * Also a Releasable. Weight, volume, package value and goods payment are BigDecimal, keeping
     * exact decimal amounts, and productCodes is one string.
     */
    interface Presenter extends Releasable {
        void queryLtlFreight(String deptCityCode, String deptCountyCode, String arriveCityCode,
                             String arriveCountyCode, String presetTransferDeptCode);

        void queryExpFreight(String deptCityCode, String deptCountyCode, String arriveCityCode,
                             BigDecimal goodsWeight,
                             BigDecimal goodsVolume, BigDecimal packageValue,
                             BigDecimal goodsPaymentValue,
                             String productCodes);

        void queryLtlFreightDetail(String deptCityCode, String deptCountyCode,
                                   String arriveCityCode,
                                   boolean isPickup, boolean isDelivery, BigDecimal goodsWeight,
                                   BigDecimal goodsVolume, BigDecimal packageValue,
                                   BigDecimal goodsPaymentValue,
                                   String productCodes);

        void queryExpFreightDetail(String deptCityCode, String deptCountyCode,
                                   String arriveCityCode, String arriveCountyCode,
                                   String presetTransferDeptCode);
    }

    /**
     * Extends BaseView; each show method takes a whole result list, one per product and result
     * kind, and the activity forwards each to a fragment.
     */
    interface View2 extends BaseView {
        void showLtlBills(List<BillCalculateResponse> billCalculateResponses);

        void showExpBills(List<BillCalculateResponse> billCalculateResponses);

        void showLtlRoutes(List<FreightRouteAgingLTLResponse> freightRouteAgingLTLResponses);
        void showLtlError(String err);

        void showExpRoutes(List<FreightRouteAgingEXPResponse> freightRouteAgingEXPResponses);
        void showExpError(String err);

        /**
         * For errors tied to neither product.
         */
        void showError(String err);

        void onToast(String msg);
    }
}
