/*
 * Shows a list of ScanResultbeanNew scan outcomes in a plain BaseAdapter using the view-holder
 * pattern. Each row holds a success block and an error line. The success block shows the number,
 * the scanned and total pieces, and a forced marker. The result type picks which of the two parts
 * is visible and fills it in. The row id is the position.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class ScanResultAdapter extends BaseAdapter {

    private List<ScanResultbeanNew> scanList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The inflater is created once from the given context and reused for every new row.
     */
    public ScanResultAdapter(Context context, List<ScanResultbeanNew> scanList) {
        this.scanList = scanList;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return scanList.size();
    }

    @Override
    public Object getItem(int position) {
        return scanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScanResultViewHolder holder;
        // A new row is inflated with attachToRoot false, because the returned view is handed back
        // to the adapter view. A recycled row takes its holder from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_scan_new, parent, false);
            holder = new ScanResultViewHolder();
            holder.errorText =  convertView.findViewById(R.id.scan_tv_error);
            holder.succeedLayout =  convertView.findViewById(R.id.scan_ll_succeed);
            holder.oddText =  convertView.findViewById(R.id.scan_tv_new_odd);
            holder.pieceText = convertView.findViewById(R.id.scan_tv_new_piece);
            holder.forcedText = convertView.findViewById(R.id.scan_tv_success_forced);
            convertView.setTag(holder);
        }else {
            holder = (ScanResultViewHolder)convertView.getTag();
        }


        ScanResultbeanNew srn = scanList.get(position);
        // 1、7：显示扫描成功；2：显示扫描失败；其余类型不改动视图
        switch (srn.getResultType()) {
            case 1:
            case 7:
                holder.succeedLayout.setVisibility(View.VISIBLE);
                holder.errorText.setVisibility(View.GONE);
                holder.oddText.setText(srn.getOddNumber());
                // Progress is shown as scanned over total, so 3 scanned of 5 gives 3/5.
                holder.pieceText.setText(srn.getScannedPiece()+"/"+srn.getTotalPiece());
                // The forced marker is set on every bind, because the row may be recycled from
                // another item.
                if(srn.isForced()){
                    holder.forcedText.setVisibility(View.VISIBLE);
                }else {
                    holder.forcedText.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.succeedLayout.setVisibility(View.GONE);
                holder.errorText.setVisibility(View.VISIBLE);
                // An empty scan result leaves only the number and the failed label. Otherwise a
                // colon and the scan result text are appended.
                if(PmaTextUtils.isEmpty(srn.getScanResult())){
                    holder.errorText.setText(srn.getOddNumber()+"扫描失败 ");
                }else {
                    holder.errorText.setText(srn.getOddNumber()+"扫描失败 :"+srn.getScanResult());
                }
                break;

        }
        return convertView;
    }

    /**
     * 结果视图的封装
     */
    public static class ScanResultViewHolder {
        private TextView errorText;
        private LinearLayout succeedLayout;
        private TextView oddText;
        private TextView pieceText;
        private TextView forcedText;
    }
}
