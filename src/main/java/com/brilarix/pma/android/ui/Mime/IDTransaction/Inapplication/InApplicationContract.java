/*
 * Declares both sides of the onboarding screen. View2 lists the results the activity can show, and
 * Presenter lists the requests it can make: loading departments, sending a verification code and
 * submitting. Both interfaces are package-private, so only classes in this package can implement
 * them.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;

import java.util.List;

public class InApplicationContract {

    interface View2 extends BaseView {

        void resetCountdown();

        void onSubmitResult(boolean operationState, String resultReason);

        void showDepartments(List<DepartmentnInfoBean> depList);
    }

    interface Presenter extends Releasable {

        void submitApplication(IDApplicationRequest param);

        void sendVerificationCode(String phoneNumber);

        void loadDepartments();
    }

}
