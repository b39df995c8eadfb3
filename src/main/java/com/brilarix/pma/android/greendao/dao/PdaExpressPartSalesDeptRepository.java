/*
 * Reads and writes rows of PdaExpressPartSalesDeptData, which pair a part code with a sales
 * department code, through the DAO session from GreenDaoManager. Single lookups by identifier or
 * sales department code use unique(), which gives null when nothing matches and throws when
 * several rows match. The list lookup by part code returns every matching row. saveList,
 * deleteList and deleteAll catch exceptions and report them as false.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaExpressPartSalesDeptData;
import com.brilarix.pma.android.greendao.gen.PdaExpressPartSalesDeptDataDao;

import java.util.List;

/**
 * 类描述：<p>快递片区营业部数据操作类 </p><br>
 */
public class PdaExpressPartSalesDeptRepository {
    private static final String TAG = "t";
    private GreenDaoManager manager;

    public PdaExpressPartSalesDeptRepository(Context context) {
        manager = GreenDaoManager.getInstance();// 初始化GreenDaoManager
        manager.setContext(context);
    }

    /**
     * 根据唯一标识查询数据
     *
     * @param uniqueIdentifier 唯一标识
     * @return 片区营业部数据
     */
    public PdaExpressPartSalesDeptData findByUniqueIdentifier(String uniqueIdentifier) {
        // A duplicate identifier makes unique() throw to the caller.
        return manager.getDaoSession().queryBuilder(PdaExpressPartSalesDeptData.class)
                .where(PdaExpressPartSalesDeptDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 根据营业部编码查询数据
     *
     * @param salesDeptCode 营业部编码
     * @return 片区营业部数据
     */
    public PdaExpressPartSalesDeptData findByDeptCode(String salesDeptCode) {
        // Because this uses unique(), a sales department code that appears under two part codes
        // makes the call throw.
        return manager.getDaoSession().queryBuilder(PdaExpressPartSalesDeptData.class)
                .where(PdaExpressPartSalesDeptDataDao.Properties.salesDeptCode.eq(salesDeptCode))
                .unique();
    }

    /**
     * 根据片区编码查询数据
     *
     * @param partCode 片区编码
     * @return 片区营业部数据
     */
    public List<PdaExpressPartSalesDeptData> findAllByCode(String partCode) {
        // All rows for one part code; empty list when there are none.
        return manager.getDaoSession().queryBuilder(PdaExpressPartSalesDeptData.class)
                .where(PdaExpressPartSalesDeptDataDao.Properties.partCode.eq(partCode))
                .list();
    }

    /**
     * 功能描述：批量更新
     *
     * @param list 片区营业部数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean saveList(final List<PdaExpressPartSalesDeptData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // Plain insertInTx, so an entity whose primary key is already stored fails the
                    // insert, the whole batch rolls back, and false is returned.
                    manager.getDaoSession().getPdaExpressPartSalesDeptDataDao().insertInTx(list);
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 功能描述：批量删除
     *
     * @param list 需要删除的片区营业部数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaExpressPartSalesDeptData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // All deletes share one transaction; one failure keeps every row.
                    manager.getDaoSession().getPdaExpressPartSalesDeptDataDao().deleteInTx(list);
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Removes every row and returns false only if the call throws.
            manager.getDaoSession().deleteAll(PdaExpressPartSalesDeptData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

}
