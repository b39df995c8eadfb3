/*
 * Persists WaybillTransferBean rows in the WAYBILL_TRANSFER_BEAN table through greenDAO's
 * AbstractDao, keyed by an autoincrement Long _id. Properties, the DDL, both bindValues overloads
 * and both readEntity methods share one column order with _id first, and readKey, getKey and
 * updateKeyAfterInsert all work on that column. Inserting a bean with a null _id leaves slot 1
 * NULL, so SQLite assigns the key, and updateKeyAfterInsert then writes it back into the bean. A
 * cached query that lists beans by waybillTransferId is built lazily under a lock and then reused
 * per thread with a fresh parameter.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.WaybillTransferBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "WAYBILL_TRANSFER_BEAN".
*/
public class WaybillTransferBeanDao extends AbstractDao<WaybillTransferBean, Long> {

    public static final String TABLENAME = "WAYBILL_TRANSFER_BEAN";

    /**
     * Properties of entity WaybillTransferBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the primary key: the true flag marks it, and its column _id is the rowid alias
         * in the DDL. It is a boxed Long so that a new bean can leave it null.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * A primitive long, always bound and NOT NULL in the DDL. It is the column the cached
         * query filters on.
         */
        public final static Property waybillTransferId = new Property(1, long.class, "waybillTransferId", false, "WAYBILL_TRANSFER_ID");
        public final static Property waybillNo = new Property(2, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property deliverStatus = new Property(3, String.class, "deliverStatus", false, "DELIVER_STATUS");
        public final static Property submitType = new Property(4, String.class, "submitType", false, "SUBMIT_TYPE");
        public final static Property exceptionType = new Property(5, String.class, "exceptionType", false, "EXCEPTION_TYPE");
        public final static Property userCodeSign = new Property(6, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property deliverNO = new Property(7, String.class, "deliverNO", false, "DELIVER_NO");
        public final static Property transferType = new Property(8, String.class, "transferType", false, "TRANSFER_TYPE");
        public final static Property scanStatus = new Property(9, String.class, "scanStatus", false, "SCAN_STATUS");
        /**
         * Like waybillTransferId, this is a primitive long: it is always bound and SCAN_TIME is
         * NOT NULL.
         */
        public final static Property scanTime = new Property(10, long.class, "scanTime", false, "SCAN_TIME");
    }

    /**
     * Built once by _queryCodeScanRecord_WaybillTransfers and kept for the lifetime of this DAO.
     * The synchronized block guards it only while it is being created.
     */
    private Query<WaybillTransferBean> codeScanRecord_WaybillTransfersQuery;

    public WaybillTransferBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WaybillTransferBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the rowid alias, so the value SQLite assigns
        // on insert is the same rowId later passed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"WAYBILL_TRANSFER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WAYBILL_TRANSFER_ID\" INTEGER NOT NULL ," + // 1: waybillTransferId
                "\"WAYBILL_NO\" TEXT," + // 2: waybillNo
                "\"DELIVER_STATUS\" TEXT," + // 3: deliverStatus
                "\"SUBMIT_TYPE\" TEXT," + // 4: submitType
                "\"EXCEPTION_TYPE\" TEXT," + // 5: exceptionType
                "\"USER_CODE_SIGN\" TEXT," + // 6: userCodeSign
                "\"DELIVER_NO\" TEXT," + // 7: deliverNO
                "\"TRANSFER_TYPE\" TEXT," + // 8: transferType
                "\"SCAN_STATUS\" TEXT," + // 9: scanStatus
                "\"SCAN_TIME\" INTEGER NOT NULL );"); // 10: scanTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAYBILL_TRANSFER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaybillTransferBean entity) {
        // Clearing first resets every slot of the reused statement to NULL, so fields skipped
        // below, including a null _id, do not carry over the previous bean's values.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, and SQLite then picks the next _id. A non-null id is
        // inserted exactly as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the getter returns a primitive; a value of 0 is stored as
        // 0, not NULL.
        stmt.bindLong(2, entity.getWaybillTransferId());
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String deliverStatus = entity.getDeliverStatus();
        if (deliverStatus != null) {
            stmt.bindString(4, deliverStatus);
        }
 
        String submitType = entity.getSubmitType();
        if (submitType != null) {
            stmt.bindString(5, submitType);
        }
 
        String exceptionType = entity.getExceptionType();
        if (exceptionType != null) {
            stmt.bindString(6, exceptionType);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(7, userCodeSign);
        }
 
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(8, deliverNO);
        }
 
        String transferType = entity.getTransferType();
        if (transferType != null) {
            stmt.bindString(9, transferType);
        }
 
        String scanStatus = entity.getScanStatus();
        if (scanStatus != null) {
            stmt.bindString(10, scanStatus);
        }
        // Bound unconditionally, matching the NOT NULL SCAN_TIME column.
        stmt.bindLong(11, entity.getScanTime());
    }

    /**
     * This is the SQLiteStatement twin of the overload above and must bind the same eleven slots
     * in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaybillTransferBean entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWaybillTransferId());
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String deliverStatus = entity.getDeliverStatus();
        if (deliverStatus != null) {
            stmt.bindString(4, deliverStatus);
        }
 
        String submitType = entity.getSubmitType();
        if (submitType != null) {
            stmt.bindString(5, submitType);
        }
 
        String exceptionType = entity.getExceptionType();
        if (exceptionType != null) {
            stmt.bindString(6, exceptionType);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(7, userCodeSign);
        }
 
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(8, deliverNO);
        }
 
        String transferType = entity.getTransferType();
        if (transferType != null) {
            stmt.bindString(9, transferType);
        }
 
        String scanStatus = entity.getScanStatus();
        if (scanStatus != null) {
            stmt.bindString(10, scanStatus);
        }
        stmt.bindLong(11, entity.getScanTime());
    }

    /**
     * Reads only the key column at offset, returning null when the row's _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * For example, with offset 0, _id is column 0, waybillTransferId is column 1 and scanTime is
     * column 10. A nonzero offset shifts all of them, as happens in a joined cursor.
     */
    @Override
    public WaybillTransferBean readEntity(Cursor cursor, int offset) {
        WaybillTransferBean entity = new WaybillTransferBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // waybillTransferId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // waybillNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deliverStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // submitType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // exceptionType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userCodeSign
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deliverNO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // transferType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // scanStatus
            cursor.getLong(offset + 10) // scanTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing bean in place, including its _id, using the same layout and null
     * handling as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, WaybillTransferBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaybillTransferId(cursor.getLong(offset + 1));
        entity.setWaybillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeliverStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubmitType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExceptionType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserCodeSign(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeliverNO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTransferType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScanStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScanTime(cursor.getLong(offset + 10));
     }
    
    /**
     * Receives the rowId SQLite returned for the insert. Because _id is the rowid alias, that
     * number is the bean's key; storing it on the bean lets later key-based calls on the same
     * instance find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(WaybillTransferBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it instead of throwing.
     */
    @Override
    public Long getKey(WaybillTransferBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True once the bean has an _id, whether the caller set it, updateKeyAfterInsert wrote it
     * back, or readEntity filled it from a row.
     */
    @Override
    public boolean hasKey(WaybillTransferBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the beans with the given waybillTransferId, building the query once. */
    public List<WaybillTransferBean> _queryCodeScanRecord_WaybillTransfers(long waybillTransferId) {
        // The lock covers only building the shared Query. The null in eq(null) is a placeholder
        // that setParameter below replaces, so one compiled query serves every waybillTransferId.
        synchronized (this) {
            if (codeScanRecord_WaybillTransfersQuery == null) {
                QueryBuilder<WaybillTransferBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.waybillTransferId.eq(null));
                codeScanRecord_WaybillTransfersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query instance for the calling thread, so setting parameter 0
        // here does not disturb other threads running the same query.
        Query<WaybillTransferBean> query = codeScanRecord_WaybillTransfersQuery.forCurrentThread();
        // Parameter 0 is the single where condition built above. For example, passing 42 lists
        // every bean whose WAYBILL_TRANSFER_ID is 42, and if none match, list returns an empty
        // list.
        query.setParameter(0, waybillTransferId);
        return query.list();
    }

}
