/*
 * Maps InstantNotificationEntity objects to rows of the INSTANT_NOTIFICATION_ENTITY SQLite table
 * through greenDAO's AbstractDao. The Properties ordinals set one column order that createTable,
 * both bindValues overloads and both readEntity methods must share. Ordinal n is bound at
 * statement index n + 1 and read from cursor column offset + n. After an insert,
 * updateKeyAfterInsert writes the row id SQLite assigned back into the entity's _id, which is what
 * getKey and hasKey later look at.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.InstantNotificationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InstantNotificationEntityDao  extends AbstractDao <InstantNotificationEntity,Long> {

    public static final String TABLENAME = "INSTANT_NOTIFICATION_ENTITY";

    /** Properties of entity InstantNotificationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Every read takes it from cursor column offset + 0, and
         * every bind puts it at index 1.
         */
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userCodeSignProperty = new Property(1, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property waybillNoProperty = new Property(2, String.class, "waybillNo", false, "WAYBILL_NO");
        /**
         * This is the only primitive field, so it can never be null. The table marks it NOT NULL,
         * bindValues always binds it, and the read methods skip the isNull check for it.
         */
        public final static Property waybillScanTimeProperty = new Property(3, long.class, "waybillScanTime", false, "WAYBILL_SCAN_TIME");
        public final static Property cargoTypeProperty = new Property(4, String.class, "cargoType", false, "CARGO_TYPE");
        public final static Property errMsgProperty = new Property(5, String.class, "errMsg", false, "ERR_MSG");
        public final static Property errTagProperty = new Property(6, String.class, "errTag", false, "ERR_TAG");
    }


    public InstantNotificationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InstantNotificationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite issue ids larger than any used before, so a deleted
        // notification's id is not given to a new row.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTANT_NOTIFICATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_CODE_SIGN\" TEXT," + // 1: userCodeSign
                "\"WAYBILL_NO\" TEXT," + // 2: waybillNo
                "\"WAYBILL_SCAN_TIME\" INTEGER NOT NULL ," + // 3: waybillScanTime
                "\"CARGO_TYPE\" TEXT," + // 4: cargoType
                "\"ERR_MSG\" TEXT," + // 5: errMsg
                "\"ERR_TAG\" TEXT);"); // 6: errTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTANT_NOTIFICATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InstantNotificationEntity entity) {
        // Null fields below are skipped rather than bound, so clearing first leaves each skipped
        // parameter as NULL. Without this call, a reused statement would keep the previous
        // entity's value. For example, binding errMsg "timeout" for one entity and then a null
        // errMsg for the next still writes NULL for the second.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        Long idValue = entity.get_id();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
        stmt.bindLong(4, entity.getWaybillScanTime());

        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(5, cargoType);
        }
 
        String errMsg = entity.getErrMsg();
        if (errMsg != null) {
            stmt.bindString(6, errMsg);
        }
 
        String errTag = entity.getErrTag();
        if (errTag != null) {
            stmt.bindString(7, errTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InstantNotificationEntity entity) {
        // Uses the same binding order and null rules as the DatabaseStatement overload above, and
        // the two must be changed together.
        stmt.clearBindings();
 
        Long idValue = entity.get_id();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
        stmt.bindLong(4, entity.getWaybillScanTime());

        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(5, cargoType);
        }
 
        String errMsg = entity.getErrMsg();
        if (errMsg != null) {
            stmt.bindString(6, errMsg);
        }
 
        String errTag = entity.getErrTag();
        if (errTag != null) {
            stmt.bindString(7, errTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is the first
        // of them. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InstantNotificationEntity readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor in ordinal order. Each nullable column is checked
        // with isNull so that SQL NULL becomes a Java null, while waybillScanTime at offset + 3 is
        // read directly.
        InstantNotificationEntity entity = new InstantNotificationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userCodeSign
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // waybillNo
            cursor.getLong(offset + 3), // waybillScanTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cargoType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // errMsg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // errTag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InstantNotificationEntity entity, int offset) {
        // Refills an existing entity in place, using the same column positions as the
        // constructor-based readEntity above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserCodeSign(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWaybillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWaybillScanTime(cursor.getLong(offset + 3));
        entity.setCargoType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setErrMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrTag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InstantNotificationEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it in _id makes hasKey return true
        // for this entity from now on.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InstantNotificationEntity entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InstantNotificationEntity entity) {
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows of this type in place through
        // bindValues.
        return true;
    }
    
}
