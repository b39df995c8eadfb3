/*
 * Pairs the presenter and view roles for the circulating-box screen; neither adds methods beyond
 * its base interface.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;

/**
 * @Description: 多箱匹配(循环箱编码)
 */

public interface CirculatingContract {
    interface CirculatingPresenter extends Releasable {
    }

    interface CirculatingView extends BaseView {
    }
}
