/*
 * Builds a single-choice list dialog anchored to the bottom of the screen.
 * SingleSelectDialogBuilder collects the title, the items and the OK listener; build inflates the
 * layout, copies the items into the list shared with DialogAdapter and wires the buttons. Tapping
 * a row records its position in the adapter, and OK reads that position back, refuses to continue
 * while it is -1, and passes the position and item to the listener. The builder keeps the views
 * and adapter of the dialog it last built, so later calls to setTitle, setItems or
 * setSelectedPosition change that dialog in place.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.ui.adapter.DialogAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Title: SingleSelectDialog 
 * @Description: 单选dialog
 */
public class SingleSelectDialog extends Dialog {

    public SingleSelectDialog(@NonNull Context context) {
        super(context, R.style.AffirmDialogStyleThree);
    }

    public SingleSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SingleSelectDialog(@NonNull Context context, boolean cancelable,
            @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** 
     * @Title: SingleSelectDialogBuilder 
     * @Description: 构建Dialog
     */
    public static class SingleSelectDialogBuilder {

        private Context context;
        private TextView titleView;                // 标题
        private TextView cancelView;               // 取消
        private TextView okView;                   // 确定
        private OnItemClickListener listener;      // 点击事件回调
        private String title;                      // 标题
        private DialogAdapter adapter;             // 适配器
        private RecyclerView recyclerView;         // 列表
        private List items;                        // 数据列表
        
        public SingleSelectDialogBuilder(Context context) {
            this.context = context;
        }

        /** 
         * @Title: setItems 
         * @Description: 设置items
         * @param: @param items 设置items
         * @return: SingleSelectDialogBuilder 返回信息
         */
        public SingleSelectDialogBuilder setItems(List items) {
            // Before build(), the items are only stored and build() copies them. After build, the new
            // contents are copied into the list the adapter holds, and the adapter keeps its
            // reference.
            if (this.items == null) {
                // Before build, a second call clears and refills the list passed by the first
                // call, so the caller's own list changes.
                this.items = items;
            } else {
                this.items.clear();
                this.items.addAll(items);
            }
            if (adapter != null) {
                // Refreshing the adapter makes the shown rows follow the new contents.
                adapter.notifyDataSetChanged();
            }
            return this;
        }

        /** 
         * @Title: setTitle 
         * @Description: 设置标题
         * @param: @param title 标题
         * @return: SingleSelectDialogBuilder 
         */
        public SingleSelectDialogBuilder setTitle(String title) {
            // Stored for build; once the dialog is built, the title view is updated as well.
            this.title = title;
            if (titleView != null) {
                titleView.setText(title);
            }
            return this;
        }

        /**
         * @param selectedPosition
         * @description 设置选中位置
         *
         */
        public SingleSelectDialogBuilder setSelectedPosition(int selectedPosition) {
            // Has an effect only after build, because the adapter is created there; a position set
            // earlier is dropped.
            if (adapter != null) {
                adapter.setSelectedPosition(selectedPosition);
            }
            return this;
        }

        /** 
         * @Title: setListener 
         * @Description: 设置OK点击事件回调监听器
         * @param: @param listener OnItemClickListener
         * @return: SingleSelectDialogBuilder 
         */
        public SingleSelectDialogBuilder setListener(OnItemClickListener listener) {
            // The OK handler reads this field when clicked, so a listener set after build is still
            // used.
            this.listener = listener;
            return this;
        }

        public SingleSelectDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            SingleSelectDialog dialog = new SingleSelectDialog(context);

            View layout = inflater.inflate(R.layout.dialog_singleselect, null);
            dialog.setContentView(layout);

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Bottom gravity with full width and content height lays the dialog along the screen's
            // bottom edge, and removing the padding lets it reach both sides.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(layoutParams);
            // Closes through the cancel button, or through OK when a listener is set; back presses
            // are consumed by the key listener below.
            dialog.setCancelable(false);
            
            cancelView = layout.findViewById(R.id.tv_dialog_select_cancle);
            okView = layout.findViewById(R.id.tv_dialog_select_ok);
            titleView = layout.findViewById(R.id.tv_dialog_select_title);
            recyclerView = layout.findViewById(R.id.dialog_select_recyclerView);
            
            // Any list given earlier is copied into a new one that the adapter shares. Change it
            // with setItems after build.
            List previousItems = items;
            items = new ArrayList(); 
            if (previousItems != null) {
                items.addAll(previousItems);
            }
            adapter = new DialogAdapter(context,items,
                    R.layout.list_item_single_select_dialog);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
              
                @Override
                public void onItemClick(View v, int position) {
                    // Setting the position and then refreshing rebinds every row with the new
                    // selected position.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            });

            // 设置标题
            titleView.setText(title);

            // 取消逻辑操作
            cancelView.setOnClickListener(new View.OnClickListener() {
              
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.f.a_2.a(view);

                    // Cancel closes the dialog without calling the listener.
                    dialog.dismiss();
                }
            });
            // 确认逻辑操作
            okView.setOnClickListener(new View.OnClickListener() {
              
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.f.a_2.a(view);
                    
                    // A position of -1 is treated as no choice: a toast asks the user to pick one
                    // and the dialog stays open.
                    if (adapter.getSelectedPosition() == -1) {
                        ToastUtils.showErrorMessage("请先选择");
                        return;
                    }
                    // The dialog closes only when a listener exists; without one, OK does nothing
                    // after a valid choice. The item comes from the builder's list, the same list
                    // the adapter shows, so the position and the item match.
                    if (listener != null) {
                        listener.onItemClick(view, adapter.getSelectedPosition(),items.get(adapter.getSelectedPosition()));
                        dialog.dismiss();
                    }
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode,
                        KeyEvent keyEvent) {
                    // 按返回键时
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Every back key event is consumed, so the back key never closes this
                        // dialog.
                        return true;
                    }
                    return false;
                }
            });
            return dialog;
        }
    }
}
