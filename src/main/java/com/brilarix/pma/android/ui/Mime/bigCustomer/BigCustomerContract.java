/*
 * Pairs the screen's presenter requests with the view callbacks that deliver their results. Each
 * request answers through View2; for example, loadErrorWaybills answers through showErrorWaybills
 * or showErrorLoadFailed, passing back the same dateType.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

public interface BigCustomerContract {
    interface Presenter extends Releasable {

        /**
         * Its result arrives through showDeptCode.
         */
        void loadVehicle(LoginVo loginVo);
        //获取错发单条形码
        void loadErrorWaybills(LoginVo loginVo, String dateType);
        //删除包
        void deletePackage(LoginVo loginVo, String packNo, BigCustomerEntity entity);
        //提交错发单号
        void submitErrorWaybills(LoginVo loginVo, List<String> waybills);
        //查询客户信息
        void queryCustomer(LoginVo loginVo, String code);

    }

    interface View2 extends BaseView {
        //删除包
        void onPackageDeleted(BigCustomerEntity entity);
        //查询客户信息
        void showCustomer(CrmReponseBaseBean bean);
        //获取错发单条形码
        void showErrorLoadFailed(String dateType);
        //获取错发单条形码
        void showErrorWaybills(String dateType, List<BigCustomerWayBillErrorEntity> waybillsNew);

        /**
         * In BigCustomerPresenter this receives the found department code. It receives "error"
         * when the request fails and an empty string when the status is not 200.
         */
        void showDeptCode(String code);
        //提交错发单号
        void showSubmitResult(String msg);
    }
}
