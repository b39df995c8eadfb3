/*
 * Declares both sides of the home screen's presenter and view pair. View2 receives results: update
 * info, login outcome, completion of a request and the path and status of an exported file.
 * Presenter starts the matching work (login, update check, module click report, share export and
 * performance export) and also extends Releasable.
 */
package com.brilarix.pma.android.ui.Mime.homeNew;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.PCPLoginNew;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;

import java.util.List;

/**
 * 首页MVP协议接口
 */
public interface HomeContract {
    /**
     * 首页View层协议
     */
    interface View2 extends BaseView {
        /**
         * 版本更新信息展示
         *
         * @param result 更新信息
         */
        void showUpdate(CheckUpdateResponse result);

        /**
         * 登录结果展示
         */
        void showLoginResult(Boolean isShareNow);


        /**
         * 主动请求结束
         */
        void onRequestDone();

        /**
         * 分享结果展示
         *
         * @param path   文件路径
         * @param status 导出结果
         */
        void showShareResult(String path, Boolean status);

    }

    interface Presenter extends Releasable {
        /**
         * The outcome comes back through View2.showLoginResult. Both export methods below report
         * through showShareResult.
         */
        void login(PCPLoginNew pcpLoginNew);

        /**
         * 检查更新
         */
        void checkUpdate(LoginVo loginVo);


        /**
         * 模块代号上报
         */
        void reportModuleClick(LoginVo user, String code2, String code3);

        /**
         * 数据分享
         */
        void shareData(String data, String fileName, String shareType, boolean isShareNow);


        /**
         * 导出业绩数据
         */
        void exportPerformance(List<PerformanceResponse> performances, String name, boolean isFlatReport);
    }
}
