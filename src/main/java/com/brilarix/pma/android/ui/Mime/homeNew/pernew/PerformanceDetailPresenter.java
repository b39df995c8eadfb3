package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.utils.ExcelExporter;
import com.brilarix.pma.android.utils.ThreadUtils;

public class PerformanceDetailPresenter extends BasePresenter<PerformanceDetailContract.ExportView> implements PerformanceDetailContract.ExportPresenter {

    /**
     * constructor.
     *
     * @param view view of upper caller view
     */
    public PerformanceDetailPresenter(PerformanceDetailContract.ExportView view) {
        super(view);
    }

    @Override
    public void export(final PerformanceResponse response, final String filepath) {
        // The export runs inside the Runnable handed to ThreadUtils. The view's onExported is
        // called on the main thread, where ExcelExporter posts every result.
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ExcelExporter.exportPerformance(response, filepath, new ExcelExporter.ExportCallback() {
                    @Override
                    public void onExportResult(String filePath, Boolean success) {
                        view.onExported(filePath, success);
                    }
                });
            }
        });
    }
}
