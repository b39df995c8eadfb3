/*
 * Maps DeryDeliverWaybillEntity objects to and from a 22-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long in the _id column. Four places describe the same column
 * order: the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes in both
 * bindValues overloads, and the offset + n reads in both readEntity methods. A change to one must
 * be made in every other, or values land in the wrong fields. On insert, bindValues fills a
 * statement and SQLite assigns the row id when _id is left unbound. updateKeyAfterInsert then
 * copies that id into the entity. findByEntityId adds a lazily built, cached query that filters on
 * the DeryDeliverWaybillEntityID column.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "DERY_DELIVER_WAYBILL_ENTITY".
*/
public class DeryDeliverWaybillEntityDao extends AbstractDao<DeryDeliverWaybillEntity, Long> {

    public static final String TABLENAME = "DERY_DELIVER_WAYBILL_ENTITY";

    /**
     * Properties of entity DeryDeliverWaybillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key. Each ordinal equals the column's position
         * in the table, so readEntity reads column n at offset + n and bindValues binds it at
         * index n + 1.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Backed by a primitive long, so the column is NOT NULL and bindValues always binds it,
         * with no null check.
         */
        public final static Property deryDeliverWaybillEntityId = new Property(1, long.class, "DeryDeliverWaybillEntityID", false, "DERY_DELIVER_WAYBILL_ENTITY_ID");
        public final static Property waybillNo = new Property(2, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property weightTotal = new Property(3, String.class, "weightTotal", false, "WEIGHT_TOTAL");
        public final static Property volumeTotal = new Property(4, String.class, "volumeTotal", false, "VOLUME_TOTAL");
        /**
         * goodsQty and stockQty are primitive ints. Their columns are NOT NULL, and readEntity
         * reads them with getInt without checking isNull.
         */
        public final static Property goodsQty = new Property(5, int.class, "goodsQty", false, "GOODS_QTY");
        public final static Property stockQty = new Property(6, int.class, "stockQty", false, "STOCK_QTY");
        /**
         * serialNo is a boxed Long, so unlike the other numeric columns it can be stored and read
         * back as NULL.
         */
        public final static Property serialNo = new Property(7, Long.class, "serialNo", false, "SERIAL_NO");
        public final static Property lastLoadOrgCode = new Property(8, String.class, "lastLoadOrgCode", false, "LAST_LOAD_ORG_CODE");
        public final static Property strategyCustomerNote = new Property(9, String.class, "strategyCustomerNote", false, "STRATEGY_CUSTOMER_NOTE");
        public final static Property goodsPackage = new Property(10, String.class, "goodsPackage", false, "GOODS_PACKAGE");
        public final static Property isEcs = new Property(11, String.class, "isEcs", false, "IS_ECS");
        public final static Property deliverbillNo = new Property(12, String.class, "deliverbillNo", false, "DELIVERBILL_NO");
        public final static Property pmaVehicleNo = new Property(13, String.class, "pmaVehicleNo", false, "PMA_VEHICLE_NO");
        public final static Property pmaCargoNo = new Property(14, String.class, "pmaCargoNo", false, "PMA_CARGO_NO");
        public final static Property pmaSerialNo = new Property(15, String.class, "pmaSerialNo", false, "PMA_SERIAL_NO");
        public final static Property pmaShipmentNo = new Property(16, String.class, "pmaShipmentNo", false, "PMA_SHIPMENT_NO");
        /**
         * pmaBeScaned, pmaScanedType and pmaIsAppend are primitive booleans kept in NOT NULL
         * INTEGER columns as 1 or 0.
         */
        public final static Property pmaBeScaned = new Property(17, boolean.class, "pmaBeScaned", false, "PMA_BE_SCANED");
        public final static Property pmaScanedType = new Property(18, boolean.class, "pmaScanedType", false, "PMA_SCANED_TYPE");
        public final static Property pmaUserCode = new Property(19, String.class, "pmaUserCode", false, "PMA_USER_CODE");
        public final static Property pmaIsAppend = new Property(20, boolean.class, "pmaIsAppend", false, "PMA_IS_APPEND");
        /**
         * pmaScanTime is a primitive long in a NOT NULL column, so a missing value is stored as 0
         * rather than NULL.
         */
        public final static Property pmaScanTime = new Property(21, long.class, "pmaScanTime", false, "PMA_SCAN_TIME");
    }

    /**
     * Built once by findByEntityId while holding the lock on this DAO, then reused by every later
     * call. It holds a single placeholder parameter at index 0.
     */
    private Query<DeryDeliverWaybillEntity> cachedQuery;


    public DeryDeliverWaybillEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeryDeliverWaybillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS, so repeating the call
        // on an existing table does nothing. With false, SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite choose a new id whenever an insert leaves _id NULL,
        // and it never reuses ids of deleted rows. The NOT NULL columns are exactly those backed
        // by primitive Java fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DERY_DELIVER_WAYBILL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DERY_DELIVER_WAYBILL_ENTITY_ID\" INTEGER NOT NULL ," + // 1: DeryDeliverWaybillEntityID
                "\"WAYBILL_NO\" TEXT," + // 2: waybillNo
                "\"WEIGHT_TOTAL\" TEXT," + // 3: weightTotal
                "\"VOLUME_TOTAL\" TEXT," + // 4: volumeTotal
                "\"GOODS_QTY\" INTEGER NOT NULL ," + // 5: goodsQty
                "\"STOCK_QTY\" INTEGER NOT NULL ," + // 6: stockQty
                "\"SERIAL_NO\" INTEGER," + // 7: serialNo
                "\"LAST_LOAD_ORG_CODE\" TEXT," + // 8: lastLoadOrgCode
                "\"STRATEGY_CUSTOMER_NOTE\" TEXT," + // 9: strategyCustomerNote
                "\"GOODS_PACKAGE\" TEXT," + // 10: goodsPackage
                "\"IS_ECS\" TEXT," + // 11: isEcs
                "\"DELIVERBILL_NO\" TEXT," + // 12: deliverbillNo
                "\"PMA_VEHICLE_NO\" TEXT," + // 13: pmaVehicleNo
                "\"PMA_CARGO_NO\" TEXT," + // 14: pmaCargoNo
                "\"PMA_SERIAL_NO\" TEXT," + // 15: pmaSerialNo
                "\"PMA_SHIPMENT_NO\" TEXT," + // 16: pmaShipmentNo
                "\"PMA_BE_SCANED\" INTEGER NOT NULL ," + // 17: pmaBeScaned
                "\"PMA_SCANED_TYPE\" INTEGER NOT NULL ," + // 18: pmaScanedType
                "\"PMA_USER_CODE\" TEXT," + // 19: pmaUserCode
                "\"PMA_IS_APPEND\" INTEGER NOT NULL ," + // 20: pmaIsAppend
                "\"PMA_SCAN_TIME\" INTEGER NOT NULL );"); // 21: pmaScanTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DERY_DELIVER_WAYBILL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeryDeliverWaybillEntity entity) {
        // The statement is reused across entities, and a null field is simply left unbound.
        // Without clearing, such a field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // When the id is null it stays unbound, so the insert writes NULL into _id and SQLite
        // assigns the next row id.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one more than the Property ordinal. For example, ordinal 1
        // (DeryDeliverWaybillEntityID) binds at index 2, and ordinal 21 (pmaScanTime) binds at
        // index 22.
        stmt.bindLong(2, entity.getDeryDeliverWaybillEntityID());
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String weightTotal = entity.getWeightTotal();
        if (weightTotal != null) {
            stmt.bindString(4, weightTotal);
        }
 
        String volumeTotal = entity.getVolumeTotal();
        if (volumeTotal != null) {
            stmt.bindString(5, volumeTotal);
        }
        stmt.bindLong(6, entity.getGoodsQty());
        stmt.bindLong(7, entity.getStockQty());
 
        Long serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(8, serialNo);
        }
 
        String lastLoadOrgCode = entity.getLastLoadOrgCode();
        if (lastLoadOrgCode != null) {
            stmt.bindString(9, lastLoadOrgCode);
        }
 
        String strategyCustomerNote = entity.getStrategyCustomerNote();
        if (strategyCustomerNote != null) {
            stmt.bindString(10, strategyCustomerNote);
        }
 
        String goodsPackage = entity.getGoodsPackage();
        if (goodsPackage != null) {
            stmt.bindString(11, goodsPackage);
        }
 
        String isEcs = entity.getIsEcs();
        if (isEcs != null) {
            stmt.bindString(12, isEcs);
        }
 
        String deliverbillNo = entity.getDeliverbillNo();
        if (deliverbillNo != null) {
            stmt.bindString(13, deliverbillNo);
        }
 
        String pmaVehicleNo = entity.getPmaVehicleNo();
        if (pmaVehicleNo != null) {
            stmt.bindString(14, pmaVehicleNo);
        }
 
        String pmaCargoNo = entity.getPmaCargoNo();
        if (pmaCargoNo != null) {
            stmt.bindString(15, pmaCargoNo);
        }
 
        String pmaSerialNo = entity.getPmaSerialNo();
        if (pmaSerialNo != null) {
            stmt.bindString(16, pmaSerialNo);
        }
 
        String pmaShipmentNo = entity.getPmaShipmentNo();
        if (pmaShipmentNo != null) {
            stmt.bindString(17, pmaShipmentNo);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0. readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(18, entity.getPmaBeScaned() ? 1L: 0L);
        stmt.bindLong(19, entity.getPmaScanedType() ? 1L: 0L);
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(20, pmaUserCode);
        }
        stmt.bindLong(21, entity.getPmaIsAppend() ? 1L: 0L);
        stmt.bindLong(22, entity.getPmaScanTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeryDeliverWaybillEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeryDeliverWaybillEntityID());
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String weightTotal = entity.getWeightTotal();
        if (weightTotal != null) {
            stmt.bindString(4, weightTotal);
        }
 
        String volumeTotal = entity.getVolumeTotal();
        if (volumeTotal != null) {
            stmt.bindString(5, volumeTotal);
        }
        stmt.bindLong(6, entity.getGoodsQty());
        stmt.bindLong(7, entity.getStockQty());
 
        Long serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(8, serialNo);
        }
 
        String lastLoadOrgCode = entity.getLastLoadOrgCode();
        if (lastLoadOrgCode != null) {
            stmt.bindString(9, lastLoadOrgCode);
        }
 
        String strategyCustomerNote = entity.getStrategyCustomerNote();
        if (strategyCustomerNote != null) {
            stmt.bindString(10, strategyCustomerNote);
        }
 
        String goodsPackage = entity.getGoodsPackage();
        if (goodsPackage != null) {
            stmt.bindString(11, goodsPackage);
        }
 
        String isEcs = entity.getIsEcs();
        if (isEcs != null) {
            stmt.bindString(12, isEcs);
        }
 
        String deliverbillNo = entity.getDeliverbillNo();
        if (deliverbillNo != null) {
            stmt.bindString(13, deliverbillNo);
        }
 
        String pmaVehicleNo = entity.getPmaVehicleNo();
        if (pmaVehicleNo != null) {
            stmt.bindString(14, pmaVehicleNo);
        }
 
        String pmaCargoNo = entity.getPmaCargoNo();
        if (pmaCargoNo != null) {
            stmt.bindString(15, pmaCargoNo);
        }
 
        String pmaSerialNo = entity.getPmaSerialNo();
        if (pmaSerialNo != null) {
            stmt.bindString(16, pmaSerialNo);
        }
 
        String pmaShipmentNo = entity.getPmaShipmentNo();
        if (pmaShipmentNo != null) {
            stmt.bindString(17, pmaShipmentNo);
        }
        stmt.bindLong(18, entity.getPmaBeScaned() ? 1L: 0L);
        stmt.bindLong(19, entity.getPmaScanedType() ? 1L: 0L);
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(20, pmaUserCode);
        }
        stmt.bindLong(21, entity.getPmaIsAppend() ? 1L: 0L);
        stmt.bindLong(22, entity.getPmaScanTime());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the start of the entity's columns. A NULL there yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DeryDeliverWaybillEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because Cursor.getLong or getString on a
        // NULL would not give a Java null for the boxed fields. Primitive columns are read
        // directly, and booleans become true for any nonzero short. The arguments follow column
        // order, so the constructor's parameter order must match it.
        DeryDeliverWaybillEntity entity = new DeryDeliverWaybillEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // DeryDeliverWaybillEntityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // waybillNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weightTotal
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // volumeTotal
            cursor.getInt(offset + 5), // goodsQty
            cursor.getInt(offset + 6), // stockQty
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serialNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastLoadOrgCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // strategyCustomerNote
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // goodsPackage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isEcs
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deliverbillNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pmaVehicleNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pmaCargoNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pmaSerialNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pmaShipmentNo
            cursor.getShort(offset + 17) != 0, // pmaBeScaned
            cursor.getShort(offset + 18) != 0, // pmaScanedType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pmaUserCode
            cursor.getShort(offset + 20) != 0, // pmaIsAppend
            cursor.getLong(offset + 21) // pmaScanTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeryDeliverWaybillEntity entity, int offset) {
        // Overwrites every field of the given entity in place, in the same column order as the
        // constructor-based read. This lets an existing object be refreshed from a row without
        // creating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeryDeliverWaybillEntityID(cursor.getLong(offset + 1));
        entity.setWaybillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeightTotal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolumeTotal(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoodsQty(cursor.getInt(offset + 5));
        entity.setStockQty(cursor.getInt(offset + 6));
        entity.setSerialNo(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLastLoadOrgCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStrategyCustomerNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodsPackage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsEcs(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeliverbillNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPmaVehicleNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPmaCargoNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPmaSerialNo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPmaShipmentNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPmaBeScaned(cursor.getShort(offset + 17) != 0);
        entity.setPmaScanedType(cursor.getShort(offset + 18) != 0);
        entity.setPmaUserCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPmaIsAppend(cursor.getShort(offset + 20) != 0);
        entity.setPmaScanTime(cursor.getLong(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeryDeliverWaybillEntity entity, long rowId) {
        // rowId is the id SQLite reported for the inserted row. Storing it makes hasKey return
        // true afterwards, so later updates and deletes can locate the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeryDeliverWaybillEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DeryDeliverWaybillEntity entity) {
        // Unlike getKey, this dereferences the entity directly, so it requires a non-null
        // argument.
        return entity.get_id() != null;
    }
    
    /** Returns the entities whose DeryDeliverWaybillEntityID equals the given value; the query is built once and cached. */
    public List<DeryDeliverWaybillEntity> findByEntityId(long deryDeliverWaybillEntityId) {
        // Locking on this DAO means only one thread builds the query. Later callers find
        // cachedQuery already set and skip the build.
        synchronized (this) {
            if (cachedQuery == null) {
                QueryBuilder<DeryDeliverWaybillEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. Each call fills in the real value with
                // setParameter, so the built query can be shared.
                queryBuilder.where(Properties.deryDeliverWaybillEntityId.eq(null));
                cachedQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance bound to the calling thread. Setting the
        // parameter on it does not disturb callers on other threads that use the same cached
        // query.
        Query<DeryDeliverWaybillEntity> query = cachedQuery.forCurrentThread();
        query.setParameter(0, deryDeliverWaybillEntityId);
        // Runs the query and loads every matching row. If no row has that
        // DeryDeliverWaybillEntityID, the list is empty.
        return query.list();
    }
    
}
