/*
 * Stores and looks up county-level rows of PdaCountyData through the DAO session from
 * GreenDaoManager. saveOrUpdate fills an entity from a five-entry string array and reuses the
 * stored row with the same unique identifier. saveList and deleteList each run one transaction.
 * The delete methods and saveList turn exceptions into false, while saveOrUpdate and the finders
 * let them propagate.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaCountyData;
import com.brilarix.pma.android.greendao.gen.PdaCountyDataDao;

import java.util.List;

/**
 * 类描述：<p>县级行政信息数据操作类 </p><br>
 */
public class PdaCountyRepository {
    private static final String TAG = "r";
    private GreenDaoManager manager;

    public PdaCountyRepository(Context context) {
        manager = GreenDaoManager.getInstance();// 初始化GreenDaoManager
        manager.setContext(context);
    }

    /**
     * 新增(或修改)
     * A. 如果存在主键ID，则更新
     * B. 如果不存在主键ID，则插入新值
     *
     * @param param 业务实体
     * @return boolean true:成功 false:失败
     */
    public boolean saveOrUpdate(String[] param) {
        boolean flag = false;
        // param needs at least five entries: identifier, province, city, county and area code;
        // fewer throws ArrayIndexOutOfBoundsException. For {"u1","p","c","k","a"}, an existing u1
        // row is updated in place; otherwise a new entity is created.
        PdaCountyData entity = this.findByUniqueIdentifier(param[0]);
        if (entity == null) {
            entity = new PdaCountyData();
        }
        entity.setUniqueIdentifier(param[0]);
        entity.setProvince(param[1]);
        entity.setCity(param[2]);
        entity.setCounty(param[3]);
        entity.setAreaCode(param[4]);
        // The row id comes back from insertOrReplace; only -1 is counted as failure, and
        // exceptions are not caught here.
        long result = manager.getDaoSession().getPdaCountyDataDao().insertOrReplace(entity);
        if (result != -1) {
            flag = true;
        }
        return flag;
    }

    /**
     * 功能描述：批量更新
     *
     * @param list 县级行政信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean saveList(final List<PdaCountyData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // Plain insertInTx: an entity whose primary key is already stored fails the
                    // insert, the transaction rolls back the whole list, and false is returned.
                    manager.getDaoSession().getPdaCountyDataDao().insertInTx(list);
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
     * @param list 需要删除的县级行政信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaCountyData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // One transaction for all deletes, so one failure leaves every row in place.
                    manager.getDaoSession().getPdaCountyDataDao().deleteInTx(list);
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
     * 根据 县级行政唯一标识查询数据
     *
     * @param uniqueIdentifier 县级行政唯一标识
     * @return 县级行政数据
     */
    public PdaCountyData findByUniqueIdentifier(String uniqueIdentifier) {
        // null when absent; more than one match makes unique() throw to the caller.
        return manager.getDaoSession().queryBuilder(PdaCountyData.class)
                .where(PdaCountyDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 县级行政唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // A missing identifier still yields true; only an exception, including one from the
            // lookup, yields false.
            PdaCountyData data = this.findByUniqueIdentifier(uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaCountyDataDao().delete(data);
            }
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
            // Empties the county table; returns false only if that throws.
            manager.getDaoSession().deleteAll(PdaCountyData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaCountyData>  县级行政列表
     * @description:获取已下载的县级行政列表
     */
    public List<PdaCountyData> findAll() {
        // Empty list, not null, when nothing has been stored.
        return manager.getDaoSession().queryBuilder(PdaCountyData.class).list();
    }

}
