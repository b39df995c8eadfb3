/*
 * Defines the two sides of the authentication screen. The presenter looks up card data by phone,
 * checks a card number, and sends the photo upload request. The view receives the lookup result, a
 * reset, upload success and the check result.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.CheckIdCardEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;

/**
 * AuthenticationContract
 */
interface AuthenticationContract {
    interface Presenter extends Releasable {
        void searchByPhone(com.brilarix.pma.android.entitys.response.LoginVo LoginVo, android.content.Context context, String phone);
        void checkIdCard(LoginVo loginVo, CheckIdCardEntity checkIdCardEntity);
        /**
         * The activity passes in the request string built in uploadIdCardPicture.
         */
        void checkLimitIdCard(String userCardId);
    }

    //View层接口
    interface View2 extends BaseView {
        void showPhoneAuthInfo(AuSearchPhoneBean AuSearchPhoneBean);
        void resetCardInfo();
        void onUploadSuccess();
        /**
         * Receives the server's isLimitIdCard value, or "N" when none came back; the activity
         * treats "Y" as a rejection.
         */
        void onIdCardCheckResult(String result);
    }
}
