/*
 * Stores scan records for orders through the shared greenDAO session, opens the eBay order and
 * order billing screens with an order attached, and tests the end characters of order, tracking
 * and check strings. isEbayUnscanned joins a channel test to the scan count by order number. The
 * end-character tests rely on endsWithChar and startsWithChar, which need a non-null string, so
 * each public test handles null first.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilarix.pma.android.entitys.EbayScanEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.greendao.gen.EbayScanEntityDao;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;

import java.util.Calendar;
import java.util.List;

public class EbayScanRepository {
    public static final String SUBMIT_TYPE = "SUBMIT";
    private GreenDaoManager daoManager;

    public EbayScanRepository(Context context) {
        daoManager = GreenDaoManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * Each insert runs on its own outside a transaction, so if one throws, earlier entities stay
     * stored and later ones are not written.
     */
    public void insertAll(List<EbayScanEntity> entities) {
        for (EbayScanEntity entity : entities) {
            daoManager.getDaoSession().getEbayScanEntityDao().insert(entity);
        }
    }

    public void deleteAllScans() {
        daoManager.getDaoSession().deleteAll(EbayScanEntity.class);
    }

    public void deleteWithinDays(int days) {
        // Rows updated after now minus days are deleted, so recent scans go and older ones stay:
        // with days = 3 at noon on the 10th, a scan from the 8th is removed and one from the 6th
        // is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        List<EbayScanEntity> toDelete = daoManager.getDaoSession().queryBuilder(EbayScanEntity.class)
                .where(EbayScanEntityDao.Properties.updateTime.gt(calendar.getTime()))
                .list();
        daoManager.getDaoSession().getEbayScanEntityDao().deleteInTx(toDelete);
    }

    public List<EbayScanEntity> findByOrderNumber(String orderNumber) {
        return daoManager.getDaoSession().queryBuilder(EbayScanEntity.class)
                .where(EbayScanEntityDao.Properties.orderNumber.eq(orderNumber))
                .list();
    }

    /**
     * Loads every matching row and takes the list size; isEbayUnscanned reads zero as not yet
     * scanned.
     */
    public int countByOrderNumber(String orderNumber) {
        return daoManager.getDaoSession().queryBuilder(EbayScanEntity.class)
                .where(EbayScanEntityDao.Properties.orderNumber.eq(orderNumber))
                .list().size();
    }

    /**
     * 启动eBay订单界面（非首次扫描） order: 订单对象
     */
    public void startEbayOrderActivity(Context context, FitOrderListBean order) {
        // No new-task flag is added, so the context should be an Activity.
        Intent intent = new Intent(context, EbayOrderActivity.class);
        intent.putExtra("orderData", order);
        intent.putExtra("isFirstScan", false);
        context.startActivity(intent);
    }

    /**
     * 启动订单开单界面 order: 订单对象
     */
    public void startFitOrderActivity(Context context, FitOrderListBean order) {
        Bundle bundle = new Bundle();
        Intent fitOrderIntent = new Intent(context, FitOrderActivity.class);
        // This screen reads the order under the key order, while both eBay launches use orderData.
        bundle.putSerializable("order", order);
        fitOrderIntent.putExtras(bundle);
        context.startActivity(fitOrderIntent);
    }

    /**
     * 启动eBay订单界面并传入渠道单号 order: 订单对象 isFirstScan: 是否首次扫描
     */
    public void startEbayOrderWithFirstScan(Context context, FitOrderListBean order, boolean isFirstScan) {
        Intent ebayIntent = new Intent(context, EbayOrderActivity.class);
        ebayIntent.putExtra("channelNumber", order.getChannelNumber());
        ebayIntent.putExtra("orderData", order);
        ebayIntent.putExtra("isFirstScan", isFirstScan);
        context.startActivity(ebayIntent);
    }

    /**
     * 判断是否为eBay订单且未扫描
     * channelSign: 运单标示 orderNumber: 运单号
     */
    public boolean isEbayUnscanned(String channelSign, String orderNumber) {
        // The EBAY match is case-sensitive and null-safe, and && skips the database count for any
        // other channel.
        return TextUtils.equals("EBAY", channelSign) && countByOrderNumber(orderNumber) <= 0;
    }

    public static boolean isEbayChannel(String channelSign) {
        return TextUtils.equals("EBAY", channelSign);
    }

    public boolean isDeliveryCode(String suffix) {
        if (suffix == null) {
            return false;
        }
        return endsWithChar(suffix, 'N')
                || endsWithChar(suffix, 'D')
                || endsWithChar(suffix, 'n')
                || endsWithChar(suffix, 'd');
    }

    public boolean isValidTrackingNumber(String orderNumber, String trackingNumber) {
        if (trackingNumber == null || orderNumber == null) {
            return false;
        }
        // Only upper-case E or O first and D or N last pass, so a final lower-case n fails here
        // though isDeliveryCode accepts it.
        return trackingNumber.length() == 28
                && (startsWithChar(trackingNumber, 'E') || startsWithChar(trackingNumber, 'O'))
                && (endsWithChar(trackingNumber, 'D') || endsWithChar(trackingNumber, 'N'));
    }

    public boolean isBatteryFlagged(String waybillNo) {
        if (waybillNo == null) {
            return false;
        }
        return endsWithChar(waybillNo, '0') || endsWithChar(waybillNo, '1');
    }

    public boolean isBatteryMatch(String checkCode, String wechatNumber) {
        if (wechatNumber == null || checkCode == null) {
            return false;
        }
        // For example a check code A10 with X123D is true, and A10 with X123N is false.
        return (endsWithChar(checkCode, '0') && (endsWithChar(wechatNumber, 'D') || endsWithChar(wechatNumber, 'd')))
                || (endsWithChar(checkCode, '1') && (endsWithChar(wechatNumber, 'N') || endsWithChar(wechatNumber, 'n')));
    }

    public boolean isCheckDigitMatch(String orderNumber, String checkDigitStr) {
        if (TextUtils.isEmpty(checkDigitStr) || TextUtils.isEmpty(orderNumber)) {
            return false;
        }
        // 单号倒数第三位与校验串首字符比较
        int checkDigitPos = orderNumber.length() - 3;
        // An order number shorter than three characters makes the index negative and substring
        // throws; for AB12345 the index is 4, so 3 is compared with the first character of the
        // check string.
        return TextUtils.equals(
                orderNumber.substring(checkDigitPos, checkDigitPos + 1),
                checkDigitStr.substring(0, 1)
        );
    }

    public String getBatteryLabel(String flag) {
        if (flag == null) {
            return "订单号为空";
        }
        // An empty string gets the without-battery label, not the null message.
        return endsWithChar(flag, '0') ? "带电" : "不带电";
    }

    public String getBatteryTypeLabel(String flag) {
        if (flag == null) {
            return "单号为空";
        }
        return (endsWithChar(flag, 'D') || endsWithChar(flag, 'd')) ? "带电" : "不带电";
    }

    public boolean endsWithChar(String str, char c) {
        // lastIndexOf returns -1 when c is missing, which for an empty string equals length - 1,
        // so the empty check stops a false match; a null string throws.
        return !str.isEmpty() && str.lastIndexOf(c) == str.length() - 1;
    }

    public boolean startsWithChar(String str, char c) {
        return str.indexOf(c) == 0;
    }
}
