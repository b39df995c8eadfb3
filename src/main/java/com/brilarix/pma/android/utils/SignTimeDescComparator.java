/*
 * Orders waybill details by the time of day of their sign time, earliest first.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * 根据 签收时间 sign-time 来排序（升序）
 *
 */
public class SignTimeDescComparator implements Comparator {
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    @Override
    public int compare(Object o1, Object o2) {
        WayBillDetail obj1 = (WayBillDetail) o1;
        WayBillDetail obj2 = (WayBillDetail) o2;

        try {
            // Converting to HH:mm:ss and parsing back drops the date, so only the clock time is
            // compared.
            Date day1 = sdf.parse(DateUtils.formatMillisStringAsTime(obj1.getSignTime()));
            Date day2 = sdf.parse(DateUtils.formatMillisStringAsTime(obj2.getSignTime()));
            // A later first time returns 1 and an earlier one -1, which gives ascending order;
            // equal times return 0.
            if (day2.before(day1)) {
                return 1;
            } else if (day1.before(day2)) {
                return -1;
            } else {
                return 0;
            }

        } catch (ParseException e) {
            return 0;

        }
    }


}
