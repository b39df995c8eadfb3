/*
 * Maps one delivery batch to a greenDAO table and loads its child DeryCrgDetailDTO rows on demand.
 * The constructors fill only the scalar columns, and the entity stays detached until
 * __setDaoSession gives it a session. Only after that can delete, refresh, update or the first
 * getDeryCrgDetails call reach the database. Once loaded, the child list is cached in the entity
 * until resetDeryCrgDetails clears it.
 */
package com.brilarix.pma.android.entitys.response.sign;

import com.brilarix.pma.android.greendao.gen.DeryCrgDetailDTODao;
import com.brilarix.pma.android.greendao.gen.SignBigWayBillBeanDao;
import com.brilarix.pma.android.greendao.gen.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class SignBigWayBillBean {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key, and the value getDeryCrgDetails passes to findByDeryCrgDetailDtoId; it must be
     * non-null before that call, since longValue() is called on it.
     */
    private Long _id;
    private String userCodeSign;
    private String carNumber;
    private String vehicleNo;
    private int totalPieces;
    private String deryCode; // 送货单号
    private double receTotal;
    /**
     * Null means not loaded yet; neither constructor sets it, so the first getter call after
     * construction or a reset runs the query.
     */
    private List<DeryCrgDetailDTO> deryCrgDetails;
    /**
     * Transient, so greenDAO does not persist it; it is assigned only by __setDaoSession and is
     * null while the entity is detached.
     */
    private transient SignBigWayBillBeanDao myDao;

    public SignBigWayBillBean(Long _id, String userCodeSign, String carNumber,
            String vehicleNo, int totalPieces, String deryCode, double receTotal) {
        this._id = _id;
        this.userCodeSign = userCodeSign;
        this.carNumber = carNumber;
        this.vehicleNo = vehicleNo;
        this.totalPieces = totalPieces;
        this.deryCode = deryCode;
        this.receTotal = receTotal;
    }

    public SignBigWayBillBean() {
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDeryCode() {
        return deryCode;
    }

    public void setDeryCode(String deryCode) {
        this.deryCode = deryCode;
    }

    public int getTotalPieces() {
        return totalPieces;
    }

    public void setTotalPieces(int totalPieces) {
        this.totalPieces = totalPieces;
    }

    public double getReceTotal() {
        return receTotal;
    }

    public void setReceTotal(double receTotal) {
        this.receTotal = receTotal;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the
     * target entity.
     */
    public List<DeryCrgDetailDTO> getDeryCrgDetails() {
        // Unlocked fast path: once the list is cached, later calls return it without touching the
        // session or taking the lock.
        if (deryCrgDetails == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DeryCrgDetailDTODao targetDao = daoSession.getDeryCrgDetailDTODao();
            List<DeryCrgDetailDTO> deryCrgDetailsNew = targetDao
                    .findByDeryCrgDetailDtoId(_id.longValue());
            synchronized (this) {
                // Second check under the lock, so a list already stored by another thread is not
                // overwritten and every caller sees the same instance.
                if (deryCrgDetails == null) {
                    deryCrgDetails = deryCrgDetailsNew;
                }
            }
        }
        return deryCrgDetails;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a
     * fresh result.
     */
    public synchronized void resetDeryCrgDetails() {
        // Synchronized on the same object as the store in getDeryCrgDetails, so a reset cannot
        // interleave with the caching of a freshly queried list.
        deryCrgDetails = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: delete, refresh and update then throw DaoException,
        // and so does getDeryCrgDetails unless the list is already cached.
        myDao = daoSession != null ? daoSession.getSignBigWayBillBeanDao() : null;
    }

    private transient DaoSession daoSession;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
