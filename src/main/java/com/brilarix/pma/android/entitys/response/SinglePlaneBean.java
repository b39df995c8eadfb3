/*
 * Keeps one loading task with its code, status, volume, weight, counts and creation time, plus a
 * lazily loaded list of SinglePlaneLogisticsBean rows. The greenDAO DaoSession passed to
 * __setDaoSession backs both that list query and the SinglePlaneBeanDao used by delete, refresh
 * and update. While no session is attached those calls throw DaoException; getSpLogistics throws
 * only when its list is not yet loaded. compareTo orders tasks by the number in the first 16
 * characters of taskCode.
 */
package com.brilarix.pma.android.entitys.response;

import android.support.annotation.NonNull;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.SinglePlaneBeanDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class SinglePlaneBean implements Comparable<SinglePlaneBean>{

    private static final long serialVersionUID = 1L;

    /**
     * Nullable row key; getSpLogistics unboxes it, so it must be set before the relation is first
     * read.
     */
    private Long _id;
    /** 配载任务车次号 */
    private String taskCode;
    /** 配载任务车次状态 */
    private String taskStatus;
    /** 体积 */
    private double volume;
    /** 重量 */
    private double weight;
    /** 装车员工code */
    private String userCodeSign;
    /** 任务下单票数 */
    private int count;
    /** 任务包下单件数 */
    private int logisticsTotalNum;
    /** 任务创建时间 */
    private String createTime;

    private List<SinglePlaneLogisticsBean> spLogistics;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SinglePlaneBeanDao myDao;

    public SinglePlaneBean(){}

    /**
     * Sets every persisted column but leaves spLogistics, daoSession and myDao null, so a bean
     * built here stays detached until __setDaoSession runs.
     */
    public SinglePlaneBean(Long _id, String taskCode, String taskStatus, double volume
            , double weight, String userCodeSign, int count, int logisticsTotalNum, String createTime){
        this._id = _id;
        this.taskCode = taskCode;
        this.taskStatus = taskStatus;
        this.volume = volume;
        this.weight = weight;
        this.userCodeSign = userCodeSign;
        this.count = count;
        this.logisticsTotalNum = logisticsTotalNum;
        this.createTime = createTime;
    }

    public String getTaskCode(){
        return taskCode;
    }
    public void setTaskCode(String taskCode){
        this.taskCode = taskCode;
    }
    public String getTaskStatus(){
        return taskStatus;
    }
    public void setTaskStatus(String taskStatus){
        this.taskStatus = taskStatus;
    }
    public double getVolume(){
        return volume;
    }
    public void setVolume(double volume){
        this.volume = volume;
    }
    public double getWeight(){
        return weight;
    }
    public void setWeight(double weight){
        this.weight = weight;
    }
    public String getUserCodeSign(){
        return userCodeSign;
    }
    public void setUserCodeSign(String userCodeSign){
        this.userCodeSign = userCodeSign;
    }
    public int getCount(){
        return count;
    }
    public void setCount(int count){
        this.count = count;
    }
    public int getLogisticsTotalNum(){ return logisticsTotalNum; }
    public void setLogisticsTotalNum(int logisticsTotalNum){ this.logisticsTotalNum = logisticsTotalNum; }
    public String getCreateTime(){
        return createTime;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public Long get_id(){
        return _id;
    }

    public void set_id(Long _id){ this._id = _id; }

    /**
     * 按车次号前16位的倒序排序，车次号为空的排在后面
     * @param anotherSinglePlaneBean  the object to be compared.
     * @return
     */
    @Override
    public int compareTo(@NonNull SinglePlaneBean anotherSinglePlaneBean){
        /* Both task codes empty: treated as equal */
        if(PmaTextUtils.isEmpty(anotherSinglePlaneBean.taskCode)
                && PmaTextUtils.isEmpty(this.taskCode)){}
        else if( PmaTextUtils.isEmpty(anotherSinglePlaneBean.taskCode)){
            // The other code is empty and this one is not: returning 1 puts this bean after the
            // empty one, so in an ascending sort empty task codes come first.
            return 1;
        }else if(PmaTextUtils.isEmpty(this.taskCode)){
            // Mirror case: this code is empty and the other is not, so this bean goes first.
            return -1;
        }else if(Long.valueOf(anotherSinglePlaneBean.taskCode.substring(0,16))
                > Long.valueOf(this.taskCode.substring(0,16))){
            /* 大于 */
            return -1;
        }else if(Long.valueOf(anotherSinglePlaneBean.taskCode.substring(0,16))
                .equals(Long.valueOf(this.taskCode.substring(0,16)))){
            // Only the first 16 characters count, so codes that match there compare as 0 even if
            // their tails differ. Example: prefixes 1000000000000002 for this and 1000000000000001
            // for the other fail both numeric tests and reach the final else, which returns 1, so
            // smaller prefixes sort first. The first 16 characters of each non-empty code must
            // parse as a long, or substring or Long.valueOf throws.
            return 0;
        }else {
            /* 小于 */
            return 1;
        }
        // Reached when both task codes are empty.
        return 0;
    }

    /**
     * To-Many Relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SinglePlaneLogisticsBean> getSpLogistics(){
        // The query runs only while the cached list is null, which means on first access or after
        // resetSpLogistics.
        if(spLogistics == null){
            final DaoSession daoSession = this.daoSession;
            // A bean with no session, whether new or after __setDaoSession(null), cannot run the
            // query and throws DaoException instead of returning null.
            if( daoSession== null ){
                throw new DaoException("Entity is detached from DAO context");
            }
            // Fetches the logistics rows whose link value equals this bean's _id; a null _id
            // throws NullPointerException at the unboxing.
            List<SinglePlaneLogisticsBean> spLogisticsNew = daoSession.getSinglePlaneLogisticsBeanDao()
                    .findBySinglePlaneLogisticsId(_id.longValue());
            // The query runs outside the lock, so two threads may both fetch; the re-check inside
            // keeps only the first result, and both callers then return that same list.
            synchronized (this){  /* Just for a bit more safety, if the list is accessed twice. */
                if(spLogistics == null){
                    spLogistics = spLogisticsNew;
                }
            }
        }
        return spLogistics;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSpLogistics(){
        // Synchronized on this, the same lock getSpLogistics takes when it stores the list, so a
        // reset cannot interleave with that assignment.
        spLogistics = null;
    }

    public void delete(){
        if(myDao == null){
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)} */
    public void refresh(){
        if(myDao == null){
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void update(){
        if(myDao == null){
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanism, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession){
        this.daoSession = daoSession;
        // A null session also clears myDao, so relation loading and delete, refresh and update all
        // throw DaoException afterwards.
        myDao = daoSession != null ? daoSession.getSinglePlaneBeanDao() : null;
    }

}
