/*
 * Maps BigDeptVo objects to the two-column BIG_DEPT_VO table for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity's fields into
 * statement parameters 1 and 2, and the two readEntity overloads build or refill an entity from
 * cursor columns offset and offset + 1. The table has no key column, so the key methods return
 * null or false, and inserted row ids are not stored on the entity.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.BigDeptVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BIG_DEPT_VO".
*/
public class BigDeptVoDao extends AbstractDao<BigDeptVo, Void> {

    public static final String TABLENAME = "BIG_DEPT_VO";

    /**
     * Properties of entity BigDeptVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal; the cursor reads column offset +
         * ordinal, and the bind index is the ordinal plus one.
         */
        public final static Property deptCode = new Property(0, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property deptName = new Property(1, String.class, "deptName", false, "DEPT_NAME");
    }


    public BigDeptVoDao(DaoConfig config) {
        super(config);
    }
    
    public BigDeptVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "BIG_DEPT_VO" (...), so
        // schema creation can run again without failing on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BIG_DEPT_VO\" (" +
                "\"DEPT_CODE\" TEXT," + // 0: deptCode
                "\"DEPT_NAME\" TEXT);"); // 1: deptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BIG_DEPT_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BigDeptVo entity) {
        // clearBindings resets every parameter to NULL, so a null field skipped below does not
        // keep the previous entity's value on the reused statement.
        stmt.clearBindings();
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(1, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(2, deptName);
        }
    }

    /**
     * This applies the same binding to the platform SQLiteStatement type; both overloads must stay
     * in the same column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BigDeptVo entity) {
        stmt.clearBindings();
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(1, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(2, deptName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BigDeptVo readEntity(Cursor cursor, int offset) {
        // Each column becomes null when it is SQL NULL and a string otherwise; offset lets the
        // entity's columns start later in a wider cursor.
        BigDeptVo entity = new BigDeptVo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deptCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // deptName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BigDeptVo entity, int offset) {
        entity.setDeptCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeptName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override    
    protected final Void updateKeyAfterInsert(BigDeptVo entity, long rowId) {
        // Unknown key: updateKeyAfterInsert has no effect
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BigDeptVo entity) {
        return null;
    }

    @Override
    public boolean hasKey(BigDeptVo entity) {
        // Returns false for every entity because no key column is declared.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
