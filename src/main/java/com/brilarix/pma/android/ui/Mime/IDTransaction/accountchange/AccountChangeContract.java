/*
 * Pairs the presenter and view interfaces of the account change screen: the presenter requests a
 * code and submits the change, and the view resets its send-code button or shows the result.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;

public class AccountChangeContract {

    interface AccountChangePresenter extends Releasable {

        //发送验证码
        void sendVerificationCode(String tel);

        //修改账号
        void changeAccount(IDApplicationRequest request);
    }


    interface AccountChangeView extends BaseView {
        void resetSendCodeButton();
        //展示账号修改结果
        void showChangeResult(boolean isSuccess,String msg);
    }

}
