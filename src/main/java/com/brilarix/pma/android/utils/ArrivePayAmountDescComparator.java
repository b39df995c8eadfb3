package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据到付金额arrive-pay-amount排序（降序）
 *
 */
public class ArrivePayAmountDescComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Operands are reversed for descending order. A null amount sorts after all others;
            // any other exception makes the pair compare as 0.
            if (vo1.getArrivePayAmount() == null || vo2.getArrivePayAmount() == null) {
                if (vo1.getArrivePayAmount() == null) {
                    return vo2.getArrivePayAmount() == null ? 0 : 1;
                }
                return -1;
            }
            return vo2.getArrivePayAmount().compareTo(vo1.getArrivePayAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
