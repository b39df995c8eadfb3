/*
 * Maps UnloadNewUsers objects to rows of the UNLOAD_NEW_USERS table, which has seven nullable text
 * columns and no primary key, so the key type is Void. Writes bind each non-null string at its
 * ordinal plus one, and reads take column offset plus ordinal. Every key method returns null or
 * false, so no row has a key the DAO can read, store or look up. This table is separate from the
 * USERS text column of UNLOAD_NEW_TASK_ENTITY, which stores its user lists through a converter
 * instead.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewUsers;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNLOAD_NEW_USERS".
*/
public class UnloadNewUsersDao extends AbstractDao<UnloadNewUsers, Void> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "UNLOAD_NEW_USERS";

    /**
     * Properties of entity UnloadNewUsers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property has the primary-key flag set; ordinals 0 to 6 give the column order used by
         * createTable and both readers.
         */
        public final static Property beginTime = new Property(0, String.class, "beginTime", false, "BEGIN_TIME");
        public final static Property leaveTime = new Property(1, String.class, "leaveTime", false, "LEAVE_TIME");
        public final static Property taskNo = new Property(2, String.class, "taskNo", false, "TASK_NO");
        public final static Property userCode = new Property(3, String.class, "userCode", false, "USER_CODE");
        public final static Property userName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property userOrgCode = new Property(5, String.class, "userOrgCode", false, "USER_ORG_CODE");
        public final static Property userOrgName = new Property(6, String.class, "userOrgName", false, "USER_ORG_NAME");
    }


    public UnloadNewUsersDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; this DAO keeps no field for it.
     */
    public UnloadNewUsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating an existing table a no-op; without it, SQLite fails when
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No key column is declared, so SQLite tells rows apart only by its implicit rowid, which
        // this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"UNLOAD_NEW_USERS\" (" + //
                "\"BEGIN_TIME\" TEXT," + // 0: beginTime
                "\"LEAVE_TIME\" TEXT," + // 1: leaveTime
                "\"TASK_NO\" TEXT," + // 2: taskNo
                "\"USER_CODE\" TEXT," + // 3: userCode
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"USER_ORG_CODE\" TEXT," + // 5: userOrgCode
                "\"USER_ORG_NAME\" TEXT);"); // 6: userOrgName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause turns dropping a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNLOAD_NEW_USERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnloadNewUsers entity) {
        // Clears the previous row's values, so each null field below is written as SQL NULL.
        stmt.clearBindings();
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            // The bind index is ordinal plus one: beginTime, ordinal 0, goes to parameter 1.
            stmt.bindString(1, beginTime);
        }
 
        String leaveTime = entity.getLeaveTime();
        if (leaveTime != null) {
            stmt.bindString(2, leaveTime);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(3, taskNo);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(4, userCode);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String userOrgCode = entity.getUserOrgCode();
        if (userOrgCode != null) {
            stmt.bindString(6, userOrgCode);
        }
 
        String userOrgName = entity.getUserOrgName();
        if (userOrgName != null) {
            stmt.bindString(7, userOrgName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnloadNewUsers entity) {
        // Same bindings as the DatabaseStatement variant, for Android's SQLiteStatement; both must
        // keep the same order.
        stmt.clearBindings();
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(1, beginTime);
        }
 
        String leaveTime = entity.getLeaveTime();
        if (leaveTime != null) {
            stmt.bindString(2, leaveTime);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(3, taskNo);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(4, userCode);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String userOrgCode = entity.getUserOrgCode();
        if (userOrgCode != null) {
            stmt.bindString(6, userOrgCode);
        }
 
        String userOrgName = entity.getUserOrgName();
        if (userOrgName != null) {
            stmt.bindString(7, userOrgName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is no key to read at any offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public UnloadNewUsers readEntity(Cursor cursor, int offset) {
        // For example, with offset 7, userCode (ordinal 3) is read from cursor column 10; a NULL
        // column becomes a null field.
        UnloadNewUsers entity = new UnloadNewUsers( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // beginTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // leaveTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userOrgCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userOrgName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnloadNewUsers entity, int offset) {
        // Overwrites every field of the given entity, setting null wherever the column is NULL.
        entity.setBeginTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLeaveTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserOrgCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(UnloadNewUsers entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UnloadNewUsers entity) {
        // Always null, since the entity has no key property.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnloadNewUsers entity) {
        // Always false, so no entity of this type is treated as having a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
