/*
 * Defines the two sides of the billing screen: the presenter methods the screen calls to start
 * server requests, and the view callbacks through which each result comes back. Calls are
 * asynchronous, so the screen learns an outcome only from the matching callback; for example,
 * calculateBill is answered by onBillCalculated and createBill by onBillCreated.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.BillOnSiteReqInfo;
import com.brilarix.pma.android.entitys.SalesDepartmentDto;
import com.brilarix.pma.android.entitys.response.CustomerAccountEntity;
import com.brilarix.pma.android.entitys.response.DepotInfoEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.LtlBillCalculateResponse;
import com.brilarix.pma.android.entitys.response.ScanResponseEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;

import java.util.List;

public interface BillingContract {
    /**
     * Implemented by the screen. onDepotInfoLoaded and onCustomerAccountsLoaded also receive null
     * when their request fails, so implementations should check for null before using the list.
     */
    interface BillingView extends BaseView {
        //通过获得用户的所在的网点码获得部门export信息，失败时为null
        void onSalesDepartmentLoaded(SalesDepartmentDto salesDepartmentDto);

        //搜索结果为空
        void onSearchEmpty();

        //返回仓库信息
        void onDepotInfoLoaded(List<DepotInfoEntity> depotInfoEntities);

        //返回下单账号列表
        void onCustomerAccountsLoaded(List<CustomerAccountEntity> customerAccountEntities);

        /**
         * Receives the parsed freight result. The presenter makes no call here when the
         * calculation request fails.
         */
        void onBillCalculated(LtlBillCalculateResponse response);

        //开单成功
        void onBillCreated(ScanResponseEntity scanResponseEntity);

        //返回CA服务信息
        void onRealNameInfoLoaded(AuSearchPhoneBean orderBean);
        //返回是否加包
        void onPackageFlagLoaded(String isPackage);
    }

    /**
     * Each method shows loading on the view and starts one request, and most results return
     * through a BillingView callback. updateOrderStatus and savePrintLabelLog report nothing back,
     * and updateOrderStatus reads transferCode only for status TRANSFER.
     */
    interface BillingPresenter extends Releasable {
        //获取是否加包
        void queryPackageFlag(LoginVo loginData, String orgCode);
        //根据手机号查询实名认证信息
        void searchRealNameInfo(LoginVo loginData, Context context, String mobileNumber);

        //取派网点查询渠道部
        void querySalesDepartment(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo);

        //获取仓库信息
        void queryDepotInfo(LoginVo loginData, String customerPickupOrgCode);

        //查询下单账号列表
        void queryCustomerAccounts(LoginVo loginData, String deliveryCustomerCode, String deliveryCustomerMobilephone, String deliveryCustomerPhone, String refundType);

        //计算运费
        void calculateBill(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo);

        //快速开单
        void createBill(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo);

        //更新提货信息
        void updateOrderStatus(LoginVo loginData, String status, String orderNumber, String wayBillNo, String feedbackInfo, String transferCode, long beginaccepTime, long endaccpTime);

        //打印日志
        void savePrintLabelLog(LoginVo loginData, String wayBillNo, int labelType, List<String> serialNumberList);
    }
}
