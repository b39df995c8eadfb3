/*
 * Presenter for the proxy-point list; it passes its view to the base presenter and adds nothing
 * else.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import com.brilarix.pma.android.base.BasePresenter;

public class TemporaryBookPresenter extends BasePresenter<TemporaryBookContract.View2> implements TemporaryBookContract.Presenter {
    public TemporaryBookPresenter(TemporaryBookContract.View2 view) {
        super(view);
    }

}
