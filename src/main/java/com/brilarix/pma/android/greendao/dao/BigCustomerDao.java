/*
 * Reads and writes big-customer master rows and their waybill rows in the local greenDAO database
 * through the session held by the shared DaoManager. saveCustomer stamps each row with a
 * userCodeSign, and every query here filters on that sign so a login only sees its own rows.
 * Removing a master row also removes the waybills that match its task code, user sign and customer
 * type. This happens one row at a time in deleteCustomer, or in bulk in purgeExpired, which runs
 * on a background async session.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.greendao.gen.BigCustomerEntityDao;
import com.brilarix.pma.android.greendao.gen.BigCustomerWayBillEntityDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 数据库的大客户主档数据操作DAO类
 */
public class BigCustomerDao {

    /**
     * greenDao 单例模式
     */
    private DaoManager daoManager;

    private static final String DEFAULT_USER_CODE = "a";

    /**
     * 构造器
     */
    public BigCustomerDao( Context context) {
        // The context is handed to the shared manager here so it is set before the first
        // getDaoSession call.
        this.daoManager = DaoManager.getInstance();
        this.daoManager.setContext(context);
    }

    /**
     * 保存一大客户主档数据
     *
     */
    public boolean saveCustomer( BigCustomerEntity bean, String userCodeSign) {
        //设置一下登录标识,方便查询
        bean.setUserCodeSign(userCodeSign);
        // insert returns the new row id, and a result of -1 is reported as false; exceptions
        // thrown by insert are not caught and reach the caller.
        return daoManager.getDaoSession().getBigCustomerEntityDao().insert(bean) != -1;
    }

    /**
     * 根据登录用户和任务单号查询一大客户主档数据
     *
     */
    public BigCustomerEntity findCustomer( String userCodeSign, String taskCode) {
        // unique() returns null when nothing matches and throws a DaoException when more than one
        // row has the same user sign and task code.
        return daoManager.getDaoSession().getBigCustomerEntityDao().queryBuilder()
            .where(BigCustomerEntityDao.Properties.UserCodeSign.eq(userCodeSign),BigCustomerEntityDao.Properties.TaskCode.eq(taskCode))
            .unique();
    }

    /**
     * 根据登录用户、大客户类型和大客户编码查询一大客户主档数据
     *
     * @param userCodeSign      登录用户
     * @param bigCustomerTypes  大客户类型
     * @param bigCustomerCode   大客户编码
     * @return 一大客户主档数据
     */
    public BigCustomerEntity findCustomerByKeys(String userCodeSign, String bigCustomerTypes,
                                                String bigCustomerCode) {
        // The third argument is compared with the BigCustomerStatus column, so the lookup is by
        // user, type and that column's value; more than one match throws, as in findCustomer.
        return daoManager.getDaoSession().getBigCustomerEntityDao().queryBuilder()
            .where(BigCustomerEntityDao.Properties.UserCodeSign.eq(userCodeSign),
                BigCustomerEntityDao.Properties.BigCustomerTypes.eq(bigCustomerTypes),
                BigCustomerEntityDao.Properties.BigCustomerStatus.eq(bigCustomerCode))
            .unique();
    }

    /**
     * 列出指定登录用户和大客户类型的客户列表，按大客户编码升序
     *
     */
    public List<BigCustomerEntity> listCustomers( String userCodeSign, String bigCustomerTypes) {
        // Sorting is on BigCustomerStatus, the same column the code lookups use; no match gives an
        // empty list, not null.
        return daoManager.getDaoSession().getBigCustomerEntityDao().queryBuilder()
            .where(BigCustomerEntityDao.Properties.UserCodeSign.eq(userCodeSign), BigCustomerEntityDao.Properties.BigCustomerTypes.eq(bigCustomerTypes))
            .orderAsc(BigCustomerEntityDao.Properties.BigCustomerStatus)
            .list();
    }

    /**
     * 列出指定登录用户下大客户编码不等于给定值的客户列表
     *
     */
    public List<BigCustomerEntity> listOtherCustomers(String userCode, String bigCustomerCode) {
        // notEq keeps rows whose BigCustomerStatus differs from the argument; in SQL a NULL column
        // fails both eq and notEq, so rows without a status are left out too.
        return daoManager.getDaoSession().getBigCustomerEntityDao().queryBuilder()
            .where(BigCustomerEntityDao.Properties.UserCodeSign.eq(userCode),BigCustomerEntityDao.Properties.BigCustomerStatus.notEq(bigCustomerCode))
            .list();
    }

    /**
     * 删除登录用户的一大客户主档数据
     * @param bigCustomerEntity 需要删除的大客户数据
     * @return 是否删除成功
     */
    public boolean deleteCustomer(BigCustomerEntity bigCustomerEntity) {
        try {
            // Waybills are matched by the entity's own task code, user sign and type, so the
            // caller must pass an entity with these fields filled in, not only its key.
            List<BigCustomerWayBillEntity> waybills = daoManager.getDaoSession().getBigCustomerWayBillEntityDao().queryBuilder()
                .where(BigCustomerWayBillEntityDao.Properties.taskCode.eq(bigCustomerEntity.getTaskCode()),
                    BigCustomerWayBillEntityDao.Properties.userCodeSign.eq(bigCustomerEntity.getUserCodeSign()),
                    BigCustomerWayBillEntityDao.Properties.bigCustomerTypes.eq(bigCustomerEntity
                        .getBigCustomerTypes()))
                .list();
            // Waybills are deleted first in their own transaction and the master row afterwards,
            // and the two steps do not share one transaction, so a failure at the master delete
            // leaves the waybills already removed.
            daoManager.getDaoSession().getBigCustomerWayBillEntityDao().deleteInTx(waybills);
            daoManager.getDaoSession().getBigCustomerEntityDao().delete(bigCustomerEntity);
        } catch (Exception e) {
            // Any exception, including one from a null entity, is printed and reported as false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 更新登录用户的一大客户主档数据
     * @param bigCustomerEntity 需要更新的大客户数据
     * @return 是否更新成功
     */
    public boolean updateCustomer(BigCustomerEntity bigCustomerEntity) {
        try {
            // update finds the row by its key; greenDAO throws for an entity without a key, and
            // that lands in the catch and returns false.
            daoManager.getDaoSession().getBigCustomerEntityDao().update(bigCustomerEntity);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 删除过期的大客户主档及其运单，在事务中异步执行
     *
     */
    public AsyncSession purgeExpired(final String userCode) {
        // Work queued on this async session runs on a greenDAO worker thread, so the method
        // returns at once and the caller can wait on or listen to the returned session.
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            // runInTx only enqueues the runnable, so the catch below sees enqueue errors only; an
            // exception thrown inside run is recorded on the async operation instead.
            asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // Rows with BigCustomerStatus "1" are excluded by the query, and the loop
                    // below acts only on "2", "3" and "4".
                    List<BigCustomerEntity> customers = listOtherCustomers(userCode, "1");
                    // 今天
                    Date today = DateUtils.parseCompactDateLogged(DateUtils.getCurrentDateCompact());
                    for (int i = 0; i < customers.size(); i++) {
                        String bigCustomerStatus = customers.get(i).getBigCustomerStatus();
                        if (bigCustomerStatus.equals("2") ||
                            bigCustomerStatus.equals("3") ||
                            bigCustomerStatus.equals("4")) {
                            // The create time is formatted as yyyyMMdd and parsed again, and today
                            // is built the same way, which drops the time of day so the count
                            // compares whole calendar dates.
                            int days = DateUtils.daysBetween(DateUtils.parseCompactDateLogged(DateUtils.formatMillisWithPattern(
                                customers.get(i).getCreateTime(), "yyyyMMdd")), today);
                            // A row is purged when the day difference is 2 or more, or below -7;
                            // for example a difference of 1 or -7 keeps the row, while 2 or -8
                            // removes it.
                            if (days >= 2 || days < -7) {
                                // Waybills are matched by the passed userCode rather than the
                                // row's own sign; the two agree here because listOtherCustomers
                                // already filtered on userCode.
                                List<BigCustomerWayBillEntity> wayBillList = daoManager.getDaoSession()
                                    .getBigCustomerWayBillEntityDao()
                                    .queryBuilder()
                                    .where(BigCustomerWayBillEntityDao.Properties.taskCode
                                            .eq(customers.get(i).getTaskCode()),
                                        BigCustomerWayBillEntityDao.Properties.userCodeSign.eq(userCode),
                                        BigCustomerWayBillEntityDao.Properties.bigCustomerTypes.eq(
                                            customers.get(i).getBigCustomerTypes()))
                                    .list();
                                daoManager.getDaoSession().getBigCustomerWayBillEntityDao().deleteInTx(wayBillList);
                                daoManager.getDaoSession().getBigCustomerEntityDao().delete(customers.get(i));
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }


}
