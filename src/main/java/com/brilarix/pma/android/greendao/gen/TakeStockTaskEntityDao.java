/*
 * Maps TakeStockTaskEntity objects to rows of the TAKE_STOCK_TASK_ENTITY SQLite table for
 * greenDAO's AbstractDao, which runs inserts, loads and updates and calls back into the hooks
 * here. Writes go entity to bindValues to statement, and reads go cursor to readEntity to entity,
 * after which attachEntity hands the entity this DAO's session. The Properties ordinals, the
 * column order in createTable, the 1-based bind positions in both bindValues methods and the
 * cursor indexes in both readEntity methods all describe the same 35-column layout. A column
 * change must therefore be made in every one of them at once. The _id column is the single key
 * that readKey, updateKeyAfterInsert, getKey and hasKey work through.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TAKE_STOCK_TASK_ENTITY".
*/
public class TakeStockTaskEntityDao extends AbstractDao<TakeStockTaskEntity, Long> {

    /**
     * The same name is written again inside the SQL strings of createTable and dropTable, so
     * renaming the table means editing all three places.
     */
    public static final String TABLENAME = "TAKE_STOCK_TASK_ENTITY";

    /**
     * Properties of entity TakeStockTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; "_id" is both its property name
         * and its column name, and its Long type lets it stay null before insert so SQLite can
         * assign it.
         */
        public final static Property rowId = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Each ordinal is both the cursor index relative to offset in readEntity and the bind
         * position minus one in bindValues; here ordinal 1 is read at offset + 1 and bound at
         * position 2.
         */
        public final static Property operatorCodeProp = new Property(1, String.class, "operatorCode", false, "OPERATOR_CODE");
        public final static Property operatorNameProp = new Property(2, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property optOrgCodeProp = new Property(3, String.class, "optOrgCode", false, "OPT_ORG_CODE");
        public final static Property optOrgNameProp = new Property(4, String.class, "optOrgName", false, "OPT_ORG_NAME");
        /**
         * A primitive long, so its column is created NOT NULL and bindValues binds it with no null
         * check; the Java type here must match the entity's getter and setter and the cursor call
         * in readEntity.
         */
        public final static Property optTimeProp = new Property(5, long.class, "optTime", false, "OPT_TIME");
        public final static Property deviceTypeProp = new Property(6, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property createUserCodeProp = new Property(7, String.class, "createUserCode", false, "CREATE_USER_CODE");
        public final static Property createUserNameProp = new Property(8, String.class, "createUserName", false, "CREATE_USER_NAME");
        public final static Property createTimeProp = new Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static Property modifyUserCodeProp = new Property(10, String.class, "modifyUserCode", false, "MODIFY_USER_CODE");
        public final static Property modifyUserNameProp = new Property(11, String.class, "modifyUserName", false, "MODIFY_USER_NAME");
        public final static Property modifyTimeProp = new Property(12, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property activeProp = new Property(13, String.class, "active", false, "ACTIVE");
        public final static Property taskNoProp = new Property(14, String.class, "taskNo", false, "TASK_NO");
        public final static Property orgCodeProp = new Property(15, String.class, "orgCode", false, "ORG_CODE");
        public final static Property orgNameProp = new Property(16, String.class, "orgName", false, "ORG_NAME");
        public final static Property nextOrgCodeProp = new Property(17, String.class, "nextOrgCode", false, "NEXT_ORG_CODE");
        public final static Property nextOrgNameProp = new Property(18, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property statusProp = new Property(19, String.class, "status", false, "STATUS");
        public final static Property beginTimeProp = new Property(20, long.class, "beginTime", false, "BEGIN_TIME");
        public final static Property endTimeProp = new Property(21, long.class, "endTime", false, "END_TIME");
        public final static Property goodAreaCodeProp = new Property(22, String.class, "goodAreaCode", false, "GOOD_AREA_CODE");
        public final static Property goodAreaNameProp = new Property(23, String.class, "goodAreaName", false, "GOOD_AREA_NAME");
        public final static Property goodAreaTypeProp = new Property(24, String.class, "goodAreaType", false, "GOOD_AREA_TYPE");
        public final static Property districtCodeProp = new Property(25, String.class, "districtCode", false, "DISTRICT_CODE");
        public final static Property districtNameProp = new Property(26, String.class, "districtName", false, "DISTRICT_NAME");
        /**
         * int.class pairs with cursor.getInt in readEntity, while the long.class properties pair
         * with getLong; both are stored in INTEGER NOT NULL columns.
         */
        public final static Property takeStockDifferFlageProp = new Property(27, int.class, "takeStockDifferFlage", false, "TAKE_STOCK_DIFFER_FLAGE");
        public final static Property takeStockDifferNameProp = new Property(28, String.class, "takeStockDifferName", false, "TAKE_STOCK_DIFFER_NAME");
        public final static Property totalStockProp = new Property(29, int.class, "totalStock", false, "TOTAL_STOCK");
        public final static Property differQtyProp = new Property(30, int.class, "differQty", false, "DIFFER_QTY");
        public final static Property userCodeSignProp = new Property(31, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property taskTypeProp = new Property(32, String.class, "taskType", false, "TASK_TYPE");
        public final static Property totalNumProp = new Property(33, long.class, "totalNum", false, "TOTAL_NUM");
        /**
         * This is the last ordinal, 34, so the table has 35 columns: bindValues uses positions 1
         * through 35 and readEntity reads offset + 0 through offset + 34.
         */
        public final static Property scanTotalNumProp = new Property(34, long.class, "scanTotalNum", false, "SCAN_TOTAL_NUM");
    }

    /**
     * Set only by the two-argument constructor; it stays null when the one-argument constructor
     * builds the DAO, and attachEntity then passes that null to every attached entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, which leaves daoSession null.
     */
    public TakeStockTaskEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity has to hand it to each entity.
     */
    public TakeStockTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, creating a table that exists makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in Properties ordinal order. Primitive-typed properties get NOT NULL
        // and object-typed ones stay nullable. AUTOINCREMENT on _id means a NULL key on insert
        // makes SQLite choose a new id that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TAKE_STOCK_TASK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"OPERATOR_CODE\" TEXT," + // 1: operatorCode
                "\"OPERATOR_NAME\" TEXT," + // 2: operatorName
                "\"OPT_ORG_CODE\" TEXT," + // 3: optOrgCode
                "\"OPT_ORG_NAME\" TEXT," + // 4: optOrgName
                "\"OPT_TIME\" INTEGER NOT NULL ," + // 5: optTime
                "\"DEVICE_TYPE\" TEXT," + // 6: deviceType
                "\"CREATE_USER_CODE\" TEXT," + // 7: createUserCode
                "\"CREATE_USER_NAME\" TEXT," + // 8: createUserName
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 9: createTime
                "\"MODIFY_USER_CODE\" TEXT," + // 10: modifyUserCode
                "\"MODIFY_USER_NAME\" TEXT," + // 11: modifyUserName
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 12: modifyTime
                "\"ACTIVE\" TEXT," + // 13: active
                "\"TASK_NO\" TEXT," + // 14: taskNo
                "\"ORG_CODE\" TEXT," + // 15: orgCode
                "\"ORG_NAME\" TEXT," + // 16: orgName
                "\"NEXT_ORG_CODE\" TEXT," + // 17: nextOrgCode
                "\"NEXT_ORG_NAME\" TEXT," + // 18: nextOrgName
                "\"STATUS\" TEXT," + // 19: status
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 20: beginTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 21: endTime
                "\"GOOD_AREA_CODE\" TEXT," + // 22: goodAreaCode
                "\"GOOD_AREA_NAME\" TEXT," + // 23: goodAreaName
                "\"GOOD_AREA_TYPE\" TEXT," + // 24: goodAreaType
                "\"DISTRICT_CODE\" TEXT," + // 25: districtCode
                "\"DISTRICT_NAME\" TEXT," + // 26: districtName
                "\"TAKE_STOCK_DIFFER_FLAGE\" INTEGER NOT NULL ," + // 27: takeStockDifferFlage
                "\"TAKE_STOCK_DIFFER_NAME\" TEXT," + // 28: takeStockDifferName
                "\"TOTAL_STOCK\" INTEGER NOT NULL ," + // 29: totalStock
                "\"DIFFER_QTY\" INTEGER NOT NULL ," + // 30: differQty
                "\"USER_CODE_SIGN\" TEXT," + // 31: userCodeSign
                "\"TASK_TYPE\" TEXT," + // 32: taskType
                "\"TOTAL_NUM\" INTEGER NOT NULL ," + // 33: totalNum
                "\"SCAN_TOTAL_NUM\" INTEGER NOT NULL );"); // 34: scanTotalNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAKE_STOCK_TASK_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper. Bind
     * positions are 1-based, so position equals ordinal + 1. The SQLiteStatement overload below
     * binds exactly the same way, and the two must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TakeStockTaskEntity entity) {
        // The statement may be reused across entities. A null field is skipped rather than bound,
        // so without this reset it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null _id leaves position 1 NULL, so on insert SQLite assigns the key; a new entity
        // with no _id gets the next row id, which updateKeyAfterInsert then writes back into it.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(2, operatorCode);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(3, operatorName);
        }
 
        String optOrgCode = entity.getOptOrgCode();
        if (optOrgCode != null) {
            stmt.bindString(4, optOrgCode);
        }
 
        String optOrgName = entity.getOptOrgName();
        if (optOrgName != null) {
            stmt.bindString(5, optOrgName);
        }
        // Primitive getters cannot return null, so every long and int column is bound
        // unconditionally, which keeps their NOT NULL constraint satisfied.
        stmt.bindLong(6, entity.getOptTime());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(7, deviceType);
        }
 
        String createUserCode = entity.getCreateUserCode();
        if (createUserCode != null) {
            stmt.bindString(8, createUserCode);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(9, createUserName);
        }
        stmt.bindLong(10, entity.getCreateTime());
 
        String modifyUserCode = entity.getModifyUserCode();
        if (modifyUserCode != null) {
            stmt.bindString(11, modifyUserCode);
        }
 
        String modifyUserName = entity.getModifyUserName();
        if (modifyUserName != null) {
            stmt.bindString(12, modifyUserName);
        }
        stmt.bindLong(13, entity.getModifyTime());
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(14, active);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(15, taskNo);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(16, orgCode);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(17, orgName);
        }
 
        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(18, nextOrgCode);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
        // Positions 21 and 22 hold ordinals 20 and 21, the two primitive time columns, one after
        // the other.
        stmt.bindLong(21, entity.getBeginTime());
        stmt.bindLong(22, entity.getEndTime());
 
        String goodAreaCode = entity.getGoodAreaCode();
        if (goodAreaCode != null) {
            stmt.bindString(23, goodAreaCode);
        }
 
        String goodAreaName = entity.getGoodAreaName();
        if (goodAreaName != null) {
            stmt.bindString(24, goodAreaName);
        }
 
        String goodAreaType = entity.getGoodAreaType();
        if (goodAreaType != null) {
            stmt.bindString(25, goodAreaType);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(26, districtCode);
        }
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(27, districtName);
        }
        // The int value is widened to long for binding; readEntity later reads it back with
        // getInt.
        stmt.bindLong(28, entity.getTakeStockDifferFlage());
 
        String takeStockDifferName = entity.getTakeStockDifferName();
        if (takeStockDifferName != null) {
            stmt.bindString(29, takeStockDifferName);
        }
        stmt.bindLong(30, entity.getTotalStock());
        stmt.bindLong(31, entity.getDifferQty());
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(32, userCodeSign);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(33, taskType);
        }
        // Positions 34 and 35 are the final two placeholders, matching ordinals 33 and 34.
        stmt.bindLong(34, entity.getTotalNum());
        stmt.bindLong(35, entity.getScanTotalNum());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement; any
     * change to positions or null handling must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TakeStockTaskEntity entity) {
        // Needed here for the same reason: fields skipped because they are null must end up NULL,
        // not keep values from an earlier entity.
        stmt.clearBindings();
 
        // As above, a null _id leaves the key unbound for SQLite to assign.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(2, operatorCode);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(3, operatorName);
        }
 
        String optOrgCode = entity.getOptOrgCode();
        if (optOrgCode != null) {
            stmt.bindString(4, optOrgCode);
        }
 
        String optOrgName = entity.getOptOrgName();
        if (optOrgName != null) {
            stmt.bindString(5, optOrgName);
        }
        // Primitive columns are again bound with no null check.
        stmt.bindLong(6, entity.getOptTime());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(7, deviceType);
        }
 
        String createUserCode = entity.getCreateUserCode();
        if (createUserCode != null) {
            stmt.bindString(8, createUserCode);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(9, createUserName);
        }
        stmt.bindLong(10, entity.getCreateTime());
 
        String modifyUserCode = entity.getModifyUserCode();
        if (modifyUserCode != null) {
            stmt.bindString(11, modifyUserCode);
        }
 
        String modifyUserName = entity.getModifyUserName();
        if (modifyUserName != null) {
            stmt.bindString(12, modifyUserName);
        }
        stmt.bindLong(13, entity.getModifyTime());
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(14, active);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(15, taskNo);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(16, orgCode);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(17, orgName);
        }
 
        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(18, nextOrgCode);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
        stmt.bindLong(21, entity.getBeginTime());
        stmt.bindLong(22, entity.getEndTime());
 
        String goodAreaCode = entity.getGoodAreaCode();
        if (goodAreaCode != null) {
            stmt.bindString(23, goodAreaCode);
        }
 
        String goodAreaName = entity.getGoodAreaName();
        if (goodAreaName != null) {
            stmt.bindString(24, goodAreaName);
        }
 
        String goodAreaType = entity.getGoodAreaType();
        if (goodAreaType != null) {
            stmt.bindString(25, goodAreaType);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(26, districtCode);
        }
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(27, districtName);
        }
        stmt.bindLong(28, entity.getTakeStockDifferFlage());
 
        String takeStockDifferName = entity.getTakeStockDifferName();
        if (takeStockDifferName != null) {
            stmt.bindString(29, takeStockDifferName);
        }
        stmt.bindLong(30, entity.getTotalStock());
        stmt.bindLong(31, entity.getDifferQty());
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(32, userCodeSign);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(33, taskType);
        }
        stmt.bindLong(34, entity.getTotalNum());
        stmt.bindLong(35, entity.getScanTotalNum());
    }

    /**
     * Runs when the base class attaches an entity it has loaded or inserted. The base attach runs
     * first, then the entity receives this DAO's session, which is null if the one-argument
     * constructor built the DAO.
     */
    @Override
    protected final void attachEntity(TakeStockTaskEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL there gives null rather than a number,
        // because getLong is called only after isNull returns false.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }      
    

    /** @inheritdoc */
    @Override
    public TakeStockTaskEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so rows where other
        // columns come first can still be read; with offset 3, optTime comes from column 8 and
        // scanTotalNum from column 37. Nullable columns are checked with isNull and become null,
        // and NOT NULL columns are read directly. The arguments are positional, so their order
        // must match the constructor's parameters and the Properties ordinals.
        TakeStockTaskEntity entity = new TakeStockTaskEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operatorCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // operatorName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // optOrgCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // optOrgName
            cursor.getLong(offset + 5), // optTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createUserCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createUserName
            cursor.getLong(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // modifyUserCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // modifyUserName
            cursor.getLong(offset + 12), // modifyTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // active
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // taskNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // orgCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // orgName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nextOrgCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // nextOrgName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // status
            cursor.getLong(offset + 20), // beginTime
            cursor.getLong(offset + 21), // endTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // goodAreaCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // goodAreaName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // goodAreaType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // districtCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // districtName
            cursor.getInt(offset + 27), // takeStockDifferFlage
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // takeStockDifferName
            cursor.getInt(offset + 29), // totalStock
            cursor.getInt(offset + 30), // differQty
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // userCodeSign
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // taskType
            cursor.getLong(offset + 33), // totalNum
            cursor.getLong(offset + 34) // scanTotalNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TakeStockTaskEntity entity, int offset) {
        // Refreshes an existing entity in place using the same column layout as the
        // constructor-based readEntity, so the two must change together. Every setter overwrites
        // its field, and a NULL column sets the field to null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOperatorCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperatorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptOrgName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOptTime(cursor.getLong(offset + 5));
        entity.setDeviceType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateUserCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setModifyUserCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModifyUserName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModifyTime(cursor.getLong(offset + 12));
        entity.setActive(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTaskNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOrgCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrgName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNextOrgCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNextOrgName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBeginTime(cursor.getLong(offset + 20));
        entity.setEndTime(cursor.getLong(offset + 21));
        entity.setGoodAreaCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGoodAreaName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGoodAreaType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDistrictCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDistrictName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // The int columns use getInt to match their int.class Properties and the entity's int
        // setters; the long columns use getLong.
        entity.setTakeStockDifferFlage(cursor.getInt(offset + 27));
        entity.setTakeStockDifferName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTotalStock(cursor.getInt(offset + 29));
        entity.setDifferQty(cursor.getInt(offset + 30));
        entity.setUserCodeSign(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTaskType(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTotalNum(cursor.getLong(offset + 33));
        entity.setScanTotalNum(cursor.getLong(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TakeStockTaskEntity entity, long rowId) {
        // rowId is the row id of the inserted row; because _id is INTEGER PRIMARY KEY it is the
        // key itself, so storing it makes the in-memory entity match its row, and returning it
        // gives the base class the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TakeStockTaskEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TakeStockTaskEntity entity) {
        // Unlike getKey this calls entity.get_id() directly, so a null argument throws
        // NullPointerException; an entity whose _id is still unset reports false.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can take values back from
        // the database, such as the key that updateKeyAfterInsert sets after an insert.
        return true;
    }
    
}
