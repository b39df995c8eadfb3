/*
 * Maps UserEntityVo objects to rows of the USER_ENTITY_VO SQLite table through greenDAO's
 * AbstractDao, with no primary key, hence the Void key type. The static Properties give each
 * column's ordinal, Java type and column name. createTable and dropTable issue the DDL, the two
 * bindValues overloads write an entity into an insert or update statement, and the two readEntity
 * methods read a cursor row back. Property ordinal n matches bind slot n + 1 and cursor column
 * offset + n, so Properties, the DDL, both bind methods and both read methods must change together
 * when a column is added or moved.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.UserEntityVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_ENTITY_VO".
*/
public class UserEntityVoDao extends AbstractDao<UserEntityVo, Void> {

    /**
     * This is the table name used in the DDL, but createTable and dropTable repeat the same
     * literal instead of using this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "USER_ENTITY_VO";

    /**
     * Properties of entity UserEntityVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means bind slot 1 and cursor column offset + 0. The false flag marks none of
         * these columns as a primary key, which matches the Void key type of this DAO.
         */
        public final static Property EmpCode = new Property(0, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(1, String.class, "empName", false, "EMP_NAME");
        public final static Property MobileNo = new Property(2, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property Position = new Property(3, String.class, "position", false, "POSITION");
        public final static Property DeptCode = new Property(4, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property UserPhoneNum = new Property(5, String.class, "userPhoneNum", false, "USER_PHONE_NUM");
        /**
         * This is the only primitive column: it is declared int.class, so the entity always
         * carries a value and the DDL makes FEE_DISCOUNT NOT NULL.
         */
        public final static Property FeeDiscount = new Property(6, int.class, "feeDiscount", false, "FEE_DISCOUNT");
        /**
         * It is a boxed Long rather than a long, so inDate may be null and IN_DATE is a nullable
         * INTEGER.
         */
        public final static Property InDate = new Property(7, Long.class, "inDate", false, "IN_DATE");
        /**
         * UnifiedCode and UnifieldCode are separate columns at ordinals 8 and 9. Each is bound and
         * read on its own, and neither value is copied into the other anywhere in this DAO.
         */
        public final static Property UnifiedCode = new Property(8, String.class, "unifiedCode", false, "UNIFIED_CODE");
        public final static Property UnifieldCode = new Property(9, String.class, "unifieldCode", false, "UNIFIELD_CODE");
    }


    /**
     * Used when no DaoSession is attached; the constructor below passes the session up to
     * AbstractDao.
     */
    public UserEntityVoDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntityVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_ENTITY_VO"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals. No column is declared PRIMARY
        // KEY, so SQLite's implicit rowid is the only row identity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY_VO\" (" + //
                "\"EMP_CODE\" TEXT," + // 0: empCode
                "\"EMP_NAME\" TEXT," + // 1: empName
                "\"MOBILE_NO\" TEXT," + // 2: mobileNo
                "\"POSITION\" TEXT," + // 3: position
                "\"DEPT_CODE\" TEXT," + // 4: deptCode
                "\"USER_PHONE_NUM\" TEXT," + // 5: userPhoneNum
                "\"FEE_DISCOUNT\" INTEGER NOT NULL ," + // 6: feeDiscount
                "\"IN_DATE\" INTEGER," + // 7: inDate
                "\"UNIFIED_CODE\" TEXT," + // 8: unifiedCode
                "\"UNIFIELD_CODE\" TEXT);"); // 9: unifieldCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "USER_ENTITY_VO", which raises an error if
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY_VO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled insert or update statement for one entity. Bind positions are 1-based, so
     * Properties ordinal n is bound at n + 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntityVo entity) {
        // Clearing first matters because the statement is reused. Without it, a slot skipped below
        // for a null field would keep the previous entity's value; after clearing, every unbound
        // slot is written as SQL NULL.
        stmt.clearBindings();
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(1, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(2, empName);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(4, position);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(5, deptCode);
        }
 
        String userPhoneNum = entity.getUserPhoneNum();
        if (userPhoneNum != null) {
            stmt.bindString(6, userPhoneNum);
        }
        // Bound unconditionally because the getter returns a primitive int, so a zero discount is
        // stored as 0 rather than NULL.
        stmt.bindLong(7, entity.getFeeDiscount());
 
        Long inDate = entity.getInDate();
        if (inDate != null) {
            stmt.bindLong(8, inDate);
        }
 
        String unifiedCode = entity.getUnifiedCode();
        if (unifiedCode != null) {
            stmt.bindString(9, unifiedCode);
        }
 
        String unifieldCode = entity.getUnifieldCode();
        if (unifieldCode != null) {
            stmt.bindString(10, unifieldCode);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the raw Android
     * SQLiteStatement. Both overloads must stay identical, or stored rows will differ depending on
     * which statement type greenDAO passes in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntityVo entity) {
        stmt.clearBindings();
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(1, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(2, empName);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(4, position);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(5, deptCode);
        }
 
        String userPhoneNum = entity.getUserPhoneNum();
        if (userPhoneNum != null) {
            stmt.bindString(6, userPhoneNum);
        }
        stmt.bindLong(7, entity.getFeeDiscount());
 
        Long inDate = entity.getInDate();
        if (inDate != null) {
            stmt.bindLong(8, inDate);
        }
 
        String unifiedCode = entity.getUnifiedCode();
        if (unifiedCode != null) {
            stmt.bindString(9, unifiedCode);
        }
 
        String unifieldCode = entity.getUnifieldCode();
        if (unifieldCode != null) {
            stmt.bindString(10, unifieldCode);
        }
    }

    /**
     * The table has no key column, so nothing is read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from the row, starting at offset, so this table's columns can also be
     * read when they sit after other columns in a joined cursor. For example, with offset 3,
     * empCode comes from cursor column 3 and unifieldCode from column 12. The constructor's
     * argument order must match the Properties ordinals.
     */
    @Override
    public UserEntityVo readEntity(Cursor cursor, int offset) {
        UserEntityVo entity = new UserEntityVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // empCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // empName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobileNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // position
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userPhoneNum
            cursor.getInt(offset + 6), // feeDiscount
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // inDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unifiedCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // unifieldCode
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, using the same column layout and the same null
     * handling as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, UserEntityVo entity, int offset) {
        entity.setEmpCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmpName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobileNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosition(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserPhoneNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeeDiscount(cursor.getInt(offset + 6));
        entity.setInDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUnifiedCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnifieldCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * With no key property, the rowId of the new row is dropped and nothing is written back into
     * the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserEntityVo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(UserEntityVo entity) {
        return null;
    }

    /**
     * Always false because the entity carries no key, so this DAO cannot tell a stored instance
     * from a new one.
     */
    @Override
    public boolean hasKey(UserEntityVo entity) {
        return false;
    }

    /**
     * Reports this entity type to AbstractDao as one that may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
