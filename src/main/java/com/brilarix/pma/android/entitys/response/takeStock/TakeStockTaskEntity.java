/*
 * Holds one stock-take task row for the local greenDAO store. It records who operated the task and
 * for which organization, its time stamps, the goods area and district it covers, and its stock,
 * difference and scan totals. Instances are plain field holders until a DaoSession attaches them
 * through __setDaoSession. Only then do delete, refresh and update work, each delegating to the
 * bound TakeStockTaskEntityDao. The constructor and setters perform no checks, so any values,
 * including nulls in the String fields, are stored as given.
 */
package com.brilarix.pma.android.entitys.response.takeStock;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.TakeStockTaskEntityDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * update writes whatever the fields hold at the moment it is called, so setter calls made
 * afterwards are not persisted until update runs again.
 */
public class TakeStockTaskEntity {

    /**
     * Boxed key that stays null until the row has been inserted and given a key; refresh, update
     * and delete locate the row through it.
     */
    private Long _id;
    private String operatorCode;
    private String operatorName;
    private String optOrgCode;
    private String optOrgName;
    /**
     * optTime, createTime, modifyTime, beginTime and endTime are primitive longs, so an unset time
     * reads as 0 rather than null.
     */
    private long optTime;
    private String deviceType;
    private String createUserCode;
    private String createUserName;
    private long createTime;
    private String modifyUserCode;
    private String modifyUserName;
    private long modifyTime;
    private String active;
    private String taskNo;
    private String orgCode;
    private String orgName;
    private String nextOrgCode;
    private String nextOrgName;
    private String status;
    private long beginTime;
    private long endTime;
    private String goodAreaCode;
    private String goodAreaName;
    private String goodAreaType;
    private String districtCode;
    private String districtName;
    /**
     * Primitive int, so a task built with the no-arg constructor reports 0 until it is set;
     * totalStock and differQty below behave the same way.
     */
    private int takeStockDifferFlage;
    private String takeStockDifferName;
    private int totalStock;
    private int differQty;
    private String userCodeSign;
    private String taskType;
    /**
     * totalNum and scanTotalNum are longs defaulting to 0, and nothing in this class keeps
     * scanTotalNum at or below totalNum.
     */
    private long totalNum;
    private long scanTotalNum;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TakeStockTaskEntityDao myDao;

    /**
     * Positional constructor taking every persisted field in declaration order. Swapping two
     * neighbouring arguments of the same type, such as optOrgCode and optOrgName or beginTime and
     * endTime, still compiles but stores each value in the other's field. It leaves daoSession and
     * myDao null, so the new object is detached.
     */
    public TakeStockTaskEntity(Long _id, String operatorCode, String operatorName, String optOrgCode, String optOrgName, long optTime, String deviceType, String createUserCode, String createUserName, long createTime, String modifyUserCode, String modifyUserName, long modifyTime, String active, String taskNo, String orgCode, String orgName, String nextOrgCode, String nextOrgName, String status, long beginTime, long endTime, String goodAreaCode, String goodAreaName, String goodAreaType, String districtCode, String districtName, int takeStockDifferFlage, String takeStockDifferName, int totalStock, int differQty, String userCodeSign, String taskType, long totalNum, long scanTotalNum) {
        this._id = _id;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.optOrgCode = optOrgCode;
        this.optOrgName = optOrgName;
        this.optTime = optTime;
        this.deviceType = deviceType;
        this.createUserCode = createUserCode;
        this.createUserName = createUserName;
        this.createTime = createTime;
        this.modifyUserCode = modifyUserCode;
        this.modifyUserName = modifyUserName;
        this.modifyTime = modifyTime;
        this.active = active;
        this.taskNo = taskNo;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.status = status;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.goodAreaCode = goodAreaCode;
        this.goodAreaName = goodAreaName;
        this.goodAreaType = goodAreaType;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.takeStockDifferFlage = takeStockDifferFlage;
        this.takeStockDifferName = takeStockDifferName;
        this.totalStock = totalStock;
        this.differQty = differQty;
        this.userCodeSign = userCodeSign;
        this.taskType = taskType;
        this.totalNum = totalNum;
        this.scanTotalNum = scanTotalNum;
    }

    /**
     * Leaves references null and numbers 0; the object stays detached until a session attaches it.
     */
    public TakeStockTaskEntity() {
    }

    public Long get_id() {
        return _id;
    }

    /**
     * Replacing the key on an attached entity makes refresh, update and delete act on the row that
     * carries the new key.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOptOrgCode() {
        return optOrgCode;
    }

    public void setOptOrgCode(String optOrgCode) {
        this.optOrgCode = optOrgCode;
    }

    public String getOptOrgName() {
        return optOrgName;
    }

    public void setOptOrgName(String optOrgName) {
        this.optOrgName = optOrgName;
    }

    public long getOptTime() {
        return optTime;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getModifyUserCode() {
        return modifyUserCode;
    }

    public void setModifyUserCode(String modifyUserCode) {
        this.modifyUserCode = modifyUserCode;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getNextOrgCode() {
        return nextOrgCode;
    }

    public void setNextOrgCode(String nextOrgCode) {
        this.nextOrgCode = nextOrgCode;
    }

    public String getNextOrgName() {
        return nextOrgName;
    }

    public void setNextOrgName(String nextOrgName) {
        this.nextOrgName = nextOrgName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGoodAreaCode() {
        return goodAreaCode;
    }

    public void setGoodAreaCode(String goodAreaCode) {
        this.goodAreaCode = goodAreaCode;
    }

    public String getGoodAreaName() {
        return goodAreaName;
    }

    public void setGoodAreaName(String goodAreaName) {
        this.goodAreaName = goodAreaName;
    }

    public String getGoodAreaType() {
        return goodAreaType;
    }

    public void setGoodAreaType(String goodAreaType) {
        this.goodAreaType = goodAreaType;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getTakeStockDifferFlage() {
        return takeStockDifferFlage;
    }

    public void setTakeStockDifferFlage(int takeStockDifferFlage) {
        this.takeStockDifferFlage = takeStockDifferFlage;
    }

    public String getTakeStockDifferName() {
        return takeStockDifferName;
    }

    public void setTakeStockDifferName(String takeStockDifferName) {
        this.takeStockDifferName = takeStockDifferName;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public int getDifferQty() {
        return differQty;
    }

    public void setDifferQty(int differQty) {
        this.differQty = differQty;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public long getScanTotalNum() {
        return scanTotalNum;
    }

    public void setScanTotalNum(long scanTotalNum) {
        this.scanTotalNum = scanTotalNum;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Turns a call on a detached entity into a DaoException with a clear message instead of a
        // NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the database row found through this entity's key.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites every field with the stored row, discarding any setter changes that were not
        // yet saved.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all current field values to the row with this key.
        myDao.update(this);
    }

    /** called by internal mechanism, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null, and delete, refresh and update
        // throw from then on.
        this.daoSession = daoSession;
        // The DAO is taken from the session itself, so every active operation goes through the
        // same session that attached the entity.
        myDao = daoSession != null ? daoSession.getTakeStockTaskEntityDao() : null;
    }

}
