/*
 * Order-detail wrapper over FitOrderRepository. queryOrder and deleteOrder pass the order number
 * and employee code unchanged to findOrder and deleteOrderByNumber and return their results.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;

/**
 * 零担订单数据操作类（订单详情页使用），操作同 {@link FitOrderRepository}
 */
public class OrderDao extends FitOrderRepository {

    public OrderDao(Context context) {
        super(context);
    }

    /**
     * 根据订单号和员工号查询订单
     */
    public FitOrderListBean queryOrder(String orderNo, String userCode) {
        return findOrder(orderNo, userCode);
    }

    /**
     * 根据订单号和员工号删除订单
     */
    public boolean deleteOrder(String orderNo, String userCode) {
        return deleteOrderByNumber(orderNo, userCode);
    }
}
