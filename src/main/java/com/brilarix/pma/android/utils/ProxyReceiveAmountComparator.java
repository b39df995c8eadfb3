package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;

import java.util.Comparator;

/**
 * 根据 代收货款proxy-receive-amount排序（升序）
 *
 */
public class ProxyReceiveAmountComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        WayBillDetail vo1 = (WayBillDetail) o1;
        WayBillDetail vo2 = (WayBillDetail) o2;

        try {
            // Ascending by proxy-receive amount. A null amount sorts before any non-null amount;
            // any other exception makes the pair compare as 0.
            if (vo1.getProxyReceiveAmount() == null || vo2.getProxyReceiveAmount() == null) {
                return (vo1.getProxyReceiveAmount() == null ? 0 : 1)
                        - (vo2.getProxyReceiveAmount() == null ? 0 : 1);
            }
            return vo1.getProxyReceiveAmount().compareTo(vo2.getProxyReceiveAmount());
        } catch (Exception e) {

            return 0;

        }
    }


}
