/*
 * Stores and looks up province-level rows of PdaProvinceData through the DAO session from
 * GreenDaoManager. saveOrUpdate fills an entity from a four-entry string array and reuses the row
 * with the same unique identifier when one exists. The delete methods turn exceptions into false,
 * while saveOrUpdate and the finders let them propagate.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaProvinceData;
import com.brilarix.pma.android.greendao.gen.PdaProvinceDataDao;

import java.util.List;

/**
 * 类描述：<p>省级行政信息数据操作类 </p><br>
 */
public class PdaProvinceRepository {
    private static final String TAG = "w";
    private GreenDaoManager manager;

    public PdaProvinceRepository(Context context) {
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
        // param needs identifier, province, nation code and version number in that order; fewer
        // than four entries throws ArrayIndexOutOfBoundsException. For {"u1","p","n","v"}, a
        // stored u1 row is updated; otherwise a new entity is created.
        PdaProvinceData entity = this.findByUniqueIdentifier(param[0]);
        if (entity == null) {
            entity = new PdaProvinceData();
        }
        entity.setUniqueIdentifier(param[0]);
        entity.setProvince(param[1]);
        entity.setNationCode(param[2]);
        entity.setVersionNo(param[3]);
        // The code treats a returned row id of -1 as failure and catches no exceptions.
        long result = manager.getDaoSession().getPdaProvinceDataDao().insertOrReplace(entity);
        if (result != -1) {
            flag = true;
        }
        return flag;
    }

    /**
     * 根据省级行政唯一标识查询数据
     *
     * @param uniqueIdentifier 省级行政唯一标识
     * @return 省级行政数据
     */
    public PdaProvinceData findByUniqueIdentifier(String uniqueIdentifier) {
        // null when absent; two rows with this identifier make unique() throw.
        return manager.getDaoSession().queryBuilder(PdaProvinceData.class)
                .where(PdaProvinceDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 省级行政唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // A lookup exception is caught here as well; a missing row still returns true.
            PdaProvinceData data = this.findByUniqueIdentifier(
                    uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaProvinceDataDao().delete(data);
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
            // Clears the province table; returns false only if the call throws.
            manager.getDaoSession().deleteAll(PdaProvinceData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaProvinceData>  省级行政列表
     * @description:获取已下载的省级行政列表
     */
    public List<PdaProvinceData> findAll() {
        // Empty list, not null, when nothing is stored.
        return manager.getDaoSession().queryBuilder(PdaProvinceData.class).list();
    }

}
