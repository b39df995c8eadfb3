/*
 * Reads and writes orders per user code through the shared greenDAO session and merges fetched
 * order lists into the local table. syncOrders runs one async transaction that inserts new orders,
 * removes cancelled ones, updates existing ones while keeping their local key and read mark, and
 * then prunes stale local rows. deleteOrdersAsync and syncOrders queue on the same lazily created
 * AsyncSession, so their transactions run in queue order, and each returns that session before its
 * work has run. updateOrder, removeOrder, deleteOrderByNumber and clearOrders catch exceptions,
 * print them and return false.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.greendao.gen.FitOrderListBeanDao;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncSession;

public class FitOrderRepository {
    private static final String TAG = FitOrderRepository.class.getSimpleName();
    private GreenDaoManager daoManager;
    /**
     * One async session for this repository: its writes run one after another in the order they
     * were queued, and a listener set on it also hears the writes queued after it (a write can end
     * before the caller sets the listener on the returned session).
     */
    private AsyncSession asyncSession;

    public FitOrderRepository(Context context) {
        this.daoManager = GreenDaoManager.getInstance();
        this.daoManager.setContext(context);
    }


    /**
     * The user code is set on the caller's object before the insert, and the result compares the
     * returned row id to -1.
     */
    public boolean saveWithUserCode(FitOrderListBean order, String userCode) {
        order.setUserCodeSign(userCode);
        return daoManager.getDaoSession().getFitOrderListBeanDao().insert(order) != -1;
    }

    public boolean updateOrder(FitOrderListBean order) {
        try {
            daoManager.getDaoSession().getFitOrderListBeanDao().update(order);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both conditions must hold; unique() gives null when nothing matches and throws when more
     * than one row matches.
     */
    public FitOrderListBean findOrder(String orderNo, String userCode) {
        return daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode))
                .where(FitOrderListBeanDao.Properties.OrderNumber.eq(orderNo))
                .unique();
    }

    /**
     * An empty keyword lists every order of the user. Otherwise it searches orderNumber, then
     * contactName, then contactMobile, and returns the first non-empty result. A later
     * field is searched only when earlier ones found nothing. % and _ in the keyword act as LIKE
     * wildcards.
     */
    public List<FitOrderListBean> searchOrders(String userCode, String keyword) {
        if (PmaTextUtils.isEmpty(keyword)) {
            return daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                    .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode))
                    .list();
        }

        List<FitOrderListBean> results = daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode),
                        FitOrderListBeanDao.Properties.OrderNumber.like("%" + keyword.toString() + "%"))
                .list();
        if (results == null || results.size() <= 0) {
            results = daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                    .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode),
                            FitOrderListBeanDao.Properties.ContactName.like("%" + keyword.toString() + "%"))
                    .list();
        }
        // Example: keyword 138 matches no order number or contact name but matches contact mobile
        // 13800001111, so this third query's rows are returned.
        if (results == null || results.size() <= 0) {
            results = daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                    .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode),
                            FitOrderListBeanDao.Properties.ContactMobile.like("%" + keyword.toString() + "%"))
                    .list();
        }

        return results;
    }

    /**
     * Counted in SQL, without loading the rows.
     */
    public long countOrders(String userCode) {
        return daoManager.getDaoSession().queryBuilder(FitOrderListBean.class)
                .where(FitOrderListBeanDao.Properties.UserCodeSign.eq(userCode))
                .count();
    }

    /**
     * Returns true also when no order matched; false comes only from an exception, including
     * findOrder's unique() meeting two rows for one number.
     */
    public boolean deleteOrderByNumber(String orderNo, String userCode) {
        try {
            FitOrderListBean order = findOrder(orderNo, userCode);
            if (order != null) {
                daoManager.getDaoSession().getFitOrderListBeanDao().delete(order);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null order does nothing and returns true, which syncOrders relies on when a cancelled
     * order has no local row.
     */
    public boolean removeOrder(FitOrderListBean order) {
        if (order != null) {
            try {
                daoManager.getDaoSession().getFitOrderListBeanDao().delete(order);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes the orders of every user, not only one.
     */
    public boolean clearOrders() {
        try {
            daoManager.getDaoSession().deleteAll(FitOrderListBean.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Created on first use and kept, so every async call of this repository queues on the same
     * session.
     */
    private AsyncSession asyncSession() {
        if (asyncSession == null) {
            asyncSession = daoManager.getDaoSession().startAsyncSession();
        }
        return asyncSession;
    }

    public AsyncSession deleteOrdersAsync(final List<FitOrderListBean> orders) {
        final AsyncSession asyncSession = asyncSession();
        // The task runs later on the session's worker, so an exception inside it, such as from a
        // null list, is not caught here; this try only covers queueing, and the list is read when
        // the task runs.
        try {
            asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    if (orders.size() > 0) {
                        daoManager.getDaoSession().getFitOrderListBeanDao().deleteInTx(orders);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }

    public AsyncSession syncOrders(final List<FitOrderListBean> orders, final String userCode, final boolean digitalScan) {
        final AsyncSession result = asyncSession();
        try {
            result.runInTx(new Runnable() {
                @Override
                public void run() {
                    int i = 0;
                    // Every fetched number is recorded, cancelled ones included, so the pruning
                    // step below knows which local rows this fetch still lists.
                    Set<String> syncOrderNumbers = new HashSet<>();
                    if (null != orders) {
                        for (i = 0; i < orders.size(); i++) {
                            FitOrderListBean oldOrder = findOrder(orders.get(i).getOrderNumber(), userCode);
                            syncOrderNumbers.add(orders.get(i).getOrderNumber());
                            // Reads inside the transaction see earlier inserts: if a number
                            // appears twice in the fetched list, the first copy is inserted and
                            // the second finds it and takes the update branch.
                            if (null == oldOrder && (PmaTextUtils.isEmpty(orders.get(i).getOrderStatus()) || !"CANCEL".equals(orders.get(i).getOrderStatus()))) {
                                FitOrderListBean fitOrderListBean = orders.get(i);
                                fitOrderListBean.setUserCodeSign(userCode);
                                // The scan flag Y or N is set only for wechat waybills.
                                if (WaybillUtils.isWechatWaybill(fitOrderListBean)) {
                                    if (digitalScan) {
                                        fitOrderListBean.setDigitalIsScan("Y");
                                    } else {
                                        fitOrderListBean.setDigitalIsScan("N");
                                    }
                                }
                                fitOrderListBean.setReadTag("N");
                                fitOrderListBean.setFitOrderType(1);
                                daoManager.getDaoSession().getFitOrderListBeanDao().insert(fitOrderListBean);
                            } else if (!PmaTextUtils.isEmpty(orders.get(i).getOrderStatus()) && "CANCEL".equals(orders.get(i).getOrderStatus())) {
                                removeOrder(oldOrder);
                            } else {
                                // The fetched copy carries no key and no user. The unread/read
                                // mark is the device's own, so an empty one keeps the local value.
                                orders.get(i).set_id(oldOrder.get_id());
                                orders.get(i).setUserCodeSign(userCode);
                                if (PmaTextUtils.isEmpty(orders.get(i).getReadTag())) {
                                    orders.get(i).setReadTag(oldOrder.getReadTag());
                                }
                                // updateOrder swallows its exceptions, so a failed update keeps
                                // the old row and the loop goes on.
                                updateOrder(orders.get(i));
                            }
                        }
                    }


                    // 删除订单
                    List<FitOrderListBean> localOrders = new ArrayList<>();
                    // With an empty user code no local rows are loaded and nothing is pruned.
                    if (PmaTextUtils.isNotEmpty(userCode)) {
                        localOrders = searchOrders(userCode, "");
                    }
                    List<FitOrderListBean> removeOrders = new ArrayList<>();
                    // Debug builds keep orders 4 days, other builds 30.
                    int deleteDay = 4;
                    if (!EndpointUrls.debugBuild) {
                        deleteDay = 30;
                    }
                    for (i = 0; i < localOrders.size(); i++) {
                        Date orderDate = new Date();

                        // Age comes from the end accept time, else the begin accept time, else the
                        // order time; setTime unboxes the Long, so each row needs at least one of
                        // them.
                        Long orderTimeMills = localOrders.get(i).getEndAccpTime() != null ? localOrders.get(i).getEndAccpTime()
                                : localOrders.get(i).getBeginAccepTime() != null ? localOrders.get(i).getBeginAccepTime()
                                : localOrders.get(i).getOrderTime();

                        orderDate.setTime(orderTimeMills);
                        int diffDay = DateUtils.daysBetween(orderDate, DateUtils.getCurrentDate());
                        // A row is removed when it is unread (N), absent from this fetch and not
                        // in PDA_ACCEPT or PICKUPING, or when diffDay exceeds deleteDay whatever
                        // its state. In a release build an unread absent row in status NEW is
                        // removed at a diffDay of 2, the same row in PICKUPING is kept, and any
                        // row at 40 is removed. Orders inserted above are unread but listed in the
                        // fetch, so they stay.
                        if (("N".equals(localOrders.get(i).getReadTag())
                                && !syncOrderNumbers.contains(localOrders.get(i).getOrderNumber()) && !("PDA_ACCEPT".equals(localOrders.get(i).getOrderStatus())) && !("PICKUPING".equals(localOrders.get(i).getOrderStatus())))
                                || diffDay > deleteDay) {
                            removeOrders.add(localOrders.get(i));
                        }
                    }
                    if (removeOrders.size() > 0) {
                        // Runs inside the outer transaction, so these removals and the merge above
                        // commit together.
                        daoManager.getDaoSession().getFitOrderListBeanDao().deleteInTx(removeOrders);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
