/*
 * Orders waybill details by the time of day of their sign time, latest first.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * 根据 签收时间 sign-time 来排序（降序）
 *
 */
public class SignTimeComparator implements Comparator {
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    @Override
    public int compare(Object o1, Object o2) {
        WayBillDetail obj1 = (WayBillDetail) o1;
        WayBillDetail obj2 = (WayBillDetail) o2;

        try {
            // The sign time is turned into an HH:mm:ss string and parsed back, so only hours,
            // minutes and seconds count; signings at the same clock time on different days compare
            // equal.
            Date day1 = sdf.parse(DateUtils.formatMillisStringAsTime(obj1.getSignTime()));
            Date day2 = sdf.parse(DateUtils.formatMillisStringAsTime(obj2.getSignTime()));
            if (day1.before(day2)) {
                return 1;
            } else if (day1.after(day2)) {
                return -1;
            } else {
                return 0;
            }

        } catch (ParseException e) {
            // A time that does not parse compares equal to every other.
            return 0;

        }
    }


}
