/*
 * Reads and writes address rows of the PdaAddressData table through the DAO session held by
 * GreenDaoManager. The constructor obtains the manager through getInstance and gives it the
 * context, and every method then asks manager.getDaoSession() again instead of keeping a session.
 * Batch writes and deletes run inside runInTx and report the outcome as a boolean, printing any
 * exception and returning false. The finders let query exceptions propagate. Single-row lookups
 * use unique(), which returns null when nothing matches and throws when more than one row matches.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaAddressData;
import com.brilarix.pma.android.greendao.gen.PdaAddressDataDao;

import java.util.List;

/**
 * 类描述：<p>地址信息数据操作类 </p><br>
 */
public class PdaAddressRepository {
    private static final String TAG = "p";
    private GreenDaoManager manager;

    /**
     * The context is set here, before any method of this object reaches getDaoSession.
     */
    public PdaAddressRepository(Context context) {
        manager = GreenDaoManager.getInstance();// 初始化GreenDaoManager
        manager.setContext(context);
    }

    /**
     * 功能描述：批量更新
     *
     * @param list
     * @return boolean true:成功 false:失败
     */
    public boolean saveList(final List<PdaAddressData> list) {
        boolean flag = false;
        try {
            // insertOrReplaceInTx overwrites rows whose key is already stored, so saving a
            // downloaded list again updates rows instead of duplicating them. Inside runInTx, a
            // failure part-way rolls back the whole batch and the method returns false.
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    manager.getDaoSession().getPdaAddressDataDao().insertOrReplaceInTx(
                            list);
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
     * @param list 地址信息实体数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaAddressData> list) {
        boolean flag = false;
        try {
            // The whole list is deleted in one transaction; if any delete throws, none is applied
            // and false is returned.
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    manager.getDaoSession().getPdaAddressDataDao().deleteInTx(list);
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
     * 根据地址唯一标识查询数据
     *
     * @param uniqueIdentifier 地址唯一标识
     * @return 地址数据
     */
    public PdaAddressData findByUniqueIdentifier(String uniqueIdentifier) {
        // If two rows share this identifier, unique() throws, and nothing here catches it.
        return manager.getDaoSession().queryBuilder(PdaAddressData.class)
                .where(PdaAddressDataDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 根据地址编码查询数据
     *
     * @param code 地址编码
     * @return 根据地址编码查询数据
     */
    public PdaAddressData findByCode(String code) {
        // Several rows may carry the same code, as findAllByCode allows; in that case unique()
        // throws, while findAllByCode returns all of them.
        return manager.getDaoSession().queryBuilder(PdaAddressData.class)
                .where(PdaAddressDataDao.Properties.code.eq(code))
                .unique();
    }

    /**
     * 根据地址编码查询数据
     *
     * @param code 地址编码
     * @return 根据地址编码查询数据
     */
    public List<PdaAddressData> findAllByCode(String code) {
        return manager.getDaoSession().queryBuilder(PdaAddressData.class)
                .where(PdaAddressDataDao.Properties.code.eq(code))
                .list();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 地址唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // The method returns true also when no row has this identifier, because only a thrown
            // exception sets the flag to false. An exception from the lookup itself, such as
            // duplicate identifiers, is caught here too.
            PdaAddressData data = this.findByUniqueIdentifier(uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaAddressDataDao().delete(data);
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
            // Removes every row of the table in one call and returns false only if that call
            // throws.
            manager.getDaoSession().deleteAll(PdaAddressData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaAddressData>  地址列表
     * @description:获取已下载的地址列表
     */
    public List<PdaAddressData> findAll() {
        return manager.getDaoSession().queryBuilder(PdaAddressData.class).list();
    }

    /**
     * 查询该部门下的地址数据
     *
     * @param deptCode
     * @return
     */
    public List<PdaAddressData> findAllByDeptCode(String deptCode) {
        // The department code is matched against the parentCode column, not deptCode, so the
        // result is the address rows filed under that department; it is an empty list when there
        // are none.
        return manager.getDaoSession().queryBuilder(PdaAddressData.class)
                .where(PdaAddressDataDao.Properties.parentCode.eq(deptCode))
                .list();
    }

}
