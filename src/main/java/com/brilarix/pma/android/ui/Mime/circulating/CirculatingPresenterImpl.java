/*
 * Presenter for the circulating-box screen that adds no logic of its own and only hands its view
 * to BasePresenter.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import com.brilarix.pma.android.base.BasePresenter;

/**
 * @Description: 多箱匹配(循环箱编码)
 */

public class CirculatingPresenterImpl extends BasePresenter<CirculatingContract.CirculatingView> implements CirculatingContract.CirculatingPresenter {
    public CirculatingPresenterImpl(CirculatingContract.CirculatingView mView) {
        super(mView);
    }
}
