/*
 * Lists local files by name, each with an upload button that reports the tapped row's position to
 * an optional listener; the caller uses that position to pick the file from its own list.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.io.File;
import java.util.List;

/**
 * 类描述：文件上传列表适配器<br>
 */
public class FileUploadAdapter extends ItemListAdapter<File> {

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnUploadClickListener uploadListener;

    public FileUploadAdapter(Context context, List<File> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        holder.setText2(R.id.tv_uploading,items.get(position).getName());
        holder.findTextView(R.id.bt_uploading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (uploadListener!=null){
                    // Passes the bound position, not the file, so the receiver must look the file
                    // up itself.
                    uploadListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 设置上传按钮的点击监听
     *
     * @param mOnItemClickListener 点击监听
     */
    public void setOnItemClickListener(OnUploadClickListener mOnItemClickListener) {
        this.uploadListener = mOnItemClickListener;
    }

    /**
     * 点击监听
     */
    public interface OnUploadClickListener {
        /**
         * Receives the zero-based row index of the tapped upload button.
         */
        void onItemClick(int position);
    }
}
