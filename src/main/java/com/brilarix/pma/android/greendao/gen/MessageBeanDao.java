/*
 * Maps MessageBean objects to rows of the MESSAGE_BEAN table for greenDAO. The five leading
 * columns are a nullable id and four nullable strings, bound at index ordinal + 1 and read at
 * offset + ordinal. The isDefault flag has no SQLite boolean type, so it is written as 1 or 0 and
 * read back by comparing with zero. After an insert, updateKeyAfterInsert stores the new row id in
 * _id.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageBeanDao  extends AbstractDao<MessageBean,Long> {

    public static final String TABLENAME = "MESSAGE_BEAN";

    /** Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property messageTitleProperty = new Property(1, String.class, "messageTitle", false, "MESSAGE_TITLE");
        public final static Property contentTextProperty = new Property(2, String.class, "contentText", false, "CONTENT_TEXT");
        public final static Property userCodeSignProperty = new Property(3, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property messageTypeProperty = new Property(4, String.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * This is a primitive boolean, so it is never null. It is stored in an INTEGER NOT NULL
         * column, is always bound, and is read without an isNull check.
         */
        public final static Property isDefaultProperty = new Property(5, boolean.class, "isDefault", false, "IS_DEFAULT");
    }


    public MessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted messages.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MESSAGE_TITLE\" TEXT," + // 1: messageTitle
                "\"CONTENT_TEXT\" TEXT," + // 2: contentText
                "\"USER_CODE_SIGN\" TEXT," + // 3: userCodeSign
                "\"MESSAGE_TYPE\" TEXT," + // 4: messageType
                "\"IS_DEFAULT\" INTEGER NOT NULL );"); // 5: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Null strings below are skipped rather than bound, so this clear is what makes them NULL
        // instead of the previous message's values.
        stmt.clearBindings();
 
        Long idValue = entity.get_id();
        // A null id leaves parameter 1 NULL, so SQLite assigns the id on insert.
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
 
        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(2, messageTitle);
        }
 
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(3, contentText);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(4, userCodeSign);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(5, messageType);
        }
        // The flag is bound unconditionally to match the NOT NULL column: true becomes 1L and
        // false becomes 0L.
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Uses the same order and null rules as the DatabaseStatement overload above, and the two
        // must change together.
        stmt.clearBindings();
 
        Long idValue = entity.get_id();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
 
        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(2, messageTitle);
        }
 
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(3, contentText);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(4, userCodeSign);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(5, messageType);
        }
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Nullable strings are checked with isNull first. isDefault is true for any nonzero stored
        // value: 1 reads as true, 0 as false.
        MessageBean entity = new MessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contentText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userCodeSign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageType
            cursor.getShort(offset + 5) != 0 // isDefault
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Refills an existing MessageBean in place, using the same positions as the
        // constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContentText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserCodeSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Uses the same nonzero-means-true rule as the constructor path, so both reads agree.
        entity.setIsDefault(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // Stores the id SQLite assigned on insert, after which hasKey returns true.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageBean entity) {
        // Returns null for a null entity, whereas hasKey below needs a non-null one.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MessageBean entity) {
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored messages in place.
        return true;
    }
    
}
