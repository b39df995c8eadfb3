/*
 * Stores and looks up city rows of PdaCityData through the DAO session from GreenDaoManager.
 * saveOrUpdate builds a row from a positional string array and reuses the stored row when its
 * unique identifier already exists. saveList inserts a whole list inside one transaction. saveList
 * and the delete methods catch exceptions and report failure as false, while saveOrUpdate and the
 * finders let exceptions propagate.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaCityData;
import com.brilarix.pma.android.greendao.gen.PdaCityDataDao;

import java.util.List;

/**
 * 类描述：<p>城市信息数据操作类 </p><br>
 */
public class PdaCityRepository {
    private static final String TAG = "q";
    private GreenDaoManager manager;

    public PdaCityRepository(Context context) {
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
        // param must hold at least four entries: identifier, province, city and area code; a
        // shorter array throws ArrayIndexOutOfBoundsException. For {"u1","p","c","a"}, a stored
        // row with identifier u1 is loaded and overwritten field by field; otherwise a new entity
        // is filled.
        PdaCityData entity = this.findByUniqueIdentifier(param[0]);
        if (entity == null) {
            entity = new PdaCityData();
        }
        entity.setUniqueIdentifier(param[0]);
        entity.setProvince(param[1]);
        entity.setCity(param[2]);
        entity.setAreaCode(param[3]);
        // insertOrReplace returns the row id, and the code treats only -1 as failure; exceptions
        // are not caught here.
        long result = manager.getDaoSession().getPdaCityDataDao().insertOrReplace(entity);
        if (result != -1) {
            flag = true;
        }
        return flag;
    }

    /**
     * 功能描述：批量更新
     *
     * @param list 城市信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean saveList(final List<PdaCityData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // This uses plain insertInTx, so an entity whose primary key is already stored
                    // fails the insert. runInTx then rolls back the whole batch and the method
                    // returns false.
                    manager.getDaoSession().getPdaCityDataDao().insertInTx(list);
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
     * @param list 需要删除的城市信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaCityData> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // All deletes run in one transaction; one failure undoes the rest and returns
                    // false.
                    manager.getDaoSession().getPdaCityDataDao().deleteInTx(list);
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
     * 根据城市唯一标识查询数据
     *
     * @param uniqueIdentifier 城市唯一标识
     * @return 城市数据
     */
    public PdaCityData findByUniqueIdentifier(String uniqueIdentifier) {
        // Returns null when no row matches; two rows with the same identifier make unique() throw.
        return manager.getDaoSession().queryBuilder(PdaCityData.class)
                .where(PdaCityDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 城市唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // Returns true even when the identifier is not found, because only an exception sets
            // false.
            PdaCityData data = this.findByUniqueIdentifier(uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaCityDataDao().delete(data);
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
            // Clears the whole city table and returns false only if the call throws.
            manager.getDaoSession().deleteAll(PdaCityData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaCityData>  城市列表
     * @description:获取已下载的城市列表
     */
    public List<PdaCityData> findAll() {
        // Returns an empty list, not null, when the table is empty.
        return manager.getDaoSession().queryBuilder(PdaCityData.class).list();
    }

}
