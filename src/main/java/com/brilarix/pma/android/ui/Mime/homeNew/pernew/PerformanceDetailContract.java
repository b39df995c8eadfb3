/*
 * Pairs the presenter call export, which writes a PerformanceResponse to a file path, with the
 * view callback onExported, which reports that path and whether it succeeded.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;

public class PerformanceDetailContract {
    interface ExportView extends BaseView {
        void onExported(String filePath, Boolean success);
    }

    interface ExportPresenter extends Releasable {
        void export(PerformanceResponse performance, String filePath);
    }


}
