/*
 * Maps CheckMessage objects to the CHECK_MESSAGE table for greenDAO, with an autoincrement _id
 * primary key and five text columns. Writes go through bindValues, which puts the key at parameter
 * 1 and the five strings at parameters 2 to 6. Reads go through readKey and readEntity, which take
 * the same columns from cursor positions offset to offset + 5. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity; hasKey then reports the entity as
 * having a key, and getKey returns that id.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.CheckMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHECK_MESSAGE".
*/
public class CheckMessageDao extends AbstractDao<CheckMessage, Long> {

    public static final String TABLENAME = "CHECK_MESSAGE";

    /**
     * Properties of entity CheckMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix the column order that createTable, bindValues and readEntity all
         * rely on, so changing one ordinal means changing all of them together; the true flag
         * marks _id as the primary key.
         */
        public final static Property primaryKey = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userCodeSign = new Property(1, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property messageID = new Property(2, String.class, "messageID", false, "MESSAGE_ID");
        public final static Property messageContent = new Property(3, String.class, "messageContent", false, "MESSAGE_CONTENT");
        public final static Property messageType = new Property(4, String.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * createTime is stored as TEXT, so ordering by it compares strings rather than numbers.
         */
        public final static Property createTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
    }


    public CheckMessageDao(DaoConfig config) {
        super(config);
    }
    
    public CheckMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"USER_CODE_SIGN\" TEXT," + // 1: userCodeSign
                "\"MESSAGE_ID\" TEXT," + // 2: messageID
                "\"MESSAGE_CONTENT\" TEXT," + // 3: messageContent
                "\"MESSAGE_TYPE\" TEXT," + // 4: messageType
                "\"CREATE_TIME\" TEXT);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckMessage entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL after clearBindings, so SQLite assigns the next id
        // for the INTEGER PRIMARY KEY on insert.
        Long primaryKey = entity.get_id();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String messageID = entity.getMessageID();
        if (messageID != null) {
            stmt.bindString(3, messageID);
        }
 
        String messageContent = entity.getMessageContent();
        if (messageContent != null) {
            stmt.bindString(4, messageContent);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(5, messageType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
    }

    /**
     * This overload for the platform SQLiteStatement must bind the same values at the same indexes
     * as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckMessage entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.get_id();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String messageID = entity.getMessageID();
        if (messageID != null) {
            stmt.bindString(3, messageID);
        }
 
        String messageContent = entity.getMessageContent();
        if (messageContent != null) {
            stmt.bindString(4, messageContent);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(5, messageType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset is read. For example, with offset 0 the first cursor column is
        // returned, or null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CheckMessage readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow column order 0 to 5; a swapped string column would
        // load silently into the wrong field.
        CheckMessage entity = new CheckMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userCodeSign
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // messageID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckMessage entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserCodeSign(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(CheckMessage entity, long rowId) {
        // rowId equals _id because an INTEGER PRIMARY KEY column is SQLite's rowid; for example,
        // an insert returning 42 sets _id to 42.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CheckMessage entity) {
        // A null entity gives null instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckMessage entity) {
        // A non-null id, such as one set by updateKeyAfterInsert, counts as having a key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
