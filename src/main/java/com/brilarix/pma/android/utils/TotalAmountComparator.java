package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据 总金额total-amount排序（升序）
 *
 */
public class TotalAmountComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Ascending by total amount. A null amount sorts first; any other exception makes the
            // pair compare as 0.
            if (vo1.getTotalAmount() == null) {
                return vo2.getTotalAmount() == null ? 0 : -1;
            }
            if (vo2.getTotalAmount() == null) {
                return 1;
            }
            return vo1.getTotalAmount().compareTo(vo2.getTotalAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
