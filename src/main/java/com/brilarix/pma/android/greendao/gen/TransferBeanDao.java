/*
 * Maps TransferBean objects to rows of the TRANSFER_BEAN SQLite table for greenDAO's AbstractDao,
 * using a Long key stored in the autoincrement _id column. The Properties ordinals fix one column
 * order that createTable, both bindValues overloads and both readEntity overloads share: ordinal n
 * is bound at statement parameter n+1 and read from cursor column offset+n. On insert, a null id
 * leaves _id unbound so SQLite assigns a rowid, and updateKeyAfterInsert writes that rowid back
 * into the entity. Entities that the base class attaches are handed the DaoSession given to the
 * constructor.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.TransferBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRANSFER_BEAN".
 */
public class TransferBeanDao extends AbstractDao<TransferBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TRANSFER_BEAN";

    /**
     * Properties of entity TransferBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true, matching the "_id" INTEGER PRIMARY KEY column
         * that createTable creates first.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property deliverNo = new Property(1, String.class, "deliverNO", false, "DELIVER_NO");
        public final static Property userCodeSign = new Property(2, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property arrivalVehicleNo = new Property(3, String.class, "arrivalVehicleNO", false, "ARRIVAL_VEHICLE_NO");
        public final static Property transferType = new Property(4, String.class, "transferType", false, "TRANSFER_TYPE");
        public final static Property createTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property submitStatus = new Property(6, String.class, "submitStatus", false, "SUBMIT_STATUS");
        public final static Property deliverEmpName = new Property(7, String.class, "deliverEmpName", false, "DELIVER_EMP_NAME");
        public final static Property deliverEmpNo = new Property(8, String.class, "deliverEmpNO", false, "DELIVER_EMP_NO");
        /**
         * The two counts are primitive long, so their columns are NOT NULL and they are bound and
         * read without null checks.
         */
        public final static Property deliverCount = new Property(9, long.class, "deliverCount", false, "DELIVER_COUNT");
        public final static Property deliveringCount = new Property(10, long.class, "deliveringCount", false, "DELIVERING_COUNT");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null on.
     */
    private DaoSession daoSession;


    public TransferBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own copy of the session because attachEntity needs it after construction.
     */
    public TransferBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, because binding and reading go by
        // position, not by column name.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSFER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DELIVER_NO\" TEXT," + // 1: deliverNO
                "\"USER_CODE_SIGN\" TEXT," + // 2: userCodeSign
                "\"ARRIVAL_VEHICLE_NO\" TEXT," + // 3: arrivalVehicleNO
                "\"TRANSFER_TYPE\" TEXT," + // 4: transferType
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"SUBMIT_STATUS\" TEXT," + // 6: submitStatus
                "\"DELIVER_EMP_NAME\" TEXT," + // 7: deliverEmpName
                "\"DELIVER_EMP_NO\" TEXT," + // 8: deliverEmpNO
                "\"DELIVER_COUNT\" INTEGER NOT NULL ," + // 9: deliverCount
                "\"DELIVERING_COUNT\" INTEGER NOT NULL );"); // 10: deliveringCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSFER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper; the SQLiteStatement
     * overload below does the same for the platform statement, and the two must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TransferBean entity) {
        // Statements are reused, and a null field skips its bind; without clearing, that index
        // would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column gets a fresh rowid; a
        // non-null id writes that exact key.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(2, deliverNO);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(3, userCodeSign);
        }
 
        String arrivalVehicleNO = entity.getArrivalVehicleNO();
        if (arrivalVehicleNO != null) {
            stmt.bindString(4, arrivalVehicleNO);
        }
 
        String transferType = entity.getTransferType();
        if (transferType != null) {
            stmt.bindString(5, transferType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String submitStatus = entity.getSubmitStatus();
        if (submitStatus != null) {
            stmt.bindString(7, submitStatus);
        }
 
        String deliverEmpName = entity.getDeliverEmpName();
        if (deliverEmpName != null) {
            stmt.bindString(8, deliverEmpName);
        }
 
        String deliverEmpNO = entity.getDeliverEmpNO();
        if (deliverEmpNO != null) {
            stmt.bindString(9, deliverEmpNO);
        }
        // Bind index is ordinal plus one: deliverCount (ordinal 9) goes to 10 and deliveringCount
        // (ordinal 10) to 11, bound unconditionally since both are primitive.
        stmt.bindLong(10, entity.getDeliverCount());
        stmt.bindLong(11, entity.getDeliveringCount());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TransferBean entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(2, deliverNO);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(3, userCodeSign);
        }
 
        String arrivalVehicleNO = entity.getArrivalVehicleNO();
        if (arrivalVehicleNO != null) {
            stmt.bindString(4, arrivalVehicleNO);
        }
 
        String transferType = entity.getTransferType();
        if (transferType != null) {
            stmt.bindString(5, transferType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String submitStatus = entity.getSubmitStatus();
        if (submitStatus != null) {
            stmt.bindString(7, submitStatus);
        }
 
        String deliverEmpName = entity.getDeliverEmpName();
        if (deliverEmpName != null) {
            stmt.bindString(8, deliverEmpName);
        }
 
        String deliverEmpNO = entity.getDeliverEmpNO();
        if (deliverEmpNO != null) {
            stmt.bindString(9, deliverEmpNO);
        }
        stmt.bindLong(10, entity.getDeliverCount());
        stmt.bindLong(11, entity.getDeliveringCount());
    }

    @Override
    protected final void attachEntity(TransferBean entity) {
        // The base registration runs first, then the entity receives the session this DAO was
        // built with.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is ordinal 0, so it is read at offset+0; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row's columns starting at offset; a nonzero offset lets the
     * columns sit after others in the row, e.g. with offset 5 deliverCount is read from cursor
     * column 14.
     */
    @Override
    public TransferBean readEntity(Cursor cursor, int offset) {
        TransferBean entity = new TransferBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deliverNO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userCodeSign
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // arrivalVehicleNO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // transferType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // submitStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deliverEmpName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deliverEmpNO
            cursor.getLong(offset + 9), // deliverCount
            cursor.getLong(offset + 10) // deliveringCount
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same column positions as
     * the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, TransferBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeliverNO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserCodeSign(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArrivalVehicleNO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTransferType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubmitStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeliverEmpName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeliverEmpNO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // No isNull check here because both count columns are NOT NULL.
        entity.setDeliverCount(cursor.getLong(offset + 9));
        entity.setDeliveringCount(cursor.getLong(offset + 10));
     }
    
    /**
     * Since _id is declared INTEGER PRIMARY KEY, SQLite's rowid is the _id value, so storing it
     * keeps the entity's key equal to its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(TransferBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TransferBean entity) {
        // Returns null for a null entity; hasKey below dereferences its argument, so it needs a
        // non-null entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransferBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true allows existing rows to be updated and refreshed into entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
