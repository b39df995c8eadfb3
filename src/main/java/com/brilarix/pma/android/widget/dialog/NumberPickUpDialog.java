/*
 * Lists the numbers 1 to 98 using the same list layout and TimeAdapter as the day picker, and
 * reports the tapped one to a PickListener. The constructor sets up the RecyclerView and the
 * shared items list once. populate refills the list, marks the current value and shows the dialog.
 * onItemClick passes the value back and closes.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TimeAdapter;
import com.brilarix.pma.android.widget.view.MaxHeightRecyclerView;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NumberPickUpDialog extends Dialog implements OnItemClickListener {

    @Bind(R.id.rv_daypickup)
    MaxHeightRecyclerView rvDayPickUp;
    private PickListener listener;

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    private TimeAdapter adapter;

    private List<String> items;

    /**
     * Only set by populate from showRecentDays, and only read when it is passed back through
     * onPick.
     */
    private boolean dayMode;

    public NumberPickUpDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialogdaypickup);
        ButterKnife.bind(this);
        setCancelable(true);
        rvDayPickUp.setHasFixedSize(true);
        rvDayPickUp.addItemDecoration(new DividerItemDecoration(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDayPickUp.setLayoutManager(linearLayoutManager);
        items = new ArrayList<>();
        adapter = new TimeAdapter(context, items, R.layout.list_item_daypickup, this);
        rvDayPickUp.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        if (listener != null) listener.onPick((String) data, dayMode);
        dismiss();
    }

    /**
     * 构造从1到98的一个列表数据
     */
    public List<String> buildNumbers() {
        List<String> numbers = new ArrayList<>();
        // The bound is exclusive, so i runs from 1 to 98 and the list has 98 entries, with "1"
        // first and "98" last.
        for (int i = 1; i < 99; i++) {
            numbers.add(String.valueOf(i));
        }
        return numbers;
    }

    public void populate(String currentValue, boolean showRecentDays, int sizeCount) {
        // Unlike the day picker, no prompt row is added, so row 0 is "1"; clearing first keeps
        // repeated populate calls from duplicating the numbers.
        items.clear();
        dayMode = showRecentDays;

        List<String> numbers = buildNumbers();
        items.addAll(numbers);

        adapter.setCurrentValue(currentValue);
        adapter.notifyDataSetChanged();
        super.show();
    }

    public interface PickListener {
        void onPick(String value, boolean dayMode);
    }
}
