/*
 * Declares the contract between the delivery list fragment and its presenter. Presenter takes the
 * login object and request data for loading, querying, signing and history calls, and View2 is the
 * set of display callbacks the results come back through. LtlDeliveryFragment implements View2 and
 * holds a Presenter, which extends Releasable.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnDto;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;

import java.util.List;

public interface LtlDeliveryContract {
    /**
     * Implemented by LtlDeliveryFragment; only showDeryList does any work there, and the other
     * callbacks are empty.
     */
    interface View2 extends BaseView {

        /**
         * The fragment ignores this message, so text sent here does not reach the user.
         */
        void showMessage(String message);
        /**
         * 显示派送中运单列表
         */
        void showDeryList(List<SignBigWayBillBean> list);
        void setRefreshing(boolean refreshed);
        /**
         * 显示运单选择结果
         */
        void showSelectResult(SelectBean selectBean);
        /**
         * 根据主运单查箱子(关联小件)返回的箱子数据
         *
         * @param boxList
         */
        void showRelationBoxes(List<queryRelationBoxReturnVo> boxList);
        /**
         * Both progress hooks are empty in the fragment, which hides loading through hideLoading
         * instead.
         */
        void showProgress();
        void hideProgress();
    }

    /**
     * Every request takes a LoginVo except saveSearchHistory, whose first parameter is typed as
     * String.
     */
    interface Presenter  extends Releasable {
        /**
         * 查询当前用户下拉后未签收的零担和快递运单
         * @param loginVo
         */

        void queryDeryList(LoginVo loginVo);
        /**
         * 确认派送，完成签收
         */
        void confirmDelivery(LoginVo loginVo, DeryCrgDetailDTO deryCrgDetailDTO, SelectBean selectBean, String signtype, String fileCloudIds);
        /**
         * 条码查询运单
         * @param waybillNumber
         */
        void queryByNumber(LoginVo loginVo, String waybillNumber);
        /**
         * @param waybillNumber
         */
        void queryByWaybill(LoginVo loginVo, String waybillNumber, SelectBean selectBean);
        /**
         * 返单签收
         * @param loginVo
         * @param fileCloudIds
         */
        void submitSign(LoginVo loginVo,String wblCode,String signType,String fileCloudIds);
        /**
         * 查询主运单(零担)关联的箱子
         *
         * @param loginVo
         * @param relationBoxesDTOS
         */
        void queryRelationBoxes(LoginVo loginVo, List<queryRelationBoxReturnDto> relationBoxesDTOS);
        /**
         * 批量签收序列号
         */
        void signSerialNos(LoginVo loginVo, List<SignSerialNosNew> serialNosNewReq, DeryCrgDetailDTO deryCrgDetailDTO, SelectBean selectBean,String signType);
        /**
         * 更新或保存运单历史记录
         * @param loginVo
         * @param wblCode
         */
        void saveSearchHistory(String loginVo, String wblCode);
        /**
         * 删除运单历史记录
         * @param loginVo
         * @param wblCode
         */
        void deleteSearchHistory(LoginVo loginVo, String wblCode);
    }

}
