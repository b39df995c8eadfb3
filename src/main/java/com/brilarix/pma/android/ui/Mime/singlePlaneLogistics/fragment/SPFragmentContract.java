/*
 * Defines both sides of the scan-and-submit screen. The presenter takes the logged-in user with
 * every request. The view gets back the results: a looked-up waybill together with the scanned
 * code that led to it, or a submitted task together with the waybills it carried.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;

import java.util.List;

public interface SPFragmentContract {

    interface SPView extends BaseView {

    	/**
    	 * Called with the waybill returned for a scanned code, and that code.
    	 */
    	void onWaybillLoaded(SinglePlaneLogisticsBean logistics, String drawbillCode);

    	void onTaskSubmitted(SinglePlaneBean task, List<SinglePlaneLogisticsBean> data);

    }


    interface SPPresenter extends Releasable {



		void loadWaybill(LoginVo user, String wblCode, String drawbillCode);

		void submitSynthesize(LoginVo user, String event, String wblCodes, String extraInfo);

		void submitTask(LoginVo user, SinglePlaneBean task, List<SinglePlaneLogisticsBean> data);

	}
}
