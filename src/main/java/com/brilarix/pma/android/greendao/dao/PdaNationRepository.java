/*
 * Stores and looks up country rows of PdaNationData through the DAO session from GreenDaoManager.
 * saveOrUpdate fills an entity from a three-entry string array, reusing the stored row with the
 * same unique identifier. The delete methods report exceptions as false, while saveOrUpdate and
 * the finders let them propagate.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaNationData;
import com.brilarix.pma.android.greendao.gen.PdaNationDataDao;

import java.util.List;

/**
 * 类描述：<p>国家信息数据操作类 </p><br>
 */
public class PdaNationRepository {
    private static final String TAG = "v";
    private GreenDaoManager manager;

    public PdaNationRepository(Context context) {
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
        // param needs identifier, nation code and nation name in that order; fewer than three
        // entries throws ArrayIndexOutOfBoundsException. For {"u1","n","x"}, an existing u1 row is
        // overwritten; otherwise a new one is made.
        PdaNationData entity = this.findByUniqueIdentifier(param[0]);
        if (entity == null) {
            entity = new PdaNationData();
        }
        entity.setUniqueIdentifier(param[0]);
        entity.setNationCode(param[1]);
        entity.setNationName(param[2]);
        // Only a returned row id of -1 is treated as failure; exceptions are not caught.
        long result = manager.getDaoSession().getPdaNationDataDao().insertOrReplace(entity);
        if (result != -1) {
            flag = true;
        }
        return flag;
    }

    /**
     * 根据国家唯一标识查询数据
     *
     * @param uniqueIdentifier 国家唯一标识
     * @return 国家数据
     */
    public PdaNationData findByUniqueIdentifier(String uniqueIdentifier) {
        // null when no row matches; duplicates make unique() throw.
        return manager.getDaoSession().queryBuilder(PdaNationData.class)
                .where(PdaNationDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 国家唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // Returns true when the identifier is absent too; only an exception yields false.
            PdaNationData data = this.findByUniqueIdentifier(uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaNationDataDao().delete(data);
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
            // Empties the table; false only on an exception.
            manager.getDaoSession().deleteAll(PdaNationData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaNationData>  国家列表
     * @description:获取已下载的国家列表
     */
    public List<PdaNationData> findAll() {
        // Empty list, not null, when no countries are stored.
        return manager.getDaoSession().queryBuilder(PdaNationData.class).list();
    }

}
