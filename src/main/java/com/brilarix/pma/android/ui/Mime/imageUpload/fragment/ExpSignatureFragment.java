/*
 * Signature page built around a LinePathView drawing pad and two shared bottom buttons. The first
 * button is relabelled 重写 and wipes the pad; the second submits. Submission is refused with a
 * toast until something has been drawn, and then goes through confirmSubmit when the host is
 * ExpSignatureActivity. The host reads the drawing back with getSignatureBitmap and can reset it
 * with clearSignature.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingThreeActivity;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.LinePathView;

public class ExpSignatureFragment extends BaseFragment {


    @Bind(R.id.common_tv_button_one)
    TextView tvOne;
    @Bind(R.id.common_tv_button_two)
    TextView tvTwo;
    @Bind(R.id.lpv_exp)
    LinePathView lpv;


    public static ExpSignatureFragment newInstance() {
        ExpSignatureFragment newFragment = new ExpSignatureFragment();
        return newFragment;
    }


    @Override
    public void initView() {
        tvOne.setText("重写");
        lpv.setBackColor(getResources().getColor(R.color.colorWhite));

    }

    @Override
    public void initData() {
        // Both buttons report to this fragment's onClick, which dispatches on the view id.
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exp_signature;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_tv_button_one:
                lpv.clear();
                break;
            case R.id.common_tv_button_two:
                // isDrawn gates submission, so a blank pad never reaches confirmSubmit.
                if (!lpv.isDrawn()) {
                    ToastUtils.showLongMessage("请先签字在提交");
                } else {
                    if (getActivity() instanceof ExpSignatureActivity) {
                        ((ExpSignatureActivity) getActivity()).confirmSubmit();
                    } else if (getActivity() instanceof ImageUploadingThreeActivity) {
                    }
                }
                break;
            default:
                break;
        }
    }

    public Bitmap getSignatureBitmap() {
        return lpv.getSaveBitMap();
    }

    public void clearSignature() {
        lpv.clear();
    }


}
