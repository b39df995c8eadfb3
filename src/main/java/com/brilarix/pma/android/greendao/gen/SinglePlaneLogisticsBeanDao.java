/*
 * Maps SinglePlaneLogisticsBean objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long _id column. The Properties ordinals, the column order in
 * createTable, the cursor offsets in readEntity and the statement positions in bindValues all
 * follow the same numbering, where bind position equals ordinal plus one. Two list fields are
 * turned into single TEXT columns by StringListConverter on write and parsed back on read. A
 * lazily built, cached query serves lookups by the logistics id. The session passed to the
 * two-argument constructor is handed to every entity the base class attaches.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.greendao.converter.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Key type Long lets a new, unsaved bean carry a null id until the database assigns one on insert.
 */
public class SinglePlaneLogisticsBeanDao extends AbstractDao<SinglePlaneLogisticsBean, Long> {

    /**
     * Must match the quoted table name used by createTable and dropTable, which repeat it as a
     * literal instead of using this constant.
     */
    public static final String TABLENAME = "SINGLE_PLANE_LOGISTICS_BEAN";

    /**
     * Separate converter instances exist per list column, but both are used the same way: toJson5
     * when binding and fromJson5 when reading.
     */
    private final StringListConverter locationsConverter = new StringListConverter();
    private final StringListConverter addrsConverter = new StringListConverter();

    /**
     * Built on the first call to findBySinglePlaneLogisticsId and reused afterwards; only its
     * creation is guarded by the lock on this DAO.
     */
    private Query<SinglePlaneLogisticsBean> logisticsQuery;

    /**
     * Properties of entity SinglePlaneLogisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true make this the column read by readKey and bound
         * at position 1.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The property name keeps the entity's capital "ID" spelling while the column is
         * SINGLE_PLANE_LOGISTICS_ID; the primitive long type matches the NOT NULL column.
         */
        public final static Property singlePlaneLogisticsId = new Property(1, long.class, "singlePlaneLogisticsID", false, "SINGLE_PLANE_LOGISTICS_ID");
        public final static Property transType = new Property(2, String.class, "transType", false, "TRANS_TYPE");
        public final static Property customerPickupOrgCode = new Property(3, String.class, "customerPickupOrgCode", false, "CUSTOMER_PICKUP_ORG_CODE");
        public final static Property wblCode = new Property(4, String.class, "wblCode", false, "WBL_CODE");
        public final static Property takeType = new Property(5, String.class, "takeType", false, "TAKE_TYPE");
        /**
         * Primitive int properties (this one and scanedNumber) and the double ones map to NOT NULL
         * columns, so they are always bound and read without a null check.
         */
        public final static Property totalPieces = new Property(6, int.class, "totalPieces", false, "TOTAL_PIECES");
        public final static Property packageType = new Property(7, String.class, "packageType", false, "PACKAGE_TYPE");
        public final static Property destinationStationName = new Property(8, String.class, "destinationStationName", false, "DESTINATION_STATION_NAME");
        public final static Property arriveOutfieldName = new Property(9, String.class, "arriveOutfieldName", false, "ARRIVE_OUTFIELD_NAME");
        public final static Property originateCityName = new Property(10, String.class, "originateCityName", false, "ORIGINATE_CITY_NAME");
        public final static Property isFocusReceiving = new Property(11, String.class, "isFocusReceiving", false, "IS_FOCUS_RECEIVING");
        /**
         * Declared as String because the stored value is the converter's text form, although the
         * entity field is a List of String.
         */
        public final static Property locations = new Property(12, String.class, "locations", false, "LOCATIONS");
        public final static Property addrs = new Property(13, String.class, "addrs", false, "ADDRS");
        public final static Property taskCode = new Property(14, String.class, "taskCode", false, "TASK_CODE");
        public final static Property logisticsStatus = new Property(15, String.class, "logisticsStatus", false, "LOGISTICS_STATUS");
        public final static Property volume = new Property(16, double.class, "volume", false, "VOLUME");
        public final static Property weight = new Property(17, double.class, "weight", false, "WEIGHT");
        public final static Property userCodeSign = new Property(18, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property scanedNumber = new Property(19, int.class, "scanedNumber", false, "SCANED_NUMBER");
    }

    /**
     * With this constructor the daoSession field stays null, so attachEntity hands null to each
     * entity.
     */
    public SinglePlaneLogisticsBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a session; the session is kept so loaded entities can be linked
     * back to it.
     */
    public SinglePlaneLogisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Assigned after super returns; the base class keeps its own reference, and this copy is
        // the one attachEntity reads.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields "CREATE TABLE IF NOT EXISTS
        // \"SINGLE_PLANE_LOGISTICS_BEAN\" (...", making repeated calls harmless; false makes a
        // second call fail because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the cursor offsets used by readKey and both readEntity methods,
        // so a new column must be appended in the same position everywhere.
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_PLANE_LOGISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SINGLE_PLANE_LOGISTICS_ID\" INTEGER NOT NULL ," + // 1: singlePlaneLogisticsId
                "\"TRANS_TYPE\" TEXT," + // 2: transType
                "\"CUSTOMER_PICKUP_ORG_CODE\" TEXT," + // 3: customerPickupOrgCode
                "\"WBL_CODE\" TEXT," + // 4: wblCode
                "\"TAKE_TYPE\" TEXT," + // 5: takeType
                "\"TOTAL_PIECES\" INTEGER NOT NULL ," + // 6: totalPieces
                "\"PACKAGE_TYPE\" TEXT," + // 7: packageType
                "\"DESTINATION_STATION_NAME\" TEXT," + // 8: destinationStationName
                "\"ARRIVE_OUTFIELD_NAME\" TEXT," + // 9: arriveOutfieldName
                "\"ORIGINATE_CITY_NAME\" TEXT," + // 10: originateCityName
                "\"IS_FOCUS_RECEIVING\" TEXT," + // 11: isFocusReceiving
                "\"LOCATIONS\" TEXT," + // 12: locations
                "\"ADDRS\" TEXT," + // 13: addrs
                "\"TASK_CODE\" TEXT," + // 14: taskCode
                "\"LOGISTICS_STATUS\" TEXT," + // 15: logisticsStatus
                "\"VOLUME\" REAL NOT NULL ," + // 16: volume
                "\"WEIGHT\" REAL NOT NULL ," + // 17: weight
                "\"USER_CODE_SIGN\" TEXT," + // 18: userCodeSign
                "\"SCANED_NUMBER\" INTEGER NOT NULL );"); // 19: scanedNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_PLANE_LOGISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SinglePlaneLogisticsBean entity) {
        // The statement may be reused across entities; clearing first makes every field left
        // unbound below become SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        // A null id leaves position 1 as NULL, so on insert SQLite picks the next row id for the
        // AUTOINCREMENT key, which updateKeyAfterInsert then writes back.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions are ordinal plus one: singlePlaneLogisticsId has ordinal 1 and is bound at 2,
        // scanedNumber has ordinal 19 and is bound at 20.
        stmt.bindLong(2, entity.getSinglePlaneLogisticsID());

        String transType = entity.getTransType();
        if (transType != null) {
            stmt.bindString(3, transType);
        }

        String customerPickupOrgCode = entity.getCustomerPickupOrgCode();
        if (customerPickupOrgCode != null) {
            stmt.bindString(4, customerPickupOrgCode);
        }

        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(5, wblCode);
        }

        String takeType = entity.getTakeType();
        if (takeType != null) {
            stmt.bindString(6, takeType);
        }
        stmt.bindLong(7, entity.getTotalPieces());

        String packageType = entity.getPackageType();
        if (packageType != null) {
            stmt.bindString(8, packageType);
        }

        String destinationStationName = entity.getDestinationStationName();
        if (destinationStationName != null) {
            stmt.bindString(9, destinationStationName);
        }

        String arriveOutfieldName = entity.getArriveOutfieldName();
        if (arriveOutfieldName != null) {
            stmt.bindString(10, arriveOutfieldName);
        }

        String originateCityName = entity.getOriginateCityName();
        if (originateCityName != null) {
            stmt.bindString(11, originateCityName);
        }

        String isFocusReceiving = entity.getIsFocusReceiving();
        if (isFocusReceiving != null) {
            stmt.bindString(12, isFocusReceiving);
        }

        // A null list leaves the LOCATIONS column NULL, and readEntity turns that NULL back into a
        // null list without calling the converter.
        List<String> locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(13, locationsConverter.toJson5(locations));
        }

        List<String> addrs = entity.getAddrs();
        if (addrs != null) {
            stmt.bindString(14, addrsConverter.toJson5(addrs));
        }

        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(15, taskCode);
        }

        String logisticsStatus = entity.getLogisticsStatus();
        if (logisticsStatus != null) {
            stmt.bindString(16, logisticsStatus);
        }
        // Volume and weight are primitives, so they are bound unconditionally to match their REAL
        // NOT NULL columns.
        stmt.bindDouble(17, entity.getVolume());
        stmt.bindDouble(18, entity.getWeight());

        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(19, userCodeSign);
        }
        // Position 20 is the last placeholder; the statement built by the base class is expected
        // to have exactly twenty.
        stmt.bindLong(20, entity.getScanedNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SinglePlaneLogisticsBean entity) {
        // Same binding as the DatabaseStatement version for the raw Android statement type; any
        // change to one must be made to the other or the two write paths will store different
        // rows.
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions here must match the other bindValues exactly, one above each property ordinal.
        stmt.bindLong(2, entity.getSinglePlaneLogisticsID());

        String transType = entity.getTransType();
        if (transType != null) {
            stmt.bindString(3, transType);
        }

        String customerPickupOrgCode = entity.getCustomerPickupOrgCode();
        if (customerPickupOrgCode != null) {
            stmt.bindString(4, customerPickupOrgCode);
        }

        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(5, wblCode);
        }

        String takeType = entity.getTakeType();
        if (takeType != null) {
            stmt.bindString(6, takeType);
        }
        stmt.bindLong(7, entity.getTotalPieces());

        String packageType = entity.getPackageType();
        if (packageType != null) {
            stmt.bindString(8, packageType);
        }

        String destinationStationName = entity.getDestinationStationName();
        if (destinationStationName != null) {
            stmt.bindString(9, destinationStationName);
        }

        String arriveOutfieldName = entity.getArriveOutfieldName();
        if (arriveOutfieldName != null) {
            stmt.bindString(10, arriveOutfieldName);
        }

        String originateCityName = entity.getOriginateCityName();
        if (originateCityName != null) {
            stmt.bindString(11, originateCityName);
        }

        String isFocusReceiving = entity.getIsFocusReceiving();
        if (isFocusReceiving != null) {
            stmt.bindString(12, isFocusReceiving);
        }

        // Lists go through the converter's text form, identical to the other bindValues, so either
        // write path produces the same stored string.
        List<String> locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(13, locationsConverter.toJson5(locations));
        }

        List<String> addrs = entity.getAddrs();
        if (addrs != null) {
            stmt.bindString(14, addrsConverter.toJson5(addrs));
        }

        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(15, taskCode);
        }

        String logisticsStatus = entity.getLogisticsStatus();
        if (logisticsStatus != null) {
            stmt.bindString(16, logisticsStatus);
        }
        stmt.bindDouble(17, entity.getVolume());
        stmt.bindDouble(18, entity.getWeight());

        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(19, userCodeSign);
        }
        stmt.bindLong(20, entity.getScanedNumber());
    }

    @Override
    protected final void attachEntity(SinglePlaneLogisticsBean entity) {
        // The base class does its own bookkeeping first; the entity then receives the session
        // stored by the two-argument constructor.
        super.attachEntity(entity);
        // Gives the entity the session it needs to reach other DAOs; it is null when the
        // one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because _id is the first column; a NULL there yields a null
        // key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SinglePlaneLogisticsBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, reading from offset so the row can start partway into
        // a wider cursor; nullable TEXT columns are checked with isNull, while NOT NULL numeric
        // columns are read directly.
        SinglePlaneLogisticsBean entity = new SinglePlaneLogisticsBean(//
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // singlePlaneLogisticsId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customerPickupOrgCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wblCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // takeType
                cursor.getInt(offset + 6), // totalPieces
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // packageType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // destinationStationName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // arriveOutfieldName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // originateCityName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isFocusReceiving
                cursor.isNull(offset + 12) ? null : locationsConverter.fromJson5(cursor.getString(offset + 12)), // locations
                cursor.isNull(offset + 13) ? null : addrsConverter.fromJson5(cursor.getString(offset + 13)), // addrs
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // taskCode
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // logisticsStatus
                cursor.getDouble(offset + 16), // volume
                cursor.getDouble(offset + 17), // weight
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userCodeSign
                cursor.getInt(offset + 19)// scanedNumber
        );
        // A fresh object is returned each call; the three-argument readEntity fills an existing
        // one instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SinglePlaneLogisticsBean entity, int offset) {
        // Overwrites every field of the given entity from the row at offset, with the same null
        // handling as the constructor path, including setting _id to null when the column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSinglePlaneLogisticsID(cursor.getLong(offset + 1));
        entity.setTransType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerPickupOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWblCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTakeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotalPieces(cursor.getInt(offset + 6));
        entity.setPackageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDestinationStationName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setArriveOutfieldName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOriginateCityName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsFocusReceiving(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The JSON5 text is parsed back into a list only when the column is non-NULL, mirroring
        // the null check in bindValues.
        entity.setLocations(cursor.isNull(offset + 12) ? null : locationsConverter.fromJson5(cursor.getString(offset + 12)));
        entity.setAddrs(cursor.isNull(offset + 13) ? null : addrsConverter.fromJson5(cursor.getString(offset + 13)));
        entity.setTaskCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLogisticsStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVolume(cursor.getDouble(offset + 16));
        entity.setWeight(cursor.getDouble(offset + 17));
        entity.setUserCodeSign(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Last column, offset + 19; a column added after it would have to be read here and in the
        // constructor call above.
        entity.setScanedNumber(cursor.getInt(offset + 19));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SinglePlaneLogisticsBean entity, long rowId) {
        // Called with the row id SQLite returned for the insert; for example, rowId 42 sets _id to
        // 42 and returns 42 as the key the base class uses afterwards.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SinglePlaneLogisticsBean entity) {
        // A null entity yields a null key rather than a call on null.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SinglePlaneLogisticsBean entity) {
        // An entity not yet inserted, or built with a null id, reports no key.
        return entity.get_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that existing entity objects of this type may be
        // changed in place, for which the three-argument readEntity exists.
        return true;
    }

    /** Lists the beans whose single plane logistics ID matches the given one. */
    public List<SinglePlaneLogisticsBean> findBySinglePlaneLogisticsId(long singlePlaneLogisticsId) {
        // Only the one-time build is synchronized; once logisticsQuery is set, later calls skip
        // straight to forCurrentThread.
        synchronized (this) {
            if (logisticsQuery == null) {
                QueryBuilder<SinglePlaneLogisticsBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the built query; the real id is
                // supplied per call through setParameter.
                queryBuilder.where(Properties.singlePlaneLogisticsId.eq(null));
                logisticsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting its
        // parameter does not affect callers on other threads sharing the cached query.
        Query<SinglePlaneLogisticsBean> query = logisticsQuery.forCurrentThread();
        // Index 0 is the single placeholder created by the where clause above; for example, an id
        // of 7 lists every row whose SINGLE_PLANE_LOGISTICS_ID is 7, or an empty list if none
        // match.
        query.setParameter(0, singlePlaneLogisticsId);
        return query.list();
    }

    /**
     * Declared after the methods but set only by the two-argument constructor; attachEntity reads
     * it.
     */
    private DaoSession daoSession;

}
