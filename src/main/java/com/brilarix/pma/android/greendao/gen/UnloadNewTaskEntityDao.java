/*
 * Maps UnloadNewTaskEntity objects to rows of the UNLOAD_NEW_TASK_ENTITY SQLite table for
 * greenDAO, with the Long _id column as key. Properties fixes each column's ordinal, and
 * createTable, both bindValues methods and both readEntity methods follow it: the bind index is
 * ordinal plus one, and the cursor column is offset plus ordinal. The users and bills lists pass
 * through two converter instances, which turn them into strings on write and rebuild them on read,
 * so the table holds only text and integer columns. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity. attachEntity hands the stored DaoSession to each entity the base
 * class attaches.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewUsers;
import com.brilarix.pma.android.greendao.converter.UnloadNewPreBillListConverter;
import com.brilarix.pma.android.greendao.converter.UnloadNewUsersListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNLOAD_NEW_TASK_ENTITY".
*/
public class UnloadNewTaskEntityDao extends AbstractDao<UnloadNewTaskEntity, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable; changing one without the others
     * points queries at a different table.
     */
    public static final String TABLENAME = "UNLOAD_NEW_TASK_ENTITY";

    /**
     * Properties of entity UnloadNewTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column is named _id, so it binds at index
         * 1, and readKey reads it from cursor column offset + 0.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property mainUserCode = new Property(1, String.class, "mainUserCode", false, "MAIN_USER_CODE");
        public final static Property mainUserName = new Property(2, String.class, "mainUserName", false, "MAIN_USER_NAME");
        public final static Property platformCode = new Property(3, String.class, "platformCode", false, "PLATFORM_CODE");
        public final static Property status = new Property(4, String.class, "status", false, "STATUS");
        public final static Property taskNo = new Property(5, String.class, "taskNo", false, "TASK_NO");
        public final static Property vehicleNo = new Property(6, String.class, "vehicleNo", false, "VEHICLE_NO");
        public final static Property unloadType = new Property(7, String.class, "unloadType", false, "UNLOAD_TYPE");
        public final static Property line = new Property(8, String.class, "line", false, "LINE");
        public final static Property users = new Property(9, String.class, "users", false, "USERS");
        public final static Property bills = new Property(10, String.class, "bills", false, "BILLS");
        public final static Property billNoStr = new Property(11, String.class, "billNoStr", false, "BILL_NO_STR");
        public final static Property userCodeSign = new Property(12, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        /**
         * The four counts and the flag below are primitives, so their columns are INTEGER NOT NULL
         * and they are always bound, never skipped as null.
         */
        public final static Property ltlTotalCount = new Property(13, long.class, "ltlTotalCount", false, "LTL_TOTAL_COUNT");
        public final static Property expTotalCount = new Property(14, long.class, "expTotalCount", false, "EXP_TOTAL_COUNT");
        public final static Property ltlScanedCount = new Property(15, long.class, "ltlScanedCount", false, "LTL_SCANED_COUNT");
        public final static Property expScanedCount = new Property(16, long.class, "expScanedCount", false, "EXP_SCANED_COUNT");
        /**
         * The property name addClerkExpTAG matches the entity's getter and setter, while this Java
         * field differs only in case; the boolean is stored as 1 or 0.
         */
        public final static Property addClerkExpTag = new Property(17, boolean.class, "addClerkExpTAG", false, "ADD_CLERK_EXP_TAG");
        public final static Property origOrgType = new Property(18, String.class, "origOrgType", false, "ORIG_ORG_TYPE");
    }

    /**
     * One converter instance per DAO, reused by every bind and read; a null list is never passed
     * to toJson7, and a NULL column never reaches fromJson7.
     */
    private final UnloadNewUsersListConverter usersConverter = new UnloadNewUsersListConverter();
    private final UnloadNewPreBillListConverter billsConverter = new UnloadNewPreBillListConverter();

    /**
     * Set only by the two-argument constructor; attachEntity passes it on to entities, so with the
     * one-argument constructor entities receive null.
     */
    private DaoSession daoSession;


    public UnloadNewTaskEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UnloadNewTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists; with false, SQLite fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because readEntity reads column
        // offset + n for property n. AUTOINCREMENT on _id makes SQLite assign increasing ids that
        // are not reused after deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"UNLOAD_NEW_TASK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAIN_USER_CODE\" TEXT," + // 1: mainUserCode
                "\"MAIN_USER_NAME\" TEXT," + // 2: mainUserName
                "\"PLATFORM_CODE\" TEXT," + // 3: platformCode
                "\"STATUS\" TEXT," + // 4: status
                "\"TASK_NO\" TEXT," + // 5: taskNo
                "\"VEHICLE_NO\" TEXT," + // 6: vehicleNo
                "\"UNLOAD_TYPE\" TEXT," + // 7: unloadType
                "\"LINE\" TEXT," + // 8: line
                "\"USERS\" TEXT," + // 9: users
                "\"BILLS\" TEXT," + // 10: bills
                "\"BILL_NO_STR\" TEXT," + // 11: billNoStr
                "\"USER_CODE_SIGN\" TEXT," + // 12: userCodeSign
                "\"LTL_TOTAL_COUNT\" INTEGER NOT NULL ," + // 13: ltlTotalCount
                "\"EXP_TOTAL_COUNT\" INTEGER NOT NULL ," + // 14: expTotalCount
                "\"LTL_SCANED_COUNT\" INTEGER NOT NULL ," + // 15: ltlScanedCount
                "\"EXP_SCANED_COUNT\" INTEGER NOT NULL ," + // 16: expScanedCount
                "\"ADD_CLERK_EXP_TAG\" INTEGER NOT NULL ," + // 17: addClerkExpTAG
                "\"ORIG_ORG_TYPE\" TEXT);"); // 18: origOrgType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNLOAD_NEW_TASK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnloadNewTaskEntity entity) {
        // Statements are reused across rows, so old values are cleared first; any field skipped
        // below as null then binds as SQL NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite choose the _id on insert; a
            // set id is written as given.
            stmt.bindLong(1, id);
        }
 
        String mainUserCode = entity.getMainUserCode();
        if (mainUserCode != null) {
            stmt.bindString(2, mainUserCode);
        }
 
        String mainUserName = entity.getMainUserName();
        if (mainUserName != null) {
            stmt.bindString(3, mainUserName);
        }
 
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(4, platformCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(6, taskNo);
        }
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(7, vehicleNo);
        }
 
        String unloadType = entity.getUnloadType();
        if (unloadType != null) {
            stmt.bindString(8, unloadType);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(9, line);
        }
 
        List<UnloadNewUsers> users = entity.getUsers();
        if (users != null) {
            // The users list is stored as the string toJson7 returns. Only a null list leaves
            // USERS as NULL, and readEntity turns that NULL back into a null list, not an empty
            // one.
            stmt.bindString(10, usersConverter.toJson7(users));
        }
 
        List<UnloadNewPreBill> bills = entity.getBills();
        if (bills != null) {
            // Same handling as users, through the bills converter into column BILLS at index 11.
            stmt.bindString(11, billsConverter.toJson6(bills));
        }
 
        String billNoStr = entity.getBillNoStr();
        if (billNoStr != null) {
            stmt.bindString(12, billNoStr);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(13, userCodeSign);
        }
        // Indexes 14 to 18 follow ordinals 13 to 17; these primitives are always bound, as their
        // NOT NULL columns require.
        stmt.bindLong(14, entity.getLtlTotalCount());
        stmt.bindLong(15, entity.getExpTotalCount());
        stmt.bindLong(16, entity.getLtlScanedCount());
        stmt.bindLong(17, entity.getExpScanedCount());
        // True is stored as 1 and false as 0; both readEntity methods map any non-zero value back
        // to true.
        stmt.bindLong(18, entity.getAddClerkExpTAG() ? 1L: 0L);
 
        String origOrgType = entity.getOrigOrgType();
        if (origOrgType != null) {
            stmt.bindString(19, origOrgType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnloadNewTaskEntity entity) {
        // Same binding as the DatabaseStatement variant, for Android's SQLiteStatement; any column
        // change has to be made in both methods, in the same order.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mainUserCode = entity.getMainUserCode();
        if (mainUserCode != null) {
            stmt.bindString(2, mainUserCode);
        }
 
        String mainUserName = entity.getMainUserName();
        if (mainUserName != null) {
            stmt.bindString(3, mainUserName);
        }
 
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(4, platformCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(6, taskNo);
        }
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(7, vehicleNo);
        }
 
        String unloadType = entity.getUnloadType();
        if (unloadType != null) {
            stmt.bindString(8, unloadType);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(9, line);
        }
 
        List<UnloadNewUsers> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(10, usersConverter.toJson7(users));
        }
 
        List<UnloadNewPreBill> bills = entity.getBills();
        if (bills != null) {
            stmt.bindString(11, billsConverter.toJson6(bills));
        }
 
        String billNoStr = entity.getBillNoStr();
        if (billNoStr != null) {
            stmt.bindString(12, billNoStr);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(13, userCodeSign);
        }
        stmt.bindLong(14, entity.getLtlTotalCount());
        stmt.bindLong(15, entity.getExpTotalCount());
        stmt.bindLong(16, entity.getLtlScanedCount());
        stmt.bindLong(17, entity.getExpScanedCount());
        stmt.bindLong(18, entity.getAddClerkExpTAG() ? 1L: 0L);
 
        String origOrgType = entity.getOrigOrgType();
        if (origOrgType != null) {
            stmt.bindString(19, origOrgType);
        }
    }

    @Override
    protected final void attachEntity(UnloadNewTaskEntity entity) {
        super.attachEntity(entity);
        // Runs after the base class attaches the entity, giving the entity the session this DAO
        // was built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, otherwise the long there; offset is the index of this
        // entity's first column in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnloadNewTaskEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order, which matches the ordinals. For
        // example, with offset 3, taskNo (ordinal 5) comes from cursor column 8. Nullable columns
        // become null, and the two list columns go through fromJson7 and fromJson6 only when not
        // NULL.
        UnloadNewTaskEntity entity = new UnloadNewTaskEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mainUserCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mainUserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // platformCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // taskNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vehicleNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // unloadType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // line
            cursor.isNull(offset + 9) ? null : usersConverter.fromJson7(cursor.getString(offset + 9)), // users
            cursor.isNull(offset + 10) ? null : billsConverter.fromJson6(cursor.getString(offset + 10)), // bills
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // billNoStr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userCodeSign
            cursor.getLong(offset + 13), // ltlTotalCount
            cursor.getLong(offset + 14), // expTotalCount
            cursor.getLong(offset + 15), // ltlScanedCount
            cursor.getLong(offset + 16), // expScanedCount
            cursor.getShort(offset + 17) != 0, // addClerkExpTAG
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // origOrgType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnloadNewTaskEntity entity, int offset) {
        // Fills an existing entity in place from the same columns as the constructor form, so both
        // readers must list the columns identically.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMainUserCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMainUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatformCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVehicleNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnloadType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLine(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUsers(cursor.isNull(offset + 9) ? null : usersConverter.fromJson7(cursor.getString(offset + 9)));
        entity.setBills(cursor.isNull(offset + 10) ? null : billsConverter.fromJson6(cursor.getString(offset + 10)));
        entity.setBillNoStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserCodeSign(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLtlTotalCount(cursor.getLong(offset + 13));
        entity.setExpTotalCount(cursor.getLong(offset + 14));
        entity.setLtlScanedCount(cursor.getLong(offset + 15));
        entity.setExpScanedCount(cursor.getLong(offset + 16));
        // Reads the 1 or 0 flag with getShort; any non-zero value becomes true.
        entity.setAddClerkExpTAG(cursor.getShort(offset + 17) != 0);
        entity.setOrigOrgType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UnloadNewTaskEntity entity, long rowId) {
        // Writes SQLite's new row id into the entity; because _id is declared INTEGER PRIMARY KEY,
        // the row id is the _id value.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnloadNewTaskEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnloadNewTaskEntity entity) {
        // True once the entity has an id, either read from a row or set by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as updatable through this DAO, matched by their _id.
        return true;
    }
    
}
