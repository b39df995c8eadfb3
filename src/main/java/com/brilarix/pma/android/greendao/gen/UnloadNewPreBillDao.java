/*
 * Maps UnloadNewPreBill objects to the UNLOAD_NEW_PRE_BILL table for greenDAO's AbstractDao with
 * key type Void, so no column serves as the entity key. As with other DAOs, each Properties
 * ordinal n is bound at parameter n+1 and read at cursor column offset+n, and createTable,
 * bindValues and readEntity must keep that order. Every key hook returns null or false, so rows
 * can be written and read back through queries, but no entity carries a key and the rowid from an
 * insert is dropped. The DaoSession goes only to the base class; no attachEntity override hands it
 * to entities.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNLOAD_NEW_PRE_BILL".
 */
public class UnloadNewPreBillDao extends AbstractDao<UnloadNewPreBill, Void> {

    public static final String TABLENAME = "UNLOAD_NEW_PRE_BILL";

    /**
     * Properties of entity UnloadNewPreBill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property has the primary-key flag set; preBillNo is an ordinary nullable TEXT column
         * and nothing here enforces uniqueness.
         */
        public final static Property preBillNo = new Property(0, String.class, "preBillNo", false, "PRE_BILL_NO");
        public final static Property type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property origOrgName = new Property(3, String.class, "origOrgName", false, "ORIG_ORG_NAME");
        /**
         * weight and volume are primitive double and the four counts primitive int, so their
         * columns are NOT NULL.
         */
        public final static Property weight = new Property(4, double.class, "weight", false, "WEIGHT");
        public final static Property volume = new Property(5, double.class, "volume", false, "VOLUME");
        public final static Property totalQty = new Property(6, int.class, "totalQty", false, "TOTAL_QTY");
        public final static Property truckQty = new Property(7, int.class, "truckQty", false, "TRUCK_QTY");
        public final static Property expressTicket = new Property(8, int.class, "expressTicket", false, "EXPRESS_TICKET");
        public final static Property tomorrowArriveTicket = new Property(9, int.class, "tomorrowArriveTicket", false, "TOMORROW_ARRIVE_TICKET");
        public final static Property origOrgCode = new Property(10, String.class, "origOrgCode", false, "ORIG_ORG_CODE");
    }


    public UnloadNewPreBillDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to the base class only; this DAO keeps no field for it.
     */
    public UnloadNewPreBillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause, so SQLite's implicit rowid is the only row identity, and
        // this DAO never exposes it.
        db.execSQL("CREATE TABLE " + constraint + "\"UNLOAD_NEW_PRE_BILL\" (" +
                "\"PRE_BILL_NO\" TEXT," + // 0: preBillNo
                "\"TYPE\" TEXT," + // 1: type
                "\"STATUS\" TEXT," + // 2: status
                "\"ORIG_ORG_NAME\" TEXT," + // 3: origOrgName
                "\"WEIGHT\" REAL NOT NULL ," + // 4: weight
                "\"VOLUME\" REAL NOT NULL ," + // 5: volume
                "\"TOTAL_QTY\" INTEGER NOT NULL ," + // 6: totalQty
                "\"TRUCK_QTY\" INTEGER NOT NULL ," + // 7: truckQty
                "\"EXPRESS_TICKET\" INTEGER NOT NULL ," + // 8: expressTicket
                "\"TOMORROW_ARRIVE_TICKET\" INTEGER NOT NULL ," + // 9: tomorrowArriveTicket
                "\"ORIG_ORG_CODE\" TEXT);"); // 10: origOrgCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNLOAD_NEW_PRE_BILL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnloadNewPreBill entity) {
        // Clearing leaves every skipped null string (indexes 1 to 4 and 11) as NULL rather than a
        // previous entity's value.
        stmt.clearBindings();
 
        String preBillNo = entity.getPreBillNo();
        if (preBillNo != null) {
            stmt.bindString(1, preBillNo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(4, origOrgName);
        }
        // weight (ordinal 4) binds at 5 and volume at 6; the int counts go through bindLong since
        // the statements offer only long, double and string binders here.
        stmt.bindDouble(5, entity.getWeight());
        stmt.bindDouble(6, entity.getVolume());
        stmt.bindLong(7, entity.getTotalQty());
        stmt.bindLong(8, entity.getTruckQty());
        stmt.bindLong(9, entity.getExpressTicket());
        stmt.bindLong(10, entity.getTomorrowArriveTicket());
 
        // origOrgCode comes last though it is nullable text: binds follow ordinal order, not type,
        // so ordinal 10 binds at index 11.
        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(11, origOrgCode);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UnloadNewPreBill entity) {
        stmt.clearBindings();
 
        String preBillNo = entity.getPreBillNo();
        if (preBillNo != null) {
            stmt.bindString(1, preBillNo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(4, origOrgName);
        }
        stmt.bindDouble(5, entity.getWeight());
        stmt.bindDouble(6, entity.getVolume());
        stmt.bindLong(7, entity.getTotalQty());
        stmt.bindLong(8, entity.getTruckQty());
        stmt.bindLong(9, entity.getExpressTicket());
        stmt.bindLong(10, entity.getTomorrowArriveTicket());
 
        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(11, origOrgCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so this returns null whatever the cursor holds.
        return null;
    }    

    @Override
    public UnloadNewPreBill readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+10; with offset 0 origOrgCode comes from column
        // 10, and the numeric columns are read without null checks because they are NOT NULL.
        UnloadNewPreBill entity = new UnloadNewPreBill(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // preBillNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // origOrgName
            cursor.getDouble(offset + 4), // weight
            cursor.getDouble(offset + 5), // volume
            cursor.getInt(offset + 6), // totalQty
            cursor.getInt(offset + 7), // truckQty
            cursor.getInt(offset + 8), // expressTicket
            cursor.getInt(offset + 9), // tomorrowArriveTicket
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // origOrgCode
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same positions as the
     * constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, UnloadNewPreBill entity, int offset) {
        entity.setPreBillNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrigOrgName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeight(cursor.getDouble(offset + 4));
        entity.setVolume(cursor.getDouble(offset + 5));
        entity.setTotalQty(cursor.getInt(offset + 6));
        entity.setTruckQty(cursor.getInt(offset + 7));
        entity.setExpressTicket(cursor.getInt(offset + 8));
        entity.setTomorrowArriveTicket(cursor.getInt(offset + 9));
        entity.setOrigOrgCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(UnloadNewPreBill entity, long rowId) {
        // The rowId SQLite assigned is ignored and the entity is left unchanged, since it has no
        // field to hold a key.
        return null;
    }
    
    @Override
    public Void getKey(UnloadNewPreBill entity) {
        return null;
    }

    @Override
    public boolean hasKey(UnloadNewPreBill entity) {
        // False for every entity, so the base class never treats one as already keyed.
        return false;
    }

    /**
     * Returning true allows existing rows to be updated and refreshed into entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
