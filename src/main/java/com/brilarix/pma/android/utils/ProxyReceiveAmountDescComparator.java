package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据 代收货款proxy-receive-amount排序（降序）
 *
 */
public class ProxyReceiveAmountDescComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Operands are reversed for descending order. Null amounts sort after all others;
            // any other exception makes the pair compare as 0.
            if (vo1.getProxyReceiveAmount() == null || vo2.getProxyReceiveAmount() == null) {
                return (vo1.getProxyReceiveAmount() == null ? 1 : 0) - (vo2.getProxyReceiveAmount() == null ? 1 : 0);
            }
            return vo2.getProxyReceiveAmount().compareTo(vo1.getProxyReceiveAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
