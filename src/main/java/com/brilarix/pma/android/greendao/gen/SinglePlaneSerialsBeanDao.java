/*
 * Maps SinglePlaneSerialsBean objects to rows of the SINGLE_PLANE_SERIALS_BEAN SQLite table
 * through greenDAO's AbstractDao, keyed by the Long _id. createTable and dropTable manage the
 * schema. The bindValues methods write a bean into a prepared statement by 1-based parameter
 * index, and readKey and readEntity rebuild beans from cursor columns in the same order, counted
 * from offset. After an insert, updateKeyAfterInsert copies the new row id onto the bean.
 * listBySerialsId builds one shared Query on first use and reuses it for every later lookup.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * SinglePlaneSerialsBeanDao是对SINGLE_PLANE_SERIALS_BEAN表的操作实现类
 * DAO (数据访问对象) 用于访问实体.
 */
public class SinglePlaneSerialsBeanDao extends AbstractDao<SinglePlaneSerialsBean, Long> {

    /**
     * Matches the quoted table name written literally in createTable and dropTable, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "SINGLE_PLANE_SERIALS_BEAN";

    /**
     * 属性信息
     * Properties of entity SinglePlaneSerialsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * A Property's ordinal is its cursor offset in readEntity and is one less than its bind
         * index in bindValues. For example, serialCode is ordinal 2, bound at 3 and read at offset
         * + 2, so this list, the CREATE TABLE columns and both bind methods must keep the same
         * order.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property singlePlaneSerialsId = new Property(1, long.class, "singlePlaneSerialsId", false, "SINGLE_PLANE_SERIALS_ID");
        public final static Property serialCode = new Property(2, String.class, "serialCode", false, "SERIAL_CODE");
        public final static Property isScaned = new Property(3, String.class, "isScaned", false, "IS_SCANED");
        public final static Property isPrint = new Property(4, String.class, "isPrint", false, "IS_PRINT");
        public final static Property wblCode = new Property(5, String.class, "wblCode", false, "WBL_CODE");
        public final static Property userCodeSign = new Property(6, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property serialStatus = new Property(7, String.class, "serialStatus", false, "SERIAL_STATUS");
        public final static Property taskCode = new Property(8, String.class, "taskCode", false, "TASK_CODE");
    }

    /**
     * Built lazily by listBySerialsId and stays null until its first call; the lock on this DAO
     * makes concurrent first calls build only one Query.
     */
    private Query<SinglePlaneSerialsBean> serialsIdQuery;

    public SinglePlaneSerialsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets greenDAO attach a DaoSession to this DAO; the single-argument form
     * gives none.
     */
    public SinglePlaneSerialsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建SINGLE_PLANE_SERIALS_BEAN表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does nothing
        // instead of throwing an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // _id may be null in a bean, and AUTOINCREMENT lets SQLite pick the value.
        // SINGLE_PLANE_SERIALS_ID is NOT NULL because it maps to a primitive long; every other
        // column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_PLANE_SERIALS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SINGLE_PLANE_SERIALS_ID\" INTEGER NOT NULL ," + // 1: singlePlaneSerialsId
                "\"SERIAL_CODE\" TEXT," + // 2: serialCode
                "\"IS_SCANED\" TEXT," + // 3: isScaned
                "\"IS_PRINT\" TEXT," + // 4: isPrint
                "\"WBL_CODE\" TEXT," + // 5: wblCode
                "\"USER_CODE_SIGN\" TEXT," + // 6: userCodeSign
                "\"SERIAL_STATUS\" TEXT," + // 7: serialStatus
                "\"TASK_CODE\" TEXT);"); // 8: taskCode
    }

    /** 删除SINGLE_PLANE_SERIALS_BEAN表 */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_PLANE_SERIALS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SinglePlaneSerialsBean entity) {
        // Statements are reused across entities, so old bindings are cleared first; any parameter
        // skipped below then goes in as NULL rather than the previous bean's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is inserted as NULL and SQLite assigns the
        // next row id.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because the getter returns a primitive long, which suits the
        // NOT NULL column.
        stmt.bindLong(2, entity.getSinglePlaneSerialsId());
 
        // Each nullable String follows one rule: bind it when non-null, otherwise leave it unbound
        // so the column stores NULL.
        String serialCode = entity.getSerialCode();
        if (serialCode != null) {
            stmt.bindString(3, serialCode);
        }
 
        String isScaned = entity.getIsScaned();
        if (isScaned != null) {
            stmt.bindString(4, isScaned);
        }
 
        String isPrint = entity.getIsPrint();
        if (isPrint != null) {
            stmt.bindString(5, isPrint);
        }
 
        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(6, wblCode);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(7, userCodeSign);
        }
 
        String serialStatus = entity.getSerialStatus();
        if (serialStatus != null) {
            stmt.bindString(8, serialStatus);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(9, taskCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SinglePlaneSerialsBean entity) {
        // Same binding as the DatabaseStatement overload, with the same indexes, for the plain
        // Android SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSinglePlaneSerialsId());
 
        String serialCode = entity.getSerialCode();
        if (serialCode != null) {
            stmt.bindString(3, serialCode);
        }
 
        String isScaned = entity.getIsScaned();
        if (isScaned != null) {
            stmt.bindString(4, isScaned);
        }
 
        String isPrint = entity.getIsPrint();
        if (isPrint != null) {
            stmt.bindString(5, isPrint);
        }
 
        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(6, wblCode);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(7, userCodeSign);
        }
 
        String serialStatus = entity.getSerialStatus();
        if (serialStatus != null) {
            stmt.bindString(8, serialStatus);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(9, taskCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset + 0; a NULL there yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SinglePlaneSerialsBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 8. The NOT NULL SINGLE_PLANE_SERIALS_ID
        // at offset + 1 is the one column read without an isNull check.
        SinglePlaneSerialsBean bean = new SinglePlaneSerialsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // singlePlaneSerialsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serialCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isScaned
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isPrint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wblCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userCodeSign
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serialStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // taskCode
        );
        return bean;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SinglePlaneSerialsBean bean, int offset) {
        // Fills an existing bean in place instead of creating one. Every field is overwritten,
        // with NULL columns becoming null.
        bean.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setSinglePlaneSerialsId(cursor.getLong(offset + 1));
        bean.setSerialCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bean.setIsScaned(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        bean.setIsPrint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        bean.setWblCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        bean.setUserCodeSign(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        bean.setSerialStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        bean.setTaskCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SinglePlaneSerialsBean bean, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it on the bean. The bean then
        // has a key for later updates and deletes.
        bean.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SinglePlaneSerialsBean bean) {
        // A null bean yields a null key instead of throwing.
        if (bean != null) {
            return bean.get_id();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(SinglePlaneSerialsBean bean){
        // True once the bean has an _id, whether it was set by hand or by updateKeyAfterInsert.
        return bean.get_id() !=null;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update existing rows for beans that have a key.
        return true;
    }
    
    /** Lists the beans with the given singlePlaneSerialsId, using a cached query. */
    public List<SinglePlaneSerialsBean> listBySerialsId(long singlePlaneSerialsId) {
        // Only the lazy creation of the shared query is guarded; the lookup itself runs outside
        // the lock.
        synchronized (this) {
            if (serialsIdQuery == null) {
                QueryBuilder<SinglePlaneSerialsBean> queryBuilder = queryBuilder();
                // The null in eq() is only a placeholder that fixes the WHERE shape; each call
                // supplies the real value as parameter 0.
                queryBuilder.where(Properties.singlePlaneSerialsId.eq(null));
                serialsIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own Query instance, so setting a parameter here
        // does not change a lookup running on another thread.
        Query<SinglePlaneSerialsBean> query = serialsIdQuery.forCurrentThread();
        // Index 0 is the single WHERE condition built above. For example, passing 15 runs the
        // query with SINGLE_PLANE_SERIALS_ID = 15.
        query.setParameter(0, singlePlaneSerialsId);
        // Loads every matching row into new beans; with no match the list is empty, not null.
        return query.list();
    }

}
