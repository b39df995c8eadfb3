package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据到付金额arrive-pay-amount排序（升序）
 *
 */
public class ArrivePayAmountComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Ascending by arrive-pay amount. A null amount sorts first; any other exception makes
            // the pair compare as 0.
            if (vo1.getArrivePayAmount() == null) {
                return vo2.getArrivePayAmount() == null ? 0 : -1;
            }
            if (vo2.getArrivePayAmount() == null) {
                return 1;
            }
            return vo1.getArrivePayAmount().compareTo(vo2.getArrivePayAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
