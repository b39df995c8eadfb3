/*
 * Declares the two sides of the Ebay package submission screen. The view is told which entities
 * were accepted, and the presenter, which is also Releasable, sends a channel's scanned entities
 * for a login.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.EbayScanEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

public class EbayOrderContract {
    interface View2 extends BaseView {
        /**
         * 回调成功
         */
        void onSubmitSuccess(List<EbayScanEntity> submittedEntities);

    }

    interface Presenter extends Releasable {
        /**
         * 回调接口
         * @param loginVo 登录信息
         * @param channelNumber 渠道单号
         * @param scanEntities 扫描包号
         */
        void submitEbayOrder(LoginVo loginVo, String channelNumber, List<EbayScanEntity> scanEntities);
    }
}
