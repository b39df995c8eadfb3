/*
 * Lists recent days or recent months in a scrolling list and reports the tapped entry to a
 * PickListener. The constructor builds the RecyclerView, the TimeAdapter and the shared items list
 * once. populate refills that list, tells the adapter which value is current and shows the dialog.
 * onItemClick hands the tapped value and the mode back, then closes.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TimeAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DayStringComparator;
import com.brilarix.pma.android.utils.MonthStringComparator;
import com.brilarix.pma.android.widget.view.MaxHeightRecyclerView;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DayPickUpDialog extends Dialog implements OnItemClickListener {

    @Bind(R.id.rv_daypickup)
    MaxHeightRecyclerView rvDayPickUp;
    private PickListener listener;

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    private TimeAdapter adapter;

    private List<String> items;

    /**
     * True while days are listed and false for months; it is passed back in onPick so that one
     * listener can tell the two lists apart.
     */
    private boolean dayMode;

    public DayPickUpDialog(Context context) {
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
        // Dismisses even when no listener is set; the data object is cast to String.
        if (listener != null) listener.onPick((String) data, dayMode);
        dismiss();
    }

    public void populate(String currentValue, boolean showRecentDays, int sizeCount) {
        // The same list instance given to TimeAdapter in the constructor is cleared and refilled,
        // so the notifyDataSetChanged call below is what makes the list redraw.
        items.clear();

        this.dayMode = showRecentDays;

        if (showRecentDays) {
            DayStringComparator comparator = new DayStringComparator();
            List<String> days = DateUtils.getRecentDates(sizeCount);
            Collections.sort(days, comparator);
            // The prompt string goes in first, ahead of the sorted dates, so it is always row 0
            // and the list holds one more row than DateUtils returned.
            items.add(PMAApplication.appContext.getResources().getString(R.string.select_day));
            items.addAll(days);
        } else {
            MonthStringComparator comparator = new MonthStringComparator();
            List<String> months = DateUtils.getRecentMonths(sizeCount);
            Collections.sort(months, comparator);
            items.add(PMAApplication.appContext.getResources().getString(R.string.select_month));
            items.addAll(months);
        }
        adapter.setCurrentValue(currentValue);
        adapter.notifyDataSetChanged();
        super.show();
    }

    public interface PickListener {
        void onPick(String value, boolean dayMode);
    }
}
