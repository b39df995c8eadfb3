package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.performance.ExpPerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;

import java.util.List;

/**
 * 快递业绩
 */


public interface ExpressagePerContract {


    /**
     * Loads started by the fragment; results come back only through ExpressagePerView.
     */
    interface ExpressagePerPresenterApi extends Releasable {
        /**
         * 加载数据
         *
         * @param loginVo 参数
         * @param time    日期
         */
        void loadSignCounts(LoginVo loginVo, String time);

        /**
         * 加载数据
         *
         * @param loginVo 参数
         * @param month   月份
         */
        void loadMonthDetails(LoginVo loginVo, String month);
    }

    /**
     * Callbacks for completed loads. The fragment accepts null in both and then shows the empty
     * state.
     */
    interface ExpressagePerView extends BaseView {

        /**
         * 加载数据成功
         *
         * @param list 数据源
         */
        void showSignCounts(List<ExpPerformanceResponse> list);


        /**
         * 加载数据成功
         *
         * @param list 数据源
         */
        void showMonthDetails(List<ExpWayBillMonthDetail> list);
    }
}
