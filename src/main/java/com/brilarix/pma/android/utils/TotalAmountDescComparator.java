package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据 总金额total-amount排序（降序）
 *
 */
public class TotalAmountDescComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Operands are reversed for descending order. A null amount sorts after all others;
            // any other exception makes the pair compare as 0.
            if (vo1.getTotalAmount() == null) {
                return vo2.getTotalAmount() == null ? 0 : 1;
            }
            if (vo2.getTotalAmount() == null) {
                return -1;
            }
            return vo2.getTotalAmount().compareTo(vo1.getTotalAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
