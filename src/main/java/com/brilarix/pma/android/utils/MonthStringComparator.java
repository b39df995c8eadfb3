/*
 * Orders yyyy-MM strings newest month first, for use with collection sorts.
 */
package com.brilarix.pma.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * 根据 年-月 来排序（降序）
 *
 */
public class MonthStringComparator implements Comparator {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

    @Override
    public int compare(Object o1, Object o2) {

        String dt1 = (String) o1;
        String dt2 = (String) o2;

        try {
            // parse reads only a leading yyyy-MM, so a trailing day or other text is ignored.
            Date day1 = sdf.parse(dt1);
            Date day2 = sdf.parse(dt2);
            if (day1.before(day2)) {
                return 1;
            } else if (day1.after(day2)) {
                return -1;
            } else {
                return 0;
            }

        } catch (ParseException e) {
            // A string that does not parse compares equal to any other, leaving its place to the
            // sort.
            return 0;

        }
    }


}
