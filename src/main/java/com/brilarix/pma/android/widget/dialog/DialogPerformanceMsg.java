/*
 * Shows the widget_dialogperformance layout as a dialog whose confirm view only closes it; no text
 * is set and no callback is made.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DialogPerformanceMsg extends Dialog {

    @Bind(R.id.btn_confirm)
    TextView exit;

    public DialogPerformanceMsg(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialogperformance);
        ButterKnife.bind(this);
        // Cancelable, so a back press also closes it, in addition to the button.
        setCancelable(true);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                dismiss();
            }
        });
    }



}
