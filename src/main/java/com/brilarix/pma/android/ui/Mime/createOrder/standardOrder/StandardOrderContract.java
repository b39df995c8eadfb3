/*
 * Declares two empty contracts: View2 inherits Releasable and Presenter inherits BaseView, and
 * neither adds methods.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;

public interface StandardOrderContract {
    interface View2 extends Releasable {

    }
    interface  Presenter extends BaseView {

    }
}
