/*
 * Shows a full-screen, non-cancellable dialog that lists the entries that failed to submit. The
 * title reports how many there are, a RecyclerView renders the items through
 * ExceptionMessageAdapter, and the confirm button runs the caller's listener and then closes the
 * dialog. The views are wired in onCreate, so the list passed to the constructor is read when the
 * dialog is first created.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.adapter.ExceptionMessageAdapter;

import java.util.List;

/** 
 * @Title: ErrorListDialog 
 * @Description: 未提交成功弹框
 */
public class ErrorListDialog extends Dialog {

    private Context context;
    private ExceptionMessageAdapter adapter;
    /**
     * Held by reference and handed to the adapter; its size sets the count shown in the title.
     */
    private List items;
    // 确定按钮的监听
    private View.OnClickListener confirmListener;

    public ErrorListDialog(@NonNull Context context, List items,View.OnClickListener listener) {
        super(context, R.style.AffirmDialogStyleTwo);
        this.context = context;
        this.items = items;
        this.confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.popupwindow_show_error);
        LinearLayout confirm = (LinearLayout)findViewById(R.id.btn_error_ok);
        TextView title = (TextView)findViewById(R.id.tv_error_title);
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyc_error);
        // For three items the title reads 共有 3 单,未能提交成功.
        title.setText("共有 "+items.size()+" 单,未能提交成功.");
        adapter = new ExceptionMessageAdapter(context,items,
                R.layout.list_item_message_error);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);

                // The listener runs before dismiss, so it still sees the dialog showing. Without a
                // listener the button only closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                ErrorListDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are applied after super.show(), making the dialog fill the screen
        // with no decor padding each time it is shown.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // 按返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // The first back press is consumed so it cannot close the dialog; only repeat events
            // from a held key reach the default handling.
            if (event.getRepeatCount() == 0) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
