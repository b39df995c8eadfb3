/*
 * Shows a mixed list of exception results in a two-field row. Each item's runtime type decides
 * which getters fill error_id with the waybill number and error_con with the message. Two of the
 * four bean types show their stored text as it is. The other two first pass a code or message
 * through WaybillExceptionMessages.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BatchDeliveringExceptListBean;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.RetentionMessageBean;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillExceptionMessages;

import java.util.List;

/**
 * Items are typed as Object so one adapter can hold results from several unrelated response beans,
 * and binding depends on instanceof checks rather than a shared interface.
 */
public class ExceptionMessageAdapter extends ItemListAdapter<Object> {

    public ExceptionMessageAdapter(Context context, List<Object> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // The checks run in order and stop at the first match; an item of none of the four types
        // sets neither view.
        if(items.get(position) instanceof RetentionMessageBean){
            RetentionMessageBean retentionMessageBean=(RetentionMessageBean) items.get(position);
            holder.setText2(R.id.error_id,retentionMessageBean.getWaybillNO());
            holder.setText2(R.id.error_con,retentionMessageBean.getFailMsg());
        }else if(items.get(position) instanceof ExceptionEntityListBean){
            ExceptionEntityListBean exceptionEntityListBean=(ExceptionEntityListBean) items.get(position);
            holder.setText2(R.id.error_id,exceptionEntityListBean.getWaybillNo());
            holder.setText2(R.id.error_con,exceptionEntityListBean.getExceptionType());
        }else if(items.get(position) instanceof BatchDeliveringExceptListBean){
            BatchDeliveringExceptListBean exceptListBean=(BatchDeliveringExceptListBean) items.get(position);
            holder.setText2(R.id.error_id,exceptListBean.getWaybillNo());
            // This bean carries an exception type code, which is turned into readable text before
            // it is shown.
            holder.setText2(R.id.error_con, WaybillExceptionMessages.getExceptionMessage(exceptListBean.getExceptionType()));
        }else if(items.get(position) instanceof SignDeliverDipErrorVosList){
            SignDeliverDipErrorVosList exceptListBean=(SignDeliverDipErrorVosList) items.get(position);
            holder.setText2(R.id.error_id,exceptListBean.getWayBillNo());
            // The error message itself is the lookup key here; when the lookup gives empty text,
            // the raw errorMsg is shown instead, so unmapped messages still appear.
            String message=WaybillExceptionMessages.getExceptionMessage(exceptListBean.getErrorMsg());
            holder.setText2(R.id.error_con,PmaTextUtils.isEmpty(message)?exceptListBean.getErrorMsg():message);
        }
    }
}
