/*
 * Transfer record persisted through greenDAO, holding a deliver number, vehicle, type, status,
 * employee and two counts. __setDaoSession attaches the entity to a session, after which delete,
 * refresh and update go through its TransferBeanDao. Before that, or after attaching null, each of
 * them throws DaoException. The isSuccess string is a reply-only field outside the stored
 * constructor.
 */
package com.brilarix.pma.android.entitys.response;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.TransferBeanDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

public class TransferBean {

    /**
     * Boxed Long key, null for a record not yet stored, unlike the primitive counts below, which
     * default to 0.
     */
    private Long _id;
    private String deliverNO;
    private String userCodeSign;
    private String arrivalVehicleNO;
    private String transferType;
    /**
     * Creation time is a string here, not a number, so ordering or arithmetic needs parsing by the
     * caller.
     */
    private String createTime;
    private String submitStatus;
    private String deliverEmpName;
    private String deliverEmpNO;
    /**
     * Primitive long counts read 0 when never set; the class keeps no rule linking deliverCount
     * and deliveringCount.
     */
    private long deliverCount;
    private long deliveringCount;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TransferBeanDao myDao;

    // 接口返回字段（不入库）
    private String isSuccess;

    /**
     * Sets only the stored columns; the session fields and isSuccess stay null.
     */
    public TransferBean(Long _id, String deliverNO, String userCodeSign, String arrivalVehicleNO, String transferType, String createTime, String submitStatus, String deliverEmpName, String deliverEmpNO, long deliverCount, long deliveringCount) {
        this._id = _id;
        this.deliverNO = deliverNO;
        this.userCodeSign = userCodeSign;
        this.arrivalVehicleNO = arrivalVehicleNO;
        this.transferType = transferType;
        this.createTime = createTime;
        this.submitStatus = submitStatus;
        this.deliverEmpName = deliverEmpName;
        this.deliverEmpNO = deliverEmpNO;
        this.deliverCount = deliverCount;
        this.deliveringCount = deliveringCount;
    }

    /**
     * The no-arg form leaves references null and counts at 0.
     */
    public TransferBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDeliverNO() {
        return deliverNO;
    }

    public void setDeliverNO(String deliverNO) {
        this.deliverNO = deliverNO;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getArrivalVehicleNO() {
        return arrivalVehicleNO;
    }

    public void setArrivalVehicleNO(String arrivalVehicleNO) {
        this.arrivalVehicleNO = arrivalVehicleNO;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    public String getDeliverEmpName() {
        return deliverEmpName;
    }

    public void setDeliverEmpName(String deliverEmpName) {
        this.deliverEmpName = deliverEmpName;
    }

    public String getDeliverEmpNO() {
        return deliverEmpNO;
    }

    public void setDeliverEmpNO(String deliverEmpNO) {
        this.deliverEmpNO = deliverEmpNO;
    }

    public long getDeliverCount() {
        return deliverCount;
    }

    public void setDeliverCount(long deliverCount) {
        this.deliverCount = deliverCount;
    }

    public long getDeliveringCount() {
        return deliveringCount;
    }

    public void setDeliveringCount(long deliveringCount) {
        this.deliveringCount = deliveringCount;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is only set by __setDaoSession, so a newly constructed entity throws here until a
        // session is attached.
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
        // Reloads the fields from the database through the same attached DAO; a detached entity
        // fails before any query.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Writes current values back through the attached DAO, failing first if no session is
        // attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanism, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity by clearing myDao, so delete, refresh and update
        // throw until a non-null session is set again.
        myDao = daoSession != null ? daoSession.getTransferBeanDao() : null;
    }

    /**
     * Reply-only string, set only through setIsSuccess; it is null on entities built by either
     * constructor.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

}
