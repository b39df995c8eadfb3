/*
 * An abstract bottom-sheet frame where subclasses supply a title, a body view and a submit action,
 * and onCreate places them in a shared layout with a close button and a submit button. The layout
 * is set in the constructor so that the lookups in onCreate find its views. The close button
 * dismisses the dialog, while the submit button only calls onSubmit and leaves dismissing to the
 * subclass.
 */
package com.brilarix.pma.android.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilarix.pma.android.R;

public abstract class BaseBottomDialog extends BaseDialog {

    protected TextView submitButton;

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.diaog_base_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                dismiss();
            }
        });
        submitButton = (TextView) findViewById(R.id.btn_submit);
        submitButton.setText(getSubmitText());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                onSubmit();
            }
        });
        ViewGroup container = (ViewGroup) findViewById(R.id.ff_self_view);
        // addView throws an IllegalStateException if the subclass returns a view that already has
        // a parent.
        container.addView(getContentView());
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());

    }

    protected CharSequence getSubmitText() {
        return "确定";
    }
    protected abstract View getContentView();
    protected abstract void onSubmit();
    protected abstract CharSequence getTitleText();
}
