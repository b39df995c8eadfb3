/*
 * Builds the body of a bottom dialog for choosing a day and a time window, then reports the
 * choice. getContentView fills entities with seven days, each holding only the slots that have not
 * started yet, and hands them to MultiMenusView, which marks selections on those same objects.
 * onSubmit reads those flags back and passes the day and slot labels to the listener.
 */
package com.brilarix.pma.android.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MultiEntity;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.MultiMenusView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimeSelectDialog extends BaseBottomDialog {

    private List<MultiEntity> entities = new ArrayList<>();
    private DateTimeSelectListener listener;

    public DateTimeSelectDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.diaog_base_bottom);
    }

    @Override
    protected View getContentView() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        String[] weeks = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar calendar = Calendar.getInstance();

        // Eight days are built here, today plus the next seven, and one is dropped after the loop
        // so that seven remain.
        for (int i = 0; i <= 7; i++) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(dateFormat.format(calendar.getTime()));
            buffer.append("(");
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index into weeks,
            // whose entry 0 is Sunday.
            int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (i == 0) {
                buffer.append("今天");
            } else {
                buffer.append(weeks[day]);
            }
            buffer.append(")");

            MultiEntity entity = new MultiEntity(buffer.toString(), "", new ArrayList<MultiEntity>());

            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(calendar.getTimeInMillis());
            // Slots start at 09:00 on this day. The first lasts three hours and the rest two,
            // giving 09:00~12:00, 12:00~14:00, 14:00~16:00 and 16:00~18:00.
            instance.set(Calendar.HOUR_OF_DAY, 9);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            for (int j = 0; j < 4; j++) {
                long startTime = instance.getTimeInMillis();

                StringBuffer timeBuffer = new StringBuffer();
                timeBuffer.append(format.format(instance.getTime()));
                timeBuffer.append("~");
                if (j == 0) {
                    instance.set(Calendar.HOUR_OF_DAY, instance.get(Calendar.HOUR_OF_DAY) + 3);
                } else {
                    instance.set(Calendar.HOUR_OF_DAY, instance.get(Calendar.HOUR_OF_DAY) + 2);
                }
                // Only slots whose start is still in the future are kept, and the end time has
                // already been advanced. At 13:00 today, only 14:00~16:00 and 16:00~18:00 survive.
                if (System.currentTimeMillis() < startTime) {
                    timeBuffer.append(format.format(instance.getTime()));
                    entity.getChild().add(new MultiEntity(timeBuffer.toString(), ""));
                }
            }

            entities.add(entity);
            // Calendar is lenient by default, so a day past the month's end rolls over into the
            // next month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }

        // If today has no slots left, today is removed; otherwise the eighth day is removed.
        // Either way seven days remain, and the first of them has at least one slot.
        if (entities.size() > 0) {
            if (entities.get(0).getChild() == null || entities.get(0).getChild().size() < 1) {
                entities.remove(0);
            } else {
                entities.remove(entities.size() - 1);
            }
        }

        if (entities.size() > 0) {
            entities.get(0).setSelected(true);
        }

        return new MultiMenusView(getContext(), entities);
    }

    @Override
    protected CharSequence getTitleText() {
        return "更改收派时间";
    }

    @Override
    protected void onSubmit() {
        StringBuffer buffer = new StringBuffer();
        // Takes the first selected day that has a selected slot, and the labelled break stops both
        // loops at that match. A selected day with no selected slot is skipped.
        outer:
        for (MultiEntity entity : entities) {
            if (!entity.isSelected()) {
                continue;
            }
            for (MultiEntity child : entity.getChild()) {
                if (child.isSelected()) {
                    buffer.append(entity.getName()).append(" 【").append(child.getName()).append("】");
                    break outer;
                }
            }
        }

        // With no match the dialog stays open and a toast asks for a choice. Otherwise the
        // listener, if set, gets the day label, a space and the slot in 【】, and the dialog closes.
        if (TextUtils.isEmpty(buffer)) {
            ToastUtils.showErrorMessage("请选择" + getTitleText());
        } else {
            if (listener != null) {
                listener.onSelected(buffer.toString());
            }
            dismiss();
        }
    }

    public void setListener(DateTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface DateTimeSelectListener {

        void onSelected(String selected);

    }
}
