/*
 * Keeps one data-version record in the local greenDAO store, reached through the shared
 * GreenDaoManager singleton that the constructor gives the context to. Saving pins the key to 1
 * and uses insert-or-replace, and lookup reads back the row whose id property equals 1. Clearing
 * and listing work on the whole table.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.fitOrder.DownBaseDataVer;
import com.brilarix.pma.android.greendao.gen.DownBaseDataVerDao;

import java.util.List;

public class BaseDataVerRepository {
    private static final String TAG = "h";
    private GreenDaoManager dbManager = GreenDaoManager.getInstance();

    public BaseDataVerRepository(Context context) {
        dbManager.setContext(context);
    }

    /**
     * 保存数据版本信息
     * @param baseDataVer
     * @return
     */
    public boolean saveBaseDataVer(DownBaseDataVer baseDataVer) {
        // Pinning the key at 1 makes every save overwrite the same row instead of adding another.
        baseDataVer.set_id(1L);
        return dbManager.getDaoSession().getDownBaseDataVerDao().insertOrReplace(baseDataVer) != -1;
    }

    /**
     * 获取版本信息
     * @return
     */
    public DownBaseDataVer findBaseDataVer(){
        return dbManager.getDaoSession().getDownBaseDataVerDao()
                .queryBuilder().where(DownBaseDataVerDao.Properties.id.eq(1L)).unique();
    }

    /**
     * 清除版本信息
     * @return
     */
    public boolean clearBaseDataVer(){
        boolean result = true;
        try {
            // Any exception from the bulk delete is printed and turned into a false result instead
            // of propagating.
            dbManager.getDaoSession().deleteAll(DownBaseDataVer.class);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public List<DownBaseDataVer> listBaseDataVers(){
        return dbManager.getDaoSession().loadAll(DownBaseDataVer.class);
    }
}
