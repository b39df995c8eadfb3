package com.brilarix.pma.android.ui.Mime.printingLTL;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;

import java.util.List;

/**
 * PrintingLTLView is what the activity calls on its presenter. PrintingLTLPresenterView is what
 * the activity itself implements to receive results.
 */
public interface PrintingLTLContract {

    /**
     * 视图处理接口
     */
    interface PrintingLTLView extends Releasable {
        /**
         * 查询打印列表
         *
         * @param loginVo
         * @param serialNo
         * @param printType
         */
        void queryPrintList(LoginVo loginVo, String serialNo, int printType);

        /**
         * 打印新运单号
         *
         * @param loginVo
         * @param waybillNo
         * @param printType
         * @param serials
         */
        void printSerials(LoginVo loginVo, String waybillNo, int printType, List<String> serials);

    }

    /**
     * UI展示接口
     */
    interface PrintingLTLPresenterView extends BaseView {

        /**
         * 待打印数据展示
         *
         * @param labelsDto
         * @param printType
         */
        void showLabels(PrintMultipleLabelsDto labelsDto, int printType);

    }

}
