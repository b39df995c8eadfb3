/*
 * Stores and searches express agent site rows in greenDAO by a department code, which is kept in
 * the UserCodeSign column. The list, search and count methods all filter on that column, and the
 * name and code searches match a substring through SQL LIKE.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.greendao.gen.SignExpAgentSiteBeanDao;

import java.util.List;

/**
 * 数据库的集中签收快递代无人站数据操作DAO类
 *
 */
public class SignExpAgentSiteDao {
    
    @SuppressWarnings("unused")
    private static final String TAG = "ac";

    /**
     * greenDao 单例模式
     */
    private DaoManager mDaoManager;
    
    public SignExpAgentSiteDao(Context context){
        this.mDaoManager = DaoManager.getInstance();
        mDaoManager.setContext(context);
    }
    
    /**
     * 列出指定部门下的快递代无人站列表
     * @param deryCode
     */
    public List<SignExpAgentSiteBean> listByDery(String deryCode){
        // The deryCode argument is compared with the UserCodeSign column, the same column every
        // query here filters on.
        return mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao()
                .queryBuilder()
                .where(SignExpAgentSiteBeanDao.Properties.UserCodeSign.eq(deryCode))
                .list();
    }
    
    /**
     * 根据部门和站点名称查询点部列表
     * @param deryCode
     * @param deptName
     */
    public List<SignExpAgentSiteBean> listByDeryAndName(String deryCode, String deptName){
        return mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao()
                .queryBuilder()
                .where(SignExpAgentSiteBeanDao.Properties.UserCodeSign.eq(deryCode))
                .where(SignExpAgentSiteBeanDao.Properties.CooperateName.like("%" + deptName + "%"))
                .list();
    }
    
    /**
     * 根据部门和站点编码查询点部列表
     * @param deryCode
     * @param deptCode
     */
    public List<SignExpAgentSiteBean> listByDeryAndCode(String deryCode, String deptCode){
        return mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao()
                .queryBuilder()
                .where(SignExpAgentSiteBeanDao.Properties.UserCodeSign.eq(deryCode))
                .where(SignExpAgentSiteBeanDao.Properties.CooperateCode.like("%" + deptCode + "%"))
                .list();
    }
    
    /**
     * 保存所有站点
     * @param beans
     */
    public boolean saveAll(List<SignExpAgentSiteBean> beans) {
        try{
            // insertInTx writes the whole list in one transaction, so if one insert fails none are
            // stored and the method returns false.
            mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao().insertInTx(beans);
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * 删除所有站点
     */
    public void deleteAll() {
        // All rows are loaded first, and an empty table is skipped; deleteInTx then removes the
        // rows in one transaction.
        List<SignExpAgentSiteBean> beans = mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao()
                                                        .queryBuilder().list();
        if(null != beans && beans.size() > 0)
            mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao().deleteInTx(beans);
    }
    
    /**
     * 查询指定部门下快递代无人站数目
     * 
     * @param deryCode 部门编码
     * @return count
     */
    public long countByDery( String deryCode){
        // count() runs a COUNT query instead of loading rows, and gives 0 when the department has
        // no sites.
        return mDaoManager.getDaoSession().getSignExpAgentSiteBeanDao()
                .queryBuilder()
                .where(SignExpAgentSiteBeanDao.Properties.UserCodeSign.eq(deryCode))
                .count();
    }


}
