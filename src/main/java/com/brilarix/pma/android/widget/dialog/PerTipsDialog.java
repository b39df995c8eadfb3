/*
 * Points the user to a companion app. show labels the confirm button by whether that package is
 * installed. Confirm then either opens the app through a custom-scheme link or opens a download
 * page via ACTION_VIEW, and cancel closes the dialog.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.ToastUtils;

public class PerTipsDialog extends Dialog {

    @Bind(R.id.btn_confirm)
    TextView btnConfirm;

    @Bind(R.id.btn_cancle)
    TextView btnCancle;

    /**
     * Kept for the install checks and startActivity calls that happen after construction.
     */
    private Context context;

    public PerTipsDialog(Context mContext) {
        super(mContext, R.style.dialog);
        this.context = mContext;
        setContentView(R.layout.widget_pertipsdialog);
        ButterKnife.bind(this);
        setCancelable(true);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (AppUtils.isAppInstalled(context, "com.brilarix.pimp")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("dpsmart://resultsQuery/resultsQuery")));
                    } catch (Exception e) {
                        ToastUtils.showErrorMessage("邦管家版本太低，请先升级");
                    }
                } else {
                    Uri uri = Uri.parse("https://download.example/index.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            }

        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The check runs on every show, so the label follows any install or removal that happens
        // between shows.
        if (AppUtils.isAppInstalled(context, "com.brilarix.pimp")) {
            //安装了，可以直接打开
            btnConfirm.setText("前往打开");
        } else {
            //没有安装，去下载
            btnConfirm.setText("前往下载");
        }
        super.show();
    }
}
