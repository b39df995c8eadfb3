/*
 * Logistics record that greenDAO persists, also used as a reply model and passed around through
 * Java serialization. The constructor fills the stored columns, while a DaoSession attached
 * through __setDaoSession enables delete, refresh, update and lazy loading of its serial rows.
 * Until a session is attached, every DAO-backed method throws DaoException. The serial list is
 * loaded on the first call to getSpSerials and cached; it is cleared only by resetSpSerials or
 * replaced by setSpSerials.
 */
package com.brilarix.pma.android.entitys.response;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.SinglePlaneLogisticsBeanDao;
import com.brilarix.pma.android.greendao.gen.SinglePlaneSerialsBeanDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

public class SinglePlaneLogisticsBean implements java.io.Serializable {

    /**
     * Boxed Long key: null until the row has a key, and it is the value getSpSerials passes to
     * listBySerialsId, so serials of an unsaved entity are requested with a null id.
     */
    private Long _id;
    /**
     * A second identifier kept as a primitive long, so it reads 0 when never set, unlike _id.
     */
    private long singlePlaneLogisticsID;
    private String transType;
    private String customerPickupOrgCode;
    private String wblCode;
    private String takeType;
    /**
     * Primitive int counts default to 0 in the no-arg constructor.
     */
    private int totalPieces;
    private String packageType;
    private String destinationStationName;
    private String arriveOutfieldName;
    private String originateCityName;
    private String isFocusReceiving;
    /**
     * Lists are stored by reference in the constructor and setters, so later changes made by the
     * caller show through here.
     */
    private List<String> locations;
    private List<String> addrs;
    private String taskCode;
    private String logisticsStatus;
    /**
     * Stored numeric volume and weight as doubles; the totalVolume and totalWeight strings below
     * are separate reply fields and are not derived from these.
     */
    private double volume;
    private double weight;
    private String userCodeSign;
    /**
     * Kept apart from totalPieces; nothing in this class ties the two together or bounds one by
     * the other.
     */
    private int scanedNumber;
    /**
     * Cache for the to-many relation: null means not yet loaded, and the constructor leaves it
     * out, so the first getSpSerials call on a constructed entity queries the DAO.
     */
    private List<SinglePlaneSerialsBean> spSerials;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SinglePlaneLogisticsBeanDao myDao;

    // 接口返回字段（不入库）
    private String totalVolume;
    private String totalWeight;

    /**
     * Sets only the stored columns; spSerials, the session fields and the two reply totals stay
     * null.
     */
    public SinglePlaneLogisticsBean(Long _id, long singlePlaneLogisticsID, String transType, String customerPickupOrgCode, String wblCode, String takeType, int totalPieces, String packageType, String destinationStationName, String arriveOutfieldName, String originateCityName, String isFocusReceiving, List<String> locations, List<String> addrs, String taskCode, String logisticsStatus, double volume, double weight, String userCodeSign, int scanedNumber) {
        this._id = _id;
        this.singlePlaneLogisticsID = singlePlaneLogisticsID;
        this.transType = transType;
        this.customerPickupOrgCode = customerPickupOrgCode;
        this.wblCode = wblCode;
        this.takeType = takeType;
        this.totalPieces = totalPieces;
        this.packageType = packageType;
        this.destinationStationName = destinationStationName;
        this.arriveOutfieldName = arriveOutfieldName;
        this.originateCityName = originateCityName;
        this.isFocusReceiving = isFocusReceiving;
        this.locations = locations;
        this.addrs = addrs;
        this.taskCode = taskCode;
        this.logisticsStatus = logisticsStatus;
        this.volume = volume;
        this.weight = weight;
        this.userCodeSign = userCodeSign;
        this.scanedNumber = scanedNumber;
    }

    /**
     * The no-arg form leaves every field at its default: references are null and numbers are 0.
     */
    public SinglePlaneLogisticsBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getSinglePlaneLogisticsID() {
        return singlePlaneLogisticsID;
    }

    public void setSinglePlaneLogisticsID(long singlePlaneLogisticsID) {
        this.singlePlaneLogisticsID = singlePlaneLogisticsID;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getCustomerPickupOrgCode() {
        return customerPickupOrgCode;
    }

    public void setCustomerPickupOrgCode(String customerPickupOrgCode) {
        this.customerPickupOrgCode = customerPickupOrgCode;
    }

    public String getWblCode() {
        return wblCode;
    }

    public void setWblCode(String wblCode) {
        this.wblCode = wblCode;
    }

    public String getTakeType() {
        return takeType;
    }

    public void setTakeType(String takeType) {
        this.takeType = takeType;
    }

    public int getTotalPieces() {
        return totalPieces;
    }

    public void setTotalPieces(int totalPieces) {
        this.totalPieces = totalPieces;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getDestinationStationName() {
        return destinationStationName;
    }

    public void setDestinationStationName(String destinationStationName) {
        this.destinationStationName = destinationStationName;
    }

    public String getArriveOutfieldName() {
        return arriveOutfieldName;
    }

    public void setArriveOutfieldName(String arriveOutfieldName) {
        this.arriveOutfieldName = arriveOutfieldName;
    }

    public String getOriginateCityName() {
        return originateCityName;
    }

    public void setOriginateCityName(String originateCityName) {
        this.originateCityName = originateCityName;
    }

    public String getIsFocusReceiving() {
        return isFocusReceiving;
    }

    public void setIsFocusReceiving(String isFocusReceiving) {
        this.isFocusReceiving = isFocusReceiving;
    }

    public List<String> getLocations() {
        return locations;
    }

    public void setLocations(List<String> locations) {
        this.locations = locations;
    }

    public List<String> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<String> addrs) {
        this.addrs = addrs;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public int getScanedNumber() {
        return scanedNumber;
    }

    public void setScanedNumber(int scanedNumber) {
        this.scanedNumber = scanedNumber;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SinglePlaneSerialsBean> getSpSerials() {
        // Fast path: a cached list, even an empty one, is returned without touching the session;
        // only null triggers a query.
        if (spSerials == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity cannot load its relation, so this fails loudly rather than
            // returning null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SinglePlaneSerialsBeanDao targetDao = daoSession.getSinglePlaneSerialsBeanDao();
            // The query runs outside the lock, so two threads may both query; only the first
            // result is kept.
            List<SinglePlaneSerialsBean> spSerialsNew = targetDao.listBySerialsId(_id);
            synchronized (this) {
                // Re-checked under the lock so that a list already stored by another thread, or by
                // setSpSerials, is not overwritten.
                if (spSerials == null) {
                    spSerials = spSerialsNew;
                }
            }
        }
        return spSerials;
    }

    /**
     * Replaces the cached list without locking and without writing to the database; a later
     * getSpSerials returns this list instead of querying.
     */
    public void setSpSerials(List<SinglePlaneSerialsBean> spSerials) {
        this.spSerials = spSerials;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSpSerials() {
        // Only clears the cache; the next getSpSerials repeats the query and needs an attached
        // session.
        spSerials = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is transient and set only by __setDaoSession, so calling this on a new or
        // deserialized entity throws.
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

    /** called by internal mechanism, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, so delete, refresh and update
        // throw afterwards.
        myDao = daoSession != null ? daoSession.getSinglePlaneLogisticsBeanDao() : null;
    }

    /**
     * Reply-only totals kept as strings; the constructor never sets them, so they stay null until
     * setTotalVolume or setTotalWeight is called.
     */
    public String getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

}
