/*
 * Reads and writes pickup-station rows of PdaLadingstationData through the DAO session from
 * GreenDaoManager. Lookups by identifier, or by code together with name, return a single row or
 * null. The batch save replaces rows with existing keys inside one transaction. The write methods
 * turn any exception into false.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaLadingstationData;
import com.brilarix.pma.android.greendao.gen.PdaLadingstationDataDao;

import java.util.List;

/**
 * 类描述：<p>自提点信息数据操作类 </p><br>
 */
public class PdaLadingstationRepository {
    private static final String TAG = "u";
    private GreenDaoManager manager;

    public PdaLadingstationRepository(Context context) {
        manager = GreenDaoManager.getInstance();// 初始化GreenDaoManager
        manager.setContext(context);
    }

    /**
     * 根据自提点唯一标识查询数据
     *
     * @param uniqueIdentifier 自提点唯一标识
     * @return 自提点数据
     */
    public PdaLadingstationData findByUniqueIdentifier(String uniqueIdentifier) {
        // null when absent; a duplicate identifier makes unique() throw.
        return manager.getDaoSession().queryBuilder(PdaLadingstationData.class)
                .where(PdaLadingstationDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 根据自提点编码名称查询数据
     *
     * @param deptCode 自提点编码
     * @param deptName 自提点名称
     * @return 自提点数据
     */
    public PdaLadingstationData findByCodeAndName(String deptCode, String deptName) {
        // The two where calls are combined with AND, so code and name must both match; the result
        // is null when none matches, and an exception is thrown when several do.
        return manager.getDaoSession().queryBuilder(PdaLadingstationData.class)
                .where(PdaLadingstationDataDao.Properties.deptCode.eq(deptCode))
                .where(PdaLadingstationDataDao.Properties.deptName.eq(deptName))
                .unique();
    }

    /**
     * 功能描述：批量更新
     *
     * @param list 自提点数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean saveOrUpdateList(final List<PdaLadingstationData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // insertOrReplaceInTx overwrites stored rows with the same key; one failure
                    // rolls back the whole list and returns false.
                    manager.getDaoSession().getPdaLadingstationDataDao().insertOrReplaceInTx(list);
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
     * @param list 自提点数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaLadingstationData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // Deletes the list in one transaction; any exception leaves all rows and
                    // returns false.
                    manager.getDaoSession().getPdaLadingstationDataDao().deleteInTx(list);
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
            // Clears the table; false only if that throws.
            manager.getDaoSession().deleteAll(PdaLadingstationData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

}
