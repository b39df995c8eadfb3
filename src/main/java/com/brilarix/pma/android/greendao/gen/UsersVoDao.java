/*
 * Stores UsersVo objects in the three-column USERS_VO table through greenDAO's AbstractDao, with
 * no primary key (Void key type). The Properties ordinals, the DDL column order, the 1-based bind
 * slots in both bindValues overloads and the cursor offsets in both readEntity methods all follow
 * one order: empCode, empName, position. Changing a column means editing all of those places
 * together.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.UsersVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USERS_VO".
*/
public class UsersVoDao extends AbstractDao<UsersVo, Void> {

    public static final String TABLENAME = "USERS_VO";

    /**
     * Properties of entity UsersVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All three columns are nullable TEXT and none is a key, so ordinal n maps to bind slot n
         * + 1 and cursor column offset + n.
         */
        public final static Property EmpCode = new Property(0, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(1, String.class, "empName", false, "EMP_NAME");
        public final static Property Position = new Property(2, String.class, "position", false, "POSITION");
    }


    public UsersVoDao(DaoConfig config) {
        super(config);
    }
    
    public UsersVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or UNIQUE constraint is declared, so SQLite accepts several rows holding
        // identical values.
        db.execSQL("CREATE TABLE " + constraint + "\"USERS_VO\" (" + //
                "\"EMP_CODE\" TEXT," + // 0: empCode
                "\"EMP_NAME\" TEXT," + // 1: empName
                "\"POSITION\" TEXT);"); // 2: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERS_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UsersVo entity) {
        // Clearing first keeps a null field from inheriting the value bound for the previous
        // entity on this reused statement; skipped slots become NULL.
        stmt.clearBindings();
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(1, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(2, empName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(3, position);
        }
    }

    /**
     * This is the SQLiteStatement twin of the overload above and must bind the same slots in the
     * same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UsersVo entity) {
        stmt.clearBindings();
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(1, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(2, empName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(3, position);
        }
    }

    /**
     * There is no key column, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * For example, offset 0 reads empCode, empName and position from columns 0, 1 and 2. A NULL
     * column becomes a null field, not an empty string.
     */
    @Override
    public UsersVo readEntity(Cursor cursor, int offset) {
        UsersVo entity = new UsersVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // empCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // empName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // position
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UsersVo entity, int offset) {
        entity.setEmpCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmpName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosition(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Without a key property, the new rowId is dropped and the entity is left unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(UsersVo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(UsersVo entity) {
        return null;
    }

    /**
     * Always false, since UsersVo has no key for this DAO to inspect.
     */
    @Override
    public boolean hasKey(UsersVo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
