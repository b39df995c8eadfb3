/*
 * Shows a text input with a submit button and passes the entered waybill number or QR URL to the
 * hosting FitOrderListActvity. initData registers the fragment as the submit button's listener.
 * onClick validates the trimmed text, closes the input, and chooses between a QR lookup and a
 * waybill lookup.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

public class FitInputFragment extends BaseFragment {
    public static FitInputFragment newInstance() {
        FitInputFragment fragment = new FitInputFragment();
        return fragment;
    }

    @Bind(R.id.tv_submit)
    TextView mSubmit;
    @Bind(R.id.common_et_search_two)
    EditText mET;

    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void initData() {
        // mSubmit is read here, so it must already be bound; only the submit button gets this
        // listener.
        mSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_order;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The text is trimmed first, so "  1234567 " counts as 7 characters. An empty
                // entry is ignored without any toast.
                final String waybillNumber = getInputText();
                if (PmaTextUtils.isEmpty(waybillNumber)) {
                    return;
                } else if (PmaTextUtils.isEmpty(waybillNumber) || waybillNumber.length() <= 7) {
                    ToastUtils.showErrorMessage("您输入的运单号不符合规则");
                    return;
                } else {
                    ((FitOrderListActvity) activity).closeInputOrFinish();
                    //judge scan url or number
                    if(waybillNumber.contains("P.URL.CN")){
                        ((FitOrderListActvity) activity).requestByQrUrl(waybillNumber);
                    }else{
                        ((FitOrderListActvity) activity).requestByWaybill(waybillNumber);
                    }
                }
            default:
                break;
        }
    }

    public void clearInput() {
        mET.setText("");
    }

    private String getInputText() {
        return mET.getText().toString().trim();
    }

    /**
     * Fills the input with the waybill number extracted from the given text.
     */
    public void fillInput(String waybillNo) {
        mET.setText(WaybillUtils.extractWaybillNo(waybillNo));
    }
}
