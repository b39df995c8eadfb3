/*
 * Holds one loading task for local storage: origin and destination organizations, platform,
 * vehicle, status, air and straight flags, an int type, a submit marker, and separate total and
 * scanned counts for the two cargo kinds. It can delete, refresh and update its own row only after
 * __setDaoSession has bound its DAO. Before that, those calls throw DaoException.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewTaskEntityDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

public class TruckLoadingNewTaskEntity {

    /**
     * Null until the row is inserted; refresh, update and delete find the row through this key.
     */
    private Long _id;
    private String destOrgCode;
    private String destOrgName;
    private String operatorCode;
    private String operatorName;
    private String origOrgCode;
    private String origOrgName;
    private String platformCode;
    private String status;
    private String taskNo;
    private String vehicleNo;
    /**
     * air and straight are primitives, so they read false when never set.
     */
    private boolean air;
    private boolean straight;
    private String userCodeSign;
    /**
     * truckLoadingNewType and truckIsSubmit are ints with no range check, so any value a setter
     * receives is stored as it is.
     */
    private int truckLoadingNewType;
    private int truckIsSubmit;
    /**
     * The LTL and EXP total and scanned counters are longs defaulting to 0, and no code here ties
     * a scanned count to its total.
     */
    private long ltlTotalCount;
    private long expTotalCount;
    private long ltlScanedCount;
    private long expScanedCount;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TruckLoadingNewTaskEntityDao myDao;

    /**
     * Positional constructor in field order. The two org codes and names, and the four trailing
     * long counters, are same-typed neighbours: if swapped they still compile but land in the
     * wrong fields. The new entity is left detached.
     */
    public TruckLoadingNewTaskEntity(Long _id, String destOrgCode, String destOrgName, String operatorCode, String operatorName, String origOrgCode, String origOrgName, String platformCode, String status, String taskNo, String vehicleNo, boolean air, boolean straight, String userCodeSign, int truckLoadingNewType, int truckIsSubmit, long ltlTotalCount, long expTotalCount, long ltlScanedCount, long expScanedCount) {
        this._id = _id;
        this.destOrgCode = destOrgCode;
        this.destOrgName = destOrgName;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.origOrgCode = origOrgCode;
        this.origOrgName = origOrgName;
        this.platformCode = platformCode;
        this.status = status;
        this.taskNo = taskNo;
        this.vehicleNo = vehicleNo;
        this.air = air;
        this.straight = straight;
        this.userCodeSign = userCodeSign;
        this.truckLoadingNewType = truckLoadingNewType;
        this.truckIsSubmit = truckIsSubmit;
        this.ltlTotalCount = ltlTotalCount;
        this.expTotalCount = expTotalCount;
        this.ltlScanedCount = ltlScanedCount;
        this.expScanedCount = expScanedCount;
    }

    /**
     * Leaves references null, flags false and counters 0.
     */
    public TruckLoadingNewTaskEntity() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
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

    public String getOrigOrgCode() {
        return origOrgCode;
    }

    public void setOrigOrgCode(String origOrgCode) {
        this.origOrgCode = origOrgCode;
    }

    public String getOrigOrgName() {
        return origOrgName;
    }

    public void setOrigOrgName(String origOrgName) {
        this.origOrgName = origOrgName;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public boolean getAir() {
        return air;
    }

    public void setAir(boolean air) {
        this.air = air;
    }

    public boolean getStraight() {
        return straight;
    }

    public void setStraight(boolean straight) {
        this.straight = straight;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public int getTruckLoadingNewType() {
        return truckLoadingNewType;
    }

    public void setTruckLoadingNewType(int truckLoadingNewType) {
        this.truckLoadingNewType = truckLoadingNewType;
    }

    public int getTruckIsSubmit() {
        return truckIsSubmit;
    }

    public void setTruckIsSubmit(int truckIsSubmit) {
        this.truckIsSubmit = truckIsSubmit;
    }

    public long getLtlTotalCount() {
        return ltlTotalCount;
    }

    public void setLtlTotalCount(long ltlTotalCount) {
        this.ltlTotalCount = ltlTotalCount;
    }

    public long getExpTotalCount() {
        return expTotalCount;
    }

    public void setExpTotalCount(long expTotalCount) {
        this.expTotalCount = expTotalCount;
    }

    public long getLtlScanedCount() {
        return ltlScanedCount;
    }

    public void setLtlScanedCount(long ltlScanedCount) {
        this.ltlScanedCount = ltlScanedCount;
    }

    public long getExpScanedCount() {
        return expScanedCount;
    }

    public void setExpScanedCount(long expScanedCount) {
        this.expScanedCount = expScanedCount;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Converts a call on a detached entity into a DaoException before myDao is used.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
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
        // Reloads all fields from the stored row, dropping any unsaved changes.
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
        // Persists the current field values to the row keyed by _id.
        myDao.update(this);
    }

    /** called by internal mechanism, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session clears myDao, after which the three active operations throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTruckLoadingNewTaskEntityDao() : null;
    }

}
