/*
 * Presenter that implements View2 and passes the supplied Presenter-contract object to
 * BasePresenter, adding no behavior of its own.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder;

import com.brilarix.pma.android.base.BasePresenter;

public class StandardOrderPresenter extends BasePresenter<StandardOrderContract.Presenter>
        implements StandardOrderContract.View2 {

    public StandardOrderPresenter(StandardOrderContract.Presenter view) {
        super(view);
    }
}
