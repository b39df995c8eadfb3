/*
 * Shows a title, an optional icon and a list of text lines in a full-screen, non-cancelable dialog
 * in which the left button is the only control that closes it. The constructor just stores its
 * arguments. onCreate, which runs on the first show(), builds the views and hands the list to an
 * UpdateAdapter in a vertical RecyclerView. show() then stretches the window to fill the screen.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.adapter.UpdateAdapter;

import java.util.List;

public class UpdateTextDialog extends Dialog {

    protected LinearLayout leftButtonLayout;
    protected TextView leftButtonText;
    protected TextView titleView;
    private ImageView iconView;
    private Context context;
    private UpdateAdapter adapter;
    private List<String> items;
    private String title;
    private boolean showIcon;

    public UpdateTextDialog(Context context, String title, List<String> items, boolean showIcon) {
        super(context, R.style.AffirmDialogStyleTwo);
        this.context = context;
        this.items = items;
        this.title = title;
        this.showIcon = showIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.popupwindow_update_text);
        titleView = (TextView) findViewById(R.id.tv_update_dialog_title);
        leftButtonLayout = (LinearLayout) findViewById(R.id.btn_update_dialog_double_left);
        leftButtonText = (TextView) findViewById(R.id.tv_update_dialog_double_left);
        iconView = (ImageView) findViewById(R.id.iv_update_dialog);
        RecyclerView recyclView = (RecyclerView) findViewById(R.id.recyc_update_dialog);
        titleView.setText(title);
        if (showIcon) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the layout stays the same whether or not the
            // icon is shown.
            iconView.setVisibility(View.INVISIBLE);
        }

        adapter = new UpdateAdapter(context, items, R.layout.list_item_update);
        recyclView.setLayoutManager(new LinearLayoutManager(context));
        recyclView.setAdapter(adapter);

        leftButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first call and creates the
        // window; the size set below is then applied to that window.
        super.show();
        //设置宽度
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        // setAttributes is needed for the changed width, height and gravity to take effect on a
        // window that is already showing.
        this.getWindow().setAttributes(lp);
    }
}
