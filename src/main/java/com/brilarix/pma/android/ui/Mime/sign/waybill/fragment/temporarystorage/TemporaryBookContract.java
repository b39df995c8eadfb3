/*
 * Marker contracts for the proxy-point list screen; neither interface adds methods to its base.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;

public interface TemporaryBookContract {


    interface Presenter extends Releasable {


    }

    interface View2 extends BaseView {


    }
}
