/*
 * Manages department rows of PdaDept and derives address entries from them. Writes go through
 * insertOrReplace, either singly or as one transaction for a list. Lookups filter by identifier,
 * code, name or status flag, and deriveDeptAddresses turns the departments referenced by address
 * rows into new PdaAddressData objects. Three sales-department queries filter by parent, region or
 * group code together with a statusFlag of "N" and a name containing 营业部. Every query goes through
 * the DAO session held by GreenDaoManager.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaAddressData;
import com.brilarix.pma.android.entitys.PdaDept;
import com.brilarix.pma.android.greendao.gen.PdaDeptDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类描述：<p>部门信息数据操作类 </p><br>
 */
public class PdaDeptRepository {
    private static final String TAG = "s";
    private GreenDaoManager manager;

    public PdaDeptRepository(Context context) {
        manager = GreenDaoManager.getInstance();// 初始化GreenDaoManager
        manager.setContext(context);
    }

    /**
     * 新增(或修改)
     * A. 如果存在主键ID，则更新
     * B. 如果不存在主键ID，则插入新值
     *
     * @param entity 部门信息业务实体
     * @return boolean true:成功 false:失败
     */
    public boolean saveOrUpdate(PdaDept entity) {
        // The caller supplies the whole entity. insertOrReplace overwrites any stored row with the
        // same key, the code treats only -1 as failure, and exceptions propagate.
        boolean flag = false;
        long result = manager.getDaoSession().getPdaDeptDao().insertOrReplace(entity);
        if (result != -1) {
            flag = true;
        }
        return flag;
    }

    /**
     * 功能描述：批量更新
     *
     * @param list 部门信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean saveList(final List<PdaDept> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // insertOrReplaceInTx updates rows whose key already exists; a failure inside
                    // runInTx rolls back the whole list and returns false.
                    manager.getDaoSession().getPdaDeptDao().insertOrReplaceInTx(list);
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
     * @param list 需要删除的部门信息数据集合
     * @return boolean true:成功 false:失败
     */
    public boolean deleteList(final List<PdaDept> list) {
        boolean flag = false;
        try {
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // All rows are deleted in one transaction; any exception undoes them and
                    // returns false.
                    manager.getDaoSession().getPdaDeptDao().deleteInTx(list);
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
     * 根据部门 唯一标识查询数据
     *
     * @param uniqueIdentifier 部门唯一标识
     * @return 部门信息数据
     */
    public PdaDept findByUniqueIdentifier(String uniqueIdentifier) {
        // null when no row matches; duplicate identifiers make unique() throw.
        return manager.getDaoSession().queryBuilder(PdaDept.class)
                .where(PdaDeptDao.Properties.uniqueIdentifier.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * 根据部门编码查询数据
     *
     * @param code 部门编码
     * @return 部门信息数据
     */
    public PdaDept findByCode(String code) {
        // Matches on deptCode alone, so two rows with the same code, even with different
        // statusFlag values, make unique() throw; findActiveDeptByCode narrows the match to
        // statusFlag "Y".
        return manager.getDaoSession().queryBuilder(PdaDept.class)
                .where(PdaDeptDao.Properties.deptCode.eq(code))
                .unique();
    }

    /**
     * 根据部门名称查询数据
     *
     * @param deptName 部门名称
     * @return 部门信息数据
     */
    public PdaDept findByDeptName(String deptName) {
        // Department names are matched exactly; a name shared by several rows makes unique()
        // throw.
        return manager.getDaoSession().queryBuilder(PdaDept.class)
                .where(PdaDeptDao.Properties.deptName.eq(deptName))
                .unique();
    }

    /**
     * The two where calls are combined with AND, so a row must have this code and statusFlag "Y".
     * The result is null when none matches, and an exception is thrown when several do.
     */
    private PdaDept findActiveDeptByCode(String deptCode) {
        return manager.getDaoSession().queryBuilder(PdaDept.class)
                .where(PdaDeptDao.Properties.deptCode.eq(deptCode))
                .where(PdaDeptDao.Properties.statusFlag.eq("Y"))
                .unique();
    }

    /**
     * 功能描述：根据业务主键ID删除
     *
     * @param uniqueIdentifier 部门唯一标识
     * @return true:删除成功 false：删除失败
     */
    public boolean deleteByUniqueIdentifier(String uniqueIdentifier) {
        boolean flag = false;
        try {
            // Returns true even when nothing matched; only an exception gives false.
            PdaDept data = this.findByUniqueIdentifier(uniqueIdentifier);
            if (data != null) {
                manager.getDaoSession().getPdaDeptDao().delete(data);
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
            // Clears the department table and returns false only if that throws.
            manager.getDaoSession().deleteAll(PdaDept.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @return List<PdaDept>  部门列表
     * @description:获取已下载的部门列表
     */
    public List<PdaDept> findAll() {
        // Empty list, not null, when no departments are stored.
        return manager.getDaoSession().queryBuilder(PdaDept.class).list();
    }

    /**
     * 可使用的部门列表
     *
     * @return List<PdaAddressData> 可使用的部门列表
     * @description:将地址数据中出现的、标识为Y的部门转为地址数据，按部门编码去重
     */
    public List<PdaAddressData> deriveDeptAddresses(List<PdaAddressData> data) {
        // data must not be null; an empty list gives an empty result. Output order follows the
        // first appearance of each department code in data.
        List<PdaAddressData> dataList = new ArrayList<>();
        Set<String> codeSet = new HashSet<>();
        for (int i = 0; i < data.size(); i++) {
            // A code enters codeSet only after a "Y" department is found, so a recurring code
            // without one is queried again each time. For dept codes A, A, B where only A has a
            // "Y" row, the result is one entry for A: the second A is skipped, and B yields
            // nothing.
            if (!codeSet.contains(data.get(i).getDeptCode())) {
                PdaDept dept = findActiveDeptByCode(data.get(i).getDeptCode());
                if (dept != null) {
                    codeSet.add(dept.getDeptCode());
                    PdaAddressData addressData = new PdaAddressData();
                    // The department's code fills both code and deptCode, and its name fills both
                    // name and deptName.
                    addressData.setCode(dept.getDeptCode());
                    addressData.setName(dept.getDeptName());
                    addressData.setDeptName(dept.getDeptName());
                    addressData.setDeptCode(dept.getDeptCode());
                    addressData.setRangeFlag("");
                    dataList.add(addressData);
                }
            }
        }
        return dataList;
    }

    public List<PdaDept> findSalesDepartmentsByParentCode(String parentCode) {
        // The three conditions are combined with AND, and statusFlag must be "N". The like pattern
        // wraps 营业部 in %, so the name may contain it anywhere.
        return manager.getDaoSession().getPdaDeptDao().queryBuilder().where(
                PdaDeptDao.Properties.parentCode.eq(parentCode),
                PdaDeptDao.Properties.statusFlag.eq("N"),
                PdaDeptDao.Properties.deptName.like("%营业部%")).list();
    }

    public List<PdaDept> findSalesDepartmentsByRegionCode(String regionCode) {
        // Same filters as the parent-code query, but matching regionCode.
        return manager.getDaoSession().getPdaDeptDao().queryBuilder().where(
                PdaDeptDao.Properties.regionCode.eq(regionCode),
                PdaDeptDao.Properties.statusFlag.eq("N"),
                PdaDeptDao.Properties.deptName.like("%营业部%")).list();
    }

    public List<PdaDept> findSalesDepartmentsByGroupCode(String groupCode) {
        // Same filters again, matching groupCode.
        return manager.getDaoSession().getPdaDeptDao().queryBuilder().where(
                PdaDeptDao.Properties.groupCode.eq(groupCode),
                PdaDeptDao.Properties.statusFlag.eq("N"),
                PdaDeptDao.Properties.deptName.like("%营业部%")).list();
    }

}
