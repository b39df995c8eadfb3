/*
 * Holds one delivery task row stored through greenDAO. The row carries weight and volume totals as
 * strings, goods and scanned counts as longs, and a lazily loaded list of DeryDeliverWaybillEntity
 * rows. Neither constructor sets the DAO session, so a new instance is detached. Once
 * __setDaoSession has attached it, getLoadDetailDtos can query
 * DeryDeliverWaybillEntityDao.findByEntityId with this task's _id, and delete, refresh and update
 * act on the row through myDao. resetLoadDetailDtos clears the cached list so the next get runs
 * the query again.
 */
package com.brilarix.pma.android.entitys.DataBaseEntity;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.DeryDeliverTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.DeryDeliverWaybillEntityDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 派单任务实体类
 *
 */
public class DeryDeliverTaskEntity {

    /**
     * Boxed Long, so it can be null, unlike the primitive counters; getLoadDetailDtos passes it
     * unchanged as the key to findByEntityId.
     */
    private Long _id;
    /**
     * 派送单号
     */
    private String deliverbillNo;

    /**
     * 当前时间
     */
    private long currentTime;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * 用户编码
     */
    private String pmaUserCode;

    /**
     * 总重量
     */
    private String pmaWeightTotal;

    /**
     * 总体积
     */
    private String pmaVolumeTotal;

    /**
     * 总数量
     */
    private long pmaGoodsQty;

    /**
     * 已扫描数量
     */
    private long pmaGoodsScanedQty;

    /**
     * 是否同城
     */
    private boolean isThisLocality;
    /**
     * Cached to-many relation, where null means not loaded yet; the constructors never fill it,
     * getLoadDetailDtos fills it on first use and resetLoadDetailDtos empties it again.
     */
    private List<DeryDeliverWaybillEntity> loadDetailDtos;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient DeryDeliverTaskEntityDao myDao;

    /**
     * Sets every stored column but leaves loadDetailDtos, daoSession and myDao null, so relation
     * loading and delete/refresh/update throw DaoException until __setDaoSession is called.
     */
    public DeryDeliverTaskEntity(Long _id, String deliverbillNo,
                                 long currentTime, String vehicleNo, String pmaUserCode,
                                 String pmaWeightTotal, String pmaVolumeTotal, long pmaGoodsQty,
                                 long pmaGoodsScanedQty, boolean isThisLocality) {
        this._id = _id;
        this.deliverbillNo = deliverbillNo;
        this.currentTime = currentTime;
        this.vehicleNo = vehicleNo;
        this.pmaUserCode = pmaUserCode;
        this.pmaWeightTotal = pmaWeightTotal;
        this.pmaVolumeTotal = pmaVolumeTotal;
        this.pmaGoodsQty = pmaGoodsQty;
        this.pmaGoodsScanedQty = pmaGoodsScanedQty;
        this.isThisLocality = isThisLocality;
    }

    /**
     * Leaves _id null, the long counters at 0, the flag false and every String null.
     */
    public DeryDeliverTaskEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDeliverbillNo() {
        return this.deliverbillNo;
    }

    public void setDeliverbillNo(String deliverbillNo) {
        this.deliverbillNo = deliverbillNo;
    }

    public long getCurrentTime() {
        return this.currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getPmaUserCode() {
        return this.pmaUserCode;
    }

    public void setPmaUserCode(String pmaUserCode) {
        this.pmaUserCode = pmaUserCode;
    }

    public String getPmaWeightTotal() {
        return this.pmaWeightTotal;
    }

    public void setPmaWeightTotal(String pmaWeightTotal) {
        this.pmaWeightTotal = pmaWeightTotal;
    }

    public String getPmaVolumeTotal() {
        return this.pmaVolumeTotal;
    }

    public void setPmaVolumeTotal(String pmaVolumeTotal) {
        this.pmaVolumeTotal = pmaVolumeTotal;
    }

    public long getPmaGoodsQty() {
        return this.pmaGoodsQty;
    }

    public void setPmaGoodsQty(long pmaGoodsQty) {
        this.pmaGoodsQty = pmaGoodsQty;
    }

    public long getPmaGoodsScanedQty() {
        return this.pmaGoodsScanedQty;
    }

    public void setPmaGoodsScanedQty(long pmaGoodsScanedQty) {
        this.pmaGoodsScanedQty = pmaGoodsScanedQty;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the
     * target entity.
     */
    public List<DeryDeliverWaybillEntity> getLoadDetailDtos() {
        // The query runs outside the lock, so two threads can both query; the re-check under the
        // lock keeps only the first list assigned, and every later caller gets that same instance.
        if (loadDetailDtos == null) {
            // Reading the field once into a local means a concurrent __setDaoSession(null) cannot
            // make the null check and the DAO lookup see different values.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DeryDeliverWaybillEntityDao targetDao = daoSession.getDeryDeliverWaybillEntityDao();
            List<DeryDeliverWaybillEntity> loadDetailDtosNew = targetDao
                    .findByEntityId(_id);
            // Locks the same monitor as the synchronized resetLoadDetailDtos, so a reset and an
            // assignment cannot interleave.
            synchronized (this) {
                if (loadDetailDtos == null) {
                    loadDetailDtos = loadDetailDtosNew;
                }
            }
        }
        return loadDetailDtos;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a
     * fresh result.
     */
    public synchronized void resetLoadDetailDtos() {
        // Only drops the cache; rows already returned to callers are not touched, and the next
        // getLoadDetailDtos call queries the DAO again.
        loadDetailDtos = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must
     * attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built with either constructor and
        // never attached fails here instead of calling a null DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must
     * attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both daoSession and myDao become null, and later
        // relation loads and delete/refresh/update throw DaoException.
        myDao = daoSession != null ? daoSession.getDeryDeliverTaskEntityDao()
                : null;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public boolean getIsThisLocality() {
        return this.isThisLocality;
    }

    public void setIsThisLocality(boolean isThisLocality) {
        this.isThisLocality = isThisLocality;
    }
}
