/*
 * Declares the view/presenter pair for this screen. The Releasable presenter loads either a
 * per-day performance list or a per-month detail list for a date string, and the view receives
 * each list through its own show method.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;

import java.util.List;

public interface LogisticsPerContract {

    interface PerContractView extends BaseView {

        /**
         * LogisticsPerPresenter passes null here when the day returns no rows.
         */
        void showPerformance(List<PerformanceResponse> datas);

        void showMonthDetails(List<ExpWayBillMonthDetail> datas);

    }


    interface PerContractPresenter extends Releasable {

        void loadPerformance(LoginVo loginVo, String chooseDate);

        void loadMonthDetails(LoginVo loginVo, String chooseDate);

    }

}
