/*
 * Stores and loads DeryDeliverTaskEntity objects in the DERY_DELIVER_TASK_ENTITY table, using an
 * autoincrementing Long _id as the key. On insert, bindValues leaves a null id as NULL so that
 * SQLite assigns one, and updateKeyAfterInsert then writes the new row id back into the entity.
 * readEntity and readKey read columns from a cursor starting at a given offset, in the order set
 * by the Properties ordinals. The session given to the two-argument constructor is kept and handed
 * to each entity in attachEntity.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DERY_DELIVER_TASK_ENTITY".
*/
public class DeryDeliverTaskEntityDao extends AbstractDao<DeryDeliverTaskEntity, Long> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "DERY_DELIVER_TASK_ENTITY";

    /**
     * Properties of entity DeryDeliverTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property with the primary-key flag set to true. Its boxed Long type lets null
         * mean "no row id yet".
         */
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property DeliverbillNo = new Property(1, String.class, "deliverbillNo", false, "DELIVERBILL_NO");
        /**
         * Primitive long maps to a NOT NULL column; it is always bound and read without a null
         * check.
         */
        public final static Property CurrentTime = new Property(2, long.class, "currentTime", false, "CURRENT_TIME");
        public final static Property VehicleNo = new Property(3, String.class, "vehicleNo", false, "VEHICLE_NO");
        public final static Property PmaUserCode = new Property(4, String.class, "pmaUserCode", false, "PMA_USER_CODE");
        public final static Property PmaWeightTotal = new Property(5, String.class, "pmaWeightTotal", false, "PMA_WEIGHT_TOTAL");
        public final static Property PmaVolumeTotal = new Property(6, String.class, "pmaVolumeTotal", false, "PMA_VOLUME_TOTAL");
        public final static Property PmaGoodsQty = new Property(7, long.class, "pmaGoodsQty", false, "PMA_GOODS_QTY");
        public final static Property PmaGoodsScanedQty = new Property(8, long.class, "pmaGoodsScanedQty", false, "PMA_GOODS_SCANED_QTY");
        /**
         * Primitive boolean, kept as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property IsThisLocality = new Property(9, boolean.class, "isThisLocality", false, "IS_THIS_LOCALITY");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity hands that null to entities.
     */
    private DaoSession daoSession;


    public DeryDeliverTaskEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeryDeliverTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign ids that rise and are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"DERY_DELIVER_TASK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DELIVERBILL_NO\" TEXT," + // 1: deliverbillNo
                "\"CURRENT_TIME\" INTEGER NOT NULL ," + // 2: currentTime
                "\"VEHICLE_NO\" TEXT," + // 3: vehicleNo
                "\"PMA_USER_CODE\" TEXT," + // 4: pmaUserCode
                "\"PMA_WEIGHT_TOTAL\" TEXT," + // 5: pmaWeightTotal
                "\"PMA_VOLUME_TOTAL\" TEXT," + // 6: pmaVolumeTotal
                "\"PMA_GOODS_QTY\" INTEGER NOT NULL ," + // 7: pmaGoodsQty
                "\"PMA_GOODS_SCANED_QTY\" INTEGER NOT NULL ," + // 8: pmaGoodsScanedQty
                "\"IS_THIS_LOCALITY\" INTEGER NOT NULL );"); // 9: isThisLocality
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DERY_DELIVER_TASK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DeryDeliverTaskEntity entity) {
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, and SQLite then assigns the next id; a set id is
        // written as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deliverbillNo = entity.getDeliverbillNo();
        if (deliverbillNo != null) {
            stmt.bindString(2, deliverbillNo);
        }
        // No null check is needed because the getter returns a primitive, which matches the NOT
        // NULL column.
        stmt.bindLong(3, entity.getCurrentTime());
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(4, vehicleNo);
        }
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(5, pmaUserCode);
        }
 
        String pmaWeightTotal = entity.getPmaWeightTotal();
        if (pmaWeightTotal != null) {
            stmt.bindString(6, pmaWeightTotal);
        }
 
        String pmaVolumeTotal = entity.getPmaVolumeTotal();
        if (pmaVolumeTotal != null) {
            stmt.bindString(7, pmaVolumeTotal);
        }
        stmt.bindLong(8, entity.getPmaGoodsQty());
        stmt.bindLong(9, entity.getPmaGoodsScanedQty());
        // Written as 1 for true and 0 for false, because the column is INTEGER.
        stmt.bindLong(10, entity.getIsThisLocality() ? 1L: 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DeryDeliverTaskEntity entity) {
        // Same bindings as the DatabaseStatement overload; keep both in step when columns change.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deliverbillNo = entity.getDeliverbillNo();
        if (deliverbillNo != null) {
            stmt.bindString(2, deliverbillNo);
        }
        stmt.bindLong(3, entity.getCurrentTime());
 
        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(4, vehicleNo);
        }
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(5, pmaUserCode);
        }
 
        String pmaWeightTotal = entity.getPmaWeightTotal();
        if (pmaWeightTotal != null) {
            stmt.bindString(6, pmaWeightTotal);
        }
 
        String pmaVolumeTotal = entity.getPmaVolumeTotal();
        if (pmaVolumeTotal != null) {
            stmt.bindString(7, pmaVolumeTotal);
        }
        stmt.bindLong(8, entity.getPmaGoodsQty());
        stmt.bindLong(9, entity.getPmaGoodsScanedQty());
        stmt.bindLong(10, entity.getIsThisLocality() ? 1L: 0L);
    }

    @Override
    protected void attachEntity(DeryDeliverTaskEntity entity) {
        // The base attach runs first; the entity then receives the session field, which is null if
        // the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeryDeliverTaskEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull. The NOT NULL columns (2, 7, 8, 9) are read directly,
        // and any nonzero short at column 9 becomes true.
        DeryDeliverTaskEntity entity = new DeryDeliverTaskEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deliverbillNo
            cursor.getLong(offset + 2), // currentTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vehicleNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pmaUserCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pmaWeightTotal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pmaVolumeTotal
            cursor.getLong(offset + 7), // pmaGoodsQty
            cursor.getLong(offset + 8), // pmaGoodsScanedQty
            cursor.getShort(offset + 9) != 0 // isThisLocality
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeryDeliverTaskEntity entity, int offset) {
        // Overwrites every field of the given instance, including the key, from the cursor row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeliverbillNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrentTime(cursor.getLong(offset + 2));
        entity.setVehicleNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPmaUserCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPmaWeightTotal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPmaVolumeTotal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPmaGoodsQty(cursor.getLong(offset + 7));
        entity.setPmaGoodsScanedQty(cursor.getLong(offset + 8));
        entity.setIsThisLocality(cursor.getShort(offset + 9) != 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(DeryDeliverTaskEntity entity, long rowId) {
        // For example, an insert that gets row id 7 sets _id to 7, so afterwards getKey returns 7
        // and hasKey returns true.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeryDeliverTaskEntity entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeryDeliverTaskEntity entity) {
        // Expects a non-null entity, since it calls get_id directly; an entity whose id is null
        // has not been given a row id yet.
        return entity.get_id() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Fixed as true and final, so subclasses cannot turn off entity updates.
        return true;
    }
    
}
