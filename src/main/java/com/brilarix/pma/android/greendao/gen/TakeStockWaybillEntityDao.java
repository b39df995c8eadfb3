/*
 * Maps TakeStockWaybillEntity objects to rows of a SQLite table, using greenDAO's AbstractDao base
 * class. The static createTable and dropTable methods manage the table's schema. The two
 * bindValues methods copy entity fields into statement parameters for writes, and the readEntity
 * methods copy cursor columns back into entities for reads. Properties, the CREATE TABLE column
 * list, the bind indexes and the cursor offsets all use the same column order, so a change to one
 * must be made to all of them. findByListId builds one lookup query the first time it is called
 * and reuses it after that.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "TAKE_STOCK_WAYBILL_ENTITY".
*/
public class TakeStockWaybillEntityDao extends AbstractDao<TakeStockWaybillEntity, Long> {

    /**
     * This is the same table name that createTable and dropTable write directly into their SQL
     * strings.
     */
    public static final String TABLENAME = "TAKE_STOCK_WAYBILL_ENTITY";

    /**
     * Properties of entity TakeStockWaybillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor offset used
         * in readEntity and is one less than the bind index used in bindValues. For example,
         * scanTime has ordinal 8, is read at offset + 8 and is bound at index 9. Only this
         * property passes true as the primary-key flag.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The Java field name passed here is "takeStockWaybillListID", with a capital D, while the
         * constant is named takeStockWaybillListId. findByListId filters on this constant.
         */
        public final static Property takeStockWaybillListId = new Property(1, long.class, "takeStockWaybillListID", false, "TAKE_STOCK_WAYBILL_LIST_ID");
        public final static Property taskNo = new Property(2, String.class, "taskNo", false, "TASK_NO");
        public final static Property orgCode = new Property(3, String.class, "orgCode", false, "ORG_CODE");
        public final static Property shipmentNo = new Property(4, String.class, "shipmentNo", false, "SHIPMENT_NO");
        public final static Property shipmentType = new Property(5, String.class, "shipmentType", false, "SHIPMENT_TYPE");
        public final static Property cargoNo = new Property(6, String.class, "cargoNo", false, "CARGO_NO");
        public final static Property serialNo = new Property(7, String.class, "serialNo", false, "SERIAL_NO");
        /**
         * Properties with a primitive type map to columns declared NOT NULL, so they are always
         * bound and read without a null check.
         */
        public final static Property scanTime = new Property(8, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property cargoType = new Property(9, String.class, "cargoType", false, "CARGO_TYPE");
        public final static Property goodsStatus = new Property(10, int.class, "goodsStatus", false, "GOODS_STATUS");
        public final static Property inStockTime = new Property(11, long.class, "inStockTime", false, "IN_STOCK_TIME");
        public final static Property scanStatus = new Property(12, int.class, "scanStatus", false, "SCAN_STATUS");
        public final static Property optTime = new Property(13, long.class, "optTime", false, "OPT_TIME");
        public final static Property bagCageNo = new Property(14, String.class, "bagCageNo", false, "BAG_CAGE_NO");
        public final static Property productType = new Property(15, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property differType = new Property(16, String.class, "differType", false, "DIFFER_TYPE");
        public final static Property stockType = new Property(17, String.class, "stockType", false, "STOCK_TYPE");
        public final static Property responsibleName = new Property(18, String.class, "responsibleName", false, "RESPONSIBLE_NAME");
        public final static Property responsibleNo = new Property(19, String.class, "responsibleNo", false, "RESPONSIBLE_NO");
        public final static Property userCodeSign = new Property(20, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property scanSubmit = new Property(21, int.class, "scanSubmit", false, "SCAN_SUBMIT");
        public final static Property scanSubmitErrorMsg = new Property(22, String.class, "scanSubmitErrorMsg", false, "SCAN_SUBMIT_ERROR_MSG");
        /**
         * A boolean is stored as an INTEGER column holding 1 or 0. bindValues writes it that way
         * and readEntity turns it back into a boolean.
         */
        public final static Property agencyStorage = new Property(23, boolean.class, "agencyStorage", false, "AGENCY_STORAGE");
    }

    /**
     * This query is built on the first call to findByListId and then cached. Its creation is
     * guarded by synchronized (this), so only one instance is built.
     */
    private Query<TakeStockWaybillEntity> listQuery;

    /**
     * Creates the DAO without a session.
     */
    public TakeStockWaybillEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO with the DaoSession that owns it.
     */
    public TakeStockWaybillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, calling this on a table that already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in ordinal order. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns a fresh id whenever a row is inserted with _id NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TAKE_STOCK_WAYBILL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TAKE_STOCK_WAYBILL_LIST_ID\" INTEGER NOT NULL ," + // 1: takeStockWaybillListID
                "\"TASK_NO\" TEXT," + // 2: taskNo
                "\"ORG_CODE\" TEXT," + // 3: orgCode
                "\"SHIPMENT_NO\" TEXT," + // 4: shipmentNo
                "\"SHIPMENT_TYPE\" TEXT," + // 5: shipmentType
                "\"CARGO_NO\" TEXT," + // 6: cargoNo
                "\"SERIAL_NO\" TEXT," + // 7: serialNo
                "\"SCAN_TIME\" INTEGER NOT NULL ," + // 8: scanTime
                "\"CARGO_TYPE\" TEXT," + // 9: cargoType
                "\"GOODS_STATUS\" INTEGER NOT NULL ," + // 10: goodsStatus
                "\"IN_STOCK_TIME\" INTEGER NOT NULL ," + // 11: inStockTime
                "\"SCAN_STATUS\" INTEGER NOT NULL ," + // 12: scanStatus
                "\"OPT_TIME\" INTEGER NOT NULL ," + // 13: optTime
                "\"BAG_CAGE_NO\" TEXT," + // 14: bagCageNo
                "\"PRODUCT_TYPE\" TEXT," + // 15: productType
                "\"DIFFER_TYPE\" TEXT," + // 16: differType
                "\"STOCK_TYPE\" TEXT," + // 17: stockType
                "\"RESPONSIBLE_NAME\" TEXT," + // 18: responsibleName
                "\"RESPONSIBLE_NO\" TEXT," + // 19: responsibleNo
                "\"USER_CODE_SIGN\" TEXT," + // 20: userCodeSign
                "\"SCAN_SUBMIT\" INTEGER NOT NULL ," + // 21: scanSubmit
                "\"SCAN_SUBMIT_ERROR_MSG\" TEXT," + // 22: scanSubmitErrorMsg
                "\"AGENCY_STORAGE\" INTEGER NOT NULL );"); // 23: agencyStorage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, this fails if the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAKE_STOCK_WAYBILL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TakeStockWaybillEntity entity) {
        // The statement can be reused across entities. Null fields are skipped instead of being
        // bound, so clearing first makes sure they are NULL. Without it, a skipped parameter would
        // keep the value from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which means NULL, so AUTOINCREMENT supplies the
        // key on insert.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound every time, because their columns reject NULL.
        stmt.bindLong(2, entity.getTakeStockWaybillListID());
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(3, taskNo);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(4, orgCode);
        }
 
        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(5, shipmentNo);
        }
 
        String shipmentType = entity.getShipmentType();
        if (shipmentType != null) {
            stmt.bindString(6, shipmentType);
        }
 
        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(7, cargoNo);
        }
 
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(8, serialNo);
        }
        // Parameter 9 holds scanTime, whose ordinal is 8; each bind index is the ordinal plus one.
        stmt.bindLong(9, entity.getScanTime());
 
        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(10, cargoType);
        }
        // Primitive int values are widened to long, because bindLong is the only integer binder.
        stmt.bindLong(11, entity.getGoodsStatus());
        stmt.bindLong(12, entity.getInStockTime());
        stmt.bindLong(13, entity.getScanStatus());
        stmt.bindLong(14, entity.getOptTime());
 
        String bagCageNo = entity.getBagCageNo();
        if (bagCageNo != null) {
            stmt.bindString(15, bagCageNo);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(16, productType);
        }
 
        String differType = entity.getDifferType();
        if (differType != null) {
            stmt.bindString(17, differType);
        }
 
        String stockType = entity.getStockType();
        if (stockType != null) {
            stmt.bindString(18, stockType);
        }
 
        String responsibleName = entity.getResponsibleName();
        if (responsibleName != null) {
            stmt.bindString(19, responsibleName);
        }
 
        String responsibleNo = entity.getResponsibleNo();
        if (responsibleNo != null) {
            stmt.bindString(20, responsibleNo);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(21, userCodeSign);
        }
        stmt.bindLong(22, entity.getScanSubmit());
 
        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(23, scanSubmitErrorMsg);
        }
        // true becomes 1 and false becomes 0, matching the INTEGER NOT NULL column.
        stmt.bindLong(24, entity.getAgencyStorage() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TakeStockWaybillEntity entity) {
        // This overload repeats the DatabaseStatement version step for step for a raw
        // SQLiteStatement. Any change to the column mapping has to be made in both.
        stmt.clearBindings();
 
        // As in the other overload, a null id stays NULL so that SQLite assigns it.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTakeStockWaybillListID());
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(3, taskNo);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(4, orgCode);
        }
 
        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(5, shipmentNo);
        }
 
        String shipmentType = entity.getShipmentType();
        if (shipmentType != null) {
            stmt.bindString(6, shipmentType);
        }
 
        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(7, cargoNo);
        }
 
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(8, serialNo);
        }
        stmt.bindLong(9, entity.getScanTime());
 
        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(10, cargoType);
        }
        stmt.bindLong(11, entity.getGoodsStatus());
        stmt.bindLong(12, entity.getInStockTime());
        stmt.bindLong(13, entity.getScanStatus());
        stmt.bindLong(14, entity.getOptTime());
 
        String bagCageNo = entity.getBagCageNo();
        if (bagCageNo != null) {
            stmt.bindString(15, bagCageNo);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(16, productType);
        }
 
        String differType = entity.getDifferType();
        if (differType != null) {
            stmt.bindString(17, differType);
        }
 
        String stockType = entity.getStockType();
        if (stockType != null) {
            stmt.bindString(18, stockType);
        }
 
        String responsibleName = entity.getResponsibleName();
        if (responsibleName != null) {
            stmt.bindString(19, responsibleName);
        }
 
        String responsibleNo = entity.getResponsibleNo();
        if (responsibleNo != null) {
            stmt.bindString(20, responsibleNo);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(21, userCodeSign);
        }
        stmt.bindLong(22, entity.getScanSubmit());
 
        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(23, scanSubmitErrorMsg);
        }
        // This uses the same 1 and 0 encoding of agencyStorage as the other overload.
        stmt.bindLong(24, entity.getAgencyStorage() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the selected block holds _id. The offset lets the block start part way
        // through a wider row. A NULL key is returned as null, not as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TakeStockWaybillEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, offset + 0 through offset + 23. Nullable columns
        // are checked with isNull first, because Cursor.getLong returns 0 for NULL and that could
        // not be told apart from a real value. For example, a NULL TASK_NO gives a null taskNo,
        // while scanTime is read directly since its column is NOT NULL.
        TakeStockWaybillEntity entity = new TakeStockWaybillEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // takeStockWaybillListID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shipmentNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shipmentType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cargoNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serialNo
            cursor.getLong(offset + 8), // scanTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cargoType
            cursor.getInt(offset + 10), // goodsStatus
            cursor.getLong(offset + 11), // inStockTime
            cursor.getInt(offset + 12), // scanStatus
            cursor.getLong(offset + 13), // optTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bagCageNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // productType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // differType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // stockType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // responsibleName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // responsibleNo
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userCodeSign
            cursor.getInt(offset + 21), // scanSubmit
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // scanSubmitErrorMsg
            cursor.getShort(offset + 23) != 0 // agencyStorage
        );
        // Any nonzero value in AGENCY_STORAGE was read as true.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TakeStockWaybillEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // handling as the constructing readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTakeStockWaybillListID(cursor.getLong(offset + 1));
        entity.setTaskNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShipmentNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShipmentType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCargoNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSerialNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScanTime(cursor.getLong(offset + 8));
        entity.setCargoType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodsStatus(cursor.getInt(offset + 10));
        entity.setInStockTime(cursor.getLong(offset + 11));
        entity.setScanStatus(cursor.getInt(offset + 12));
        entity.setOptTime(cursor.getLong(offset + 13));
        entity.setBagCageNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProductType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDifferType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStockType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setResponsibleName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setResponsibleNo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserCodeSign(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setScanSubmit(cursor.getInt(offset + 21));
        entity.setScanSubmitErrorMsg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // As in the other reader, any nonzero stored value gives true.
        entity.setAgencyStorage(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TakeStockWaybillEntity entity, long rowId) {
        // The row id SQLite assigned on insert is written back into the entity. Later updates and
        // deletes through getKey can then find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TakeStockWaybillEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TakeStockWaybillEntity entity) {
        // This returns true once an id exists, whether it was set by the caller or by
        // updateKeyAfterInsert after an insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows by their _id key.
        return true;
    }
    
    /** Returns the entities whose takeStockWaybillListID equals the given id. */
    public List<TakeStockWaybillEntity> findByListId(long takeStockWaybillListID) {
        // Locking on the DAO stops two threads from both seeing null and each building and storing
        // their own query.
        synchronized (this) {
            if (listQuery == null) {
                QueryBuilder<TakeStockWaybillEntity> queryBuilder = queryBuilder();
                // The null in eq is a placeholder. It only creates positional parameter 0, which
                // setParameter fills in on each call.
                queryBuilder.where(Properties.takeStockWaybillListId.eq(null));
                listQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for the calling thread. Setting the parameter on
        // it does not disturb a lookup running on another thread.
        Query<TakeStockWaybillEntity> query = listQuery.forCurrentThread();
        // Parameter 0 is the only condition in the query, so this is the value that every returned
        // row must match.
        query.setParameter(0, takeStockWaybillListID);
        // Returns all matching rows, or an empty list when no row has this list id.
        return query.list();
    }

}
