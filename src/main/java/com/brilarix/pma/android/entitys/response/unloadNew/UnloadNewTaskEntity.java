/*
 * Holds one unloading task's header, crew and bill lists and counters, and, once attached to a
 * greenDAO DaoSession, loads its waybill list on demand and forwards delete, refresh and update to
 * its own DAO. __setDaoSession sets both the session and that DAO; the waybill getter and the
 * three DAO calls throw DaoException until it has run with a non-null session. The loaded waybill
 * list is cached in a field shared by the getter and resetUnloadNewWaybillList, so later database
 * changes show only after a reset.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import com.brilarix.pma.android.greendao.gen.UnloadNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewWaybillEntityDao;
import com.brilarix.pma.android.greendao.gen.DaoSession;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class UnloadNewTaskEntity implements Serializable {
	/**
	 * Fixed so Java deserialization still accepts instances written before compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can hold null; the waybill getter passes it as the query key, so it must hold
     * this row's key before that list is first read.
     */
    private Long _id;
    private String mainUserCode;
    private String mainUserName;
    private String platformCode;
    private String status;
    private String taskNo;
    private String vehicleNo;
    private String unloadType;
    private String line;
    /**
     * users and bills are plain fields set through the constructor or setters; unlike the waybill
     * list they are never loaded through the DAO here.
     */
    private List<UnloadNewUsers> users;
    private List<UnloadNewPreBill> bills;
    private String billNoStr;
    private String userCodeSign;
    private long ltlTotalCount;
    private long expTotalCount;
    private long ltlScanedCount;
    private long expScanedCount;
    private boolean addClerkExpTAG;
    private String origOrgType;
	
    /**
     * Assigns fields from positional arguments but sets no DAO session, so an instance built here
     * stays detached until __setDaoSession is called.
     */
    public UnloadNewTaskEntity(Long _id, String mainUserCode,
            String mainUserName, String platformCode, String status,
            String taskNo, String vehicleNo, String unloadType, String line,
            List<UnloadNewUsers> users, List<UnloadNewPreBill> bills,
            String billNoStr, String userCodeSign, long ltlTotalCount,
            long expTotalCount, long ltlScanedCount, long expScanedCount,
            boolean addClerkExpTAG, String origOrgType) {
        this._id = _id;
        this.mainUserCode = mainUserCode;
        this.mainUserName = mainUserName;
        this.platformCode = platformCode;
        this.status = status;
        this.taskNo = taskNo;
        this.vehicleNo = vehicleNo;
        this.unloadType = unloadType;
        this.line = line;
        this.users = users;
        this.bills = bills;
        this.billNoStr = billNoStr;
        this.userCodeSign = userCodeSign;
        this.ltlTotalCount = ltlTotalCount;
        this.expTotalCount = expTotalCount;
        this.ltlScanedCount = ltlScanedCount;
        this.expScanedCount = expScanedCount;
        this.addClerkExpTAG = addClerkExpTAG;
        this.origOrgType = origOrgType;
    }
	
    public UnloadNewTaskEntity() {
    }
	
    public String getMainUserCode() {
		return mainUserCode;
	}
	public void setMainUserCode(String mainUserCode) {
		this.mainUserCode = mainUserCode;
	}
	public String getMainUserName() {
		return mainUserName;
	}
	public void setMainUserName(String mainUserName) {
		this.mainUserName = mainUserName;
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
	public Long get_id() {
		return _id;
	}
	public void set_id(Long _id) {
		this._id = _id;
	}
	public String getUnloadType() {
		return unloadType;
	}
	public void setUnloadType(String unloadType) {
		this.unloadType = unloadType;
	}
	public List<UnloadNewUsers> getUsers() {
		return users;
	}
	public void setUsers(List<UnloadNewUsers> users) {
		this.users = users;
	}
	public String getUserCodeSign() {
		return userCodeSign;
	}

	public void setUserCodeSign(String userCodeSign) {
		this.userCodeSign = userCodeSign;
	}
	public List<UnloadNewPreBill> getBills() {
		return bills;
	}
	public void setBills(List<UnloadNewPreBill> bills) {
		this.bills = bills;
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
	public String getLine() {
		return line;
	}
	public void setLine(String line) {
		this.line = line;
	}
	public boolean getAddClerkExpTAG() {
		return addClerkExpTAG;
	}

	public void setAddClerkExpTAG(boolean addClerkExpTAG) {
		this.addClerkExpTAG = addClerkExpTAG;
	}

	public String getOrigOrgType() {
		return origOrgType;
	}

	public void setOrigOrgType(String origOrgType) {
		this.origOrgType = origOrgType;
	}

	public String getBillNoStr() {
		return billNoStr;
	}
	public void setBillNoStr(String billNoStr) {
		this.billNoStr = billNoStr;
	}

    /**
     * Transient, so Java serialization drops it; a deserialized copy throws on the waybill getter
     * or any DAO call until a session is set again.
     */
    private transient DaoSession daoSession;

    private transient UnloadNewTaskEntityDao myDao;

    /**
     * Null means not yet loaded; the getter fills it on first read and resetUnloadNewWaybillList
     * clears it.
     */
    private List<UnloadNewWaybillEntity> unloadNewWaybillList;

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UnloadNewWaybillEntity> getUnloadNewWaybillList() {
        // The unlocked null check skips the lock once the list is cached; the query itself runs
        // outside the lock, so two threads may both query.
        if (unloadNewWaybillList == null) {
            final DaoSession daoSession = this.daoSession;
            // Thrown for instances never given a session, such as ones built with a constructor
            // and never passed to __setDaoSession.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UnloadNewWaybillEntityDao targetDao = daoSession.getUnloadNewWaybillEntityDao();
            List<UnloadNewWaybillEntity> unloadNewWaybillListNew = targetDao.queryByUnloadNewWaybillEntityId(_id);
            synchronized (this) {
                // The second check inside the lock keeps the first stored list, so a thread that
                // lost the race returns the other thread's result and discards its own query.
                if (unloadNewWaybillList == null) {
                    unloadNewWaybillList = unloadNewWaybillListNew;
                }
            }
        }
        return unloadNewWaybillList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUnloadNewWaybillList() {
        // Needed after waybill rows change in the database, since the cached list does not follow
        // them; it locks the same monitor as the getter's store.
        unloadNewWaybillList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the row identified by this entity's key through the entity's own DAO.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's fields from its database row, replacing unsaved in-memory changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity by clearing both the session and the DAO; otherwise the
        // DAO is the session's task DAO.
        myDao = daoSession != null ? daoSession.getUnloadNewTaskEntityDao() : null;
    }
	
}
