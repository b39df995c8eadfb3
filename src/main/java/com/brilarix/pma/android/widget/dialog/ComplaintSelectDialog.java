/*
 * Shows a title and up to three text options and reports the confirmed choice to a SelectListener.
 * Tapping an option enlarges and darkens it and resets the others, and confirming hands the title
 * and the chosen text to the listener. populate loads the texts, clears any earlier choice and
 * shows the dialog. OnClick, reached through the generated binder, updates selectedIndex and the
 * styles on option taps and reads selectedIndex on confirm. Confirming without a choice leaves the
 * dialog open and shows the title as an error toast.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.ComplaintSelectBean;
import com.brilarix.pma.android.utils.ToastUtils;

/**
 *  选项选择弹窗
 */
public class ComplaintSelectDialog extends Dialog {

    //选择结果监听接口
    public interface SelectListener {
        void onSelect(String selectTitle, String selectValue);
    }

    //当前选择值
    private int selectedIndex = 0;

    @Bind(R.id.tv_select_title)
    TextView tv_select_title;

    @Bind(R.id.tv_select1)
    TextView tvSelect1;

    @Bind(R.id.tv_select2)
    TextView tvSelect2;

    @Bind(R.id.tv_select3)
    TextView tvSelect3;

    /**
     * Set only by the constructor; when it is null, confirm does nothing and the dialog stays
     * open.
     */
    private SelectListener listener;

    public ComplaintSelectDialog(Context context, SelectListener listener) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_complaintselectdialog);
        // Binding must follow setContentView, since the binder looks the views up in the content
        // just set.
        ButterKnife.bind(this);
        this.listener = listener;
    }

    public void populate(ComplaintSelectBean selectBean) {
        if(null == selectBean) return;

        // Clearing the choice and the styles here means a dialog reused for a new bean never
        // starts with the previous pick highlighted or confirmable.
        selectedIndex = 0;
        resetTextStyles();

        if(!TextUtils.isEmpty(selectBean.getSelectTitle())) {
            tv_select_title.setText(selectBean.getSelectTitle());
        }

        // Empty or null option texts are skipped, so the view keeps whatever text it already had,
        // either from the layout or from an earlier populate.
        if(!TextUtils.isEmpty(selectBean.getSelect1())) {
            tvSelect1.setText(selectBean.getSelect1());
        }

        if(!TextUtils.isEmpty(selectBean.getSelect2())) {
            tvSelect2.setText(selectBean.getSelect2());
        }

        if(!TextUtils.isEmpty(selectBean.getSelect3())) {
            tvSelect3.setText(selectBean.getSelect3());
        }


        super.show();
    }

    @OnClick({R.id.fl_select1,R.id.fl_select2,R.id.fl_select3, R.id.tv_cancle,R.id.tv_confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.fl_select1:
                // The reset runs before the highlight so that exactly one option shows 16sp black;
                // for example, tapping option 2 after option 1 returns option 1 to 14sp.
                selectedIndex = 1;
                //按钮样式重置
                resetTextStyles();
                tvSelect1.setTextSize(16);
                tvSelect1.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.colorBlack));
                break;
            case R.id.fl_select2:
                selectedIndex = 2;
                //按钮样式重置
                resetTextStyles();
                tvSelect2.setTextSize(16);
                tvSelect2.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.colorBlack));
                break;
            case R.id.fl_select3:
                selectedIndex = 3;
                //按钮样式重置
                resetTextStyles();
                tvSelect3.setTextSize(16);
                tvSelect3.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.colorBlack));
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                if(null != listener) {
                    // Example: after tapping fl_select3, selectedIndex is 3, so onSelect gets the
                    // title text and tvSelect3's text and the dialog closes. With 0, the title is
                    // toasted and nothing is dismissed.
                    switch (selectedIndex) {
                        case 0:
                            ToastUtils.showErrorMessage(tv_select_title.getText().toString());
                            break;
                        case 1:
                            listener.onSelect(tv_select_title.getText().toString(), tvSelect1.getText().toString());
                            dismiss();
                            break;
                        case 2:
                            listener.onSelect(tv_select_title.getText().toString(), tvSelect2.getText().toString());
                            dismiss();
                            break;
                        case 3:
                            listener.onSelect(tv_select_title.getText().toString(), tvSelect3.getText().toString());
                            dismiss();
                            break;
                    }

                }
                break;
        }

    }

    //按钮样式重置
    private void resetTextStyles() {
        tvSelect1.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.font_black_4));
        tvSelect1.setTextSize(14);
        tvSelect2.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.font_black_4));
        tvSelect2.setTextSize(14);
        tvSelect3.setTextColor(PMAApplication.appContext.getResources().getColor(R.color.font_black_4));
        tvSelect3.setTextSize(14);
    }

}
