/*
 * Maps TruckLoadingNewTaskEntity objects to and from rows of one SQLite table through the greenDAO
 * AbstractDao base class. Properties assigns each field a column ordinal and createTable declares
 * the columns in that same order. bindValues writes an entity into statement parameters at ordinal
 * plus one, and both readEntity overloads read cursor columns at offset plus ordinal, so all of
 * these must stay aligned. The optional DaoSession is kept so every entity attached to this DAO
 * gets a reference to it, and insert writes the new row id back into the entity's id.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRUCK_LOADING_NEW_TASK_ENTITY".
*/
public class TruckLoadingNewTaskEntityDao extends AbstractDao<TruckLoadingNewTaskEntity, Long> {

    /**
     * Must equal the table name quoted inside createTable and dropTable, which repeat it as
     * literals rather than using this constant.
     */
    public static final String TABLENAME = "TRUCK_LOADING_NEW_TASK_ENTITY";

    /**
     * Properties of entity TruckLoadingNewTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal: it is the cursor offset read in
         * readEntity and one less than the parameter index used in bindValues, so id is read at
         * offset 0 and bound at 1. The true flag marks the primary key, stored in the "_id"
         * column.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property destOrgCode = new Property(1, String.class, "destOrgCode", false, "DEST_ORG_CODE");
        public final static Property destOrgName = new Property(2, String.class, "destOrgName", false, "DEST_ORG_NAME");
        public final static Property operatorCode = new Property(3, String.class, "operatorCode", false, "OPERATOR_CODE");
        public final static Property operatorName = new Property(4, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property origOrgCode = new Property(5, String.class, "origOrgCode", false, "ORIG_ORG_CODE");
        public final static Property origOrgName = new Property(6, String.class, "origOrgName", false, "ORIG_ORG_NAME");
        public final static Property platformCode = new Property(7, String.class, "platformCode", false, "PLATFORM_CODE");
        public final static Property status = new Property(8, String.class, "status", false, "STATUS");
        public final static Property taskNo = new Property(9, String.class, "taskNo", false, "TASK_NO");
        public final static Property vehicleNo = new Property(10, String.class, "vehicleNo", false, "VEHICLE_NO");
        /**
         * Booleans are kept as INTEGER 0 or 1: bindValues writes 1L or 0L, and readEntity treats
         * any nonzero value as true.
         */
        public final static Property air = new Property(11, boolean.class, "air", false, "AIR");
        public final static Property straight = new Property(12, boolean.class, "straight", false, "STRAIGHT");
        public final static Property userCodeSign = new Property(13, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        /**
         * Primitive int and long properties have NOT NULL columns, so bindValues always binds them
         * and readEntity reads them without a null check.
         */
        public final static Property truckLoadingNewType = new Property(14, int.class, "truckLoadingNewType", false, "TRUCK_LOADING_NEW_TYPE");
        public final static Property truckIsSubmit = new Property(15, int.class, "truckIsSubmit", false, "TRUCK_IS_SUBMIT");
        public final static Property ltlTotalCount = new Property(16, long.class, "ltlTotalCount", false, "LTL_TOTAL_COUNT");
        public final static Property expTotalCount = new Property(17, long.class, "expTotalCount", false, "EXP_TOTAL_COUNT");
        public final static Property ltlScanedCount = new Property(18, long.class, "ltlScanedCount", false, "LTL_SCANED_COUNT");
        public final static Property expScanedCount = new Property(19, long.class, "expScanedCount", false, "EXP_SCANED_COUNT");
    }

    /**
     * Stays null when the single-argument constructor is used; attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so loaded entities receive no DaoSession.
     */
    public TruckLoadingNewTaskEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it after the base class
     * has stored the same object.
     */
    public TruckLoadingNewTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "TRUCK_LOADING_NEW_TASK_ENTITY" (...), so calling it again on an existing table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind positions.
        // Reference-typed fields get nullable columns and primitive fields get NOT NULL.
        // AUTOINCREMENT on _id means SQLite picks the key when the id parameter is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"TRUCK_LOADING_NEW_TASK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEST_ORG_CODE\" TEXT," + // 1: destOrgCode
                "\"DEST_ORG_NAME\" TEXT," + // 2: destOrgName
                "\"OPERATOR_CODE\" TEXT," + // 3: operatorCode
                "\"OPERATOR_NAME\" TEXT," + // 4: operatorName
                "\"ORIG_ORG_CODE\" TEXT," + // 5: origOrgCode
                "\"ORIG_ORG_NAME\" TEXT," + // 6: origOrgName
                "\"PLATFORM_CODE\" TEXT," + // 7: platformCode
                "\"STATUS\" TEXT," + // 8: status
                "\"TASK_NO\" TEXT," + // 9: taskNo
                "\"VEHICLE_NO\" TEXT," + // 10: vehicleNo
                "\"AIR\" INTEGER NOT NULL ," + // 11: air
                "\"STRAIGHT\" INTEGER NOT NULL ," + // 12: straight
                "\"USER_CODE_SIGN\" TEXT," + // 13: userCodeSign
                "\"TRUCK_LOADING_NEW_TYPE\" INTEGER NOT NULL ," + // 14: truckLoadingNewType
                "\"TRUCK_IS_SUBMIT\" INTEGER NOT NULL ," + // 15: truckIsSubmit
                "\"LTL_TOTAL_COUNT\" INTEGER NOT NULL ," + // 16: ltlTotalCount
                "\"EXP_TOTAL_COUNT\" INTEGER NOT NULL ," + // 17: expTotalCount
                "\"LTL_SCANED_COUNT\" INTEGER NOT NULL ," + // 18: ltlScanedCount
                "\"EXP_SCANED_COUNT\" INTEGER NOT NULL );"); // 19: expScanedCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRUCK_LOADING_NEW_TASK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TruckLoadingNewTaskEntity entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a skipped parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert stores NULL in _id and SQLite assigns the next
        // key. updateKeyAfterInsert then copies that key back into the entity.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String destOrgCode = entity.getDestOrgCode();
        if (destOrgCode != null) {
            stmt.bindString(2, destOrgCode);
        }
 
        String destOrgName = entity.getDestOrgName();
        if (destOrgName != null) {
            stmt.bindString(3, destOrgName);
        }
 
        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(4, operatorCode);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(5, operatorName);
        }
 
        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(6, origOrgCode);
        }
 
        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(7, origOrgName);
        }
 
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(8, platformCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(10, taskNo);
        }
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(11, vehicleNo);
        }
        // Converts each boolean to 1L or 0L, the only two values readEntity turns back into false
        // and true.
        stmt.bindLong(12, entity.getAir() ? 1L: 0L);
        stmt.bindLong(13, entity.getStraight() ? 1L: 0L);
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(14, userCodeSign);
        }
        // The int and long fields cannot be null, so they are bound unconditionally. Each int is
        // widened to long for bindLong.
        stmt.bindLong(15, entity.getTruckLoadingNewType());
        stmt.bindLong(16, entity.getTruckIsSubmit());
        stmt.bindLong(17, entity.getLtlTotalCount());
        stmt.bindLong(18, entity.getExpTotalCount());
        stmt.bindLong(19, entity.getLtlScanedCount());
        stmt.bindLong(20, entity.getExpScanedCount());
    }

    /**
     * Same binding as the DatabaseStatement overload above, for a raw Android SQLiteStatement. Any
     * change to the column layout must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TruckLoadingNewTaskEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String destOrgCode = entity.getDestOrgCode();
        if (destOrgCode != null) {
            stmt.bindString(2, destOrgCode);
        }
 
        String destOrgName = entity.getDestOrgName();
        if (destOrgName != null) {
            stmt.bindString(3, destOrgName);
        }
 
        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(4, operatorCode);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(5, operatorName);
        }
 
        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(6, origOrgCode);
        }
 
        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(7, origOrgName);
        }
 
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(8, platformCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(10, taskNo);
        }
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(11, vehicleNo);
        }
        stmt.bindLong(12, entity.getAir() ? 1L: 0L);
        stmt.bindLong(13, entity.getStraight() ? 1L: 0L);
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(14, userCodeSign);
        }
        stmt.bindLong(15, entity.getTruckLoadingNewType());
        stmt.bindLong(16, entity.getTruckIsSubmit());
        stmt.bindLong(17, entity.getLtlTotalCount());
        stmt.bindLong(18, entity.getExpTotalCount());
        stmt.bindLong(19, entity.getLtlScanedCount());
        stmt.bindLong(20, entity.getExpScanedCount());
    }

    @Override
    protected final void attachEntity(TruckLoadingNewTaskEntity entity) {
        // The base class registers the entity first, and then the entity receives the session;
        // this hands it null when the DAO was built without a session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0 and returns null when it is NULL, so the key can
        // be found without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TruckLoadingNewTaskEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 20 consecutive columns starting at offset, passed in
        // constructor order. With offset 0 it reads columns 0 to 19; with offset 20, as when this
        // entity's columns follow another table's 20 in a joined row, it reads 20 to 39. Nullable
        // columns become null, booleans are true for any nonzero short, and NOT NULL numbers are
        // read directly.
        TruckLoadingNewTaskEntity entity = new TruckLoadingNewTaskEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // destOrgCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // destOrgName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operatorCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operatorName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // origOrgCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // origOrgName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // platformCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taskNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vehicleNo
            cursor.getShort(offset + 11) != 0, // air
            cursor.getShort(offset + 12) != 0, // straight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userCodeSign
            cursor.getInt(offset + 14), // truckLoadingNewType
            cursor.getInt(offset + 15), // truckIsSubmit
            cursor.getLong(offset + 16), // ltlTotalCount
            cursor.getLong(offset + 17), // expTotalCount
            cursor.getLong(offset + 18), // ltlScanedCount
            cursor.getLong(offset + 19) // expScanedCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TruckLoadingNewTaskEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of allocating a new
        // one, using the same offsets as the constructor-based readEntity above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDestOrgCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDestOrgName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperatorCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperatorName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrigOrgCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrigOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlatformCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaskNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVehicleNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // A stored 0 gives false and any other value gives true, matching the 1L or 0L written by
        // bindValues.
        entity.setAir(cursor.getShort(offset + 11) != 0);
        entity.setStraight(cursor.getShort(offset + 12) != 0);
        entity.setUserCodeSign(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTruckLoadingNewType(cursor.getInt(offset + 14));
        entity.setTruckIsSubmit(cursor.getInt(offset + 15));
        entity.setLtlTotalCount(cursor.getLong(offset + 16));
        entity.setExpTotalCount(cursor.getLong(offset + 17));
        entity.setLtlScanedCount(cursor.getLong(offset + 18));
        entity.setExpScanedCount(cursor.getLong(offset + 19));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TruckLoadingNewTaskEntity entity, long rowId) {
        // The row id SQLite returns for the insert becomes the entity's id. Because _id is an
        // INTEGER PRIMARY KEY, the row id and the key are the same value.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TruckLoadingNewTaskEntity entity) {
        // Tolerates a null entity and returns null; for an unsaved entity whose id was never set
        // it also returns null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TruckLoadingNewTaskEntity entity) {
        // Unlike getKey, this calls get_id() directly, so the entity must not be null. It is true
        // once an id was set manually or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true: entities of this DAO are mutable, matching the setters used by the in-place
        // readEntity and by updateKeyAfterInsert.
        return true;
    }
    
}
