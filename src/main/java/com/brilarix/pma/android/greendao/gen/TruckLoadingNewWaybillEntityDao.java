/*
 * Maps TruckLoadingNewWaybillEntity objects to and from rows of one SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long row id. The Properties ordinals, the column
 * list in createTable, the parameter positions in both bindValues overloads and the cursor
 * positions in both readEntity overloads all describe the same 39 columns in the same order, so a
 * change to one has to be made in all of them. Writes go from an entity through bindValues into a
 * reused prepared statement, and reads go from a cursor row through readEntity into a new or
 * existing entity. findByEntityId builds one parameterised query on first use and keeps it for all
 * later callers of the same DAO instance.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long key type matches the _id column; a null key stands for an entity that has no row yet,
 * which is how bindValues, getKey and hasKey treat it.
 */
public class TruckLoadingNewWaybillEntityDao extends AbstractDao<TruckLoadingNewWaybillEntity, Long> {

    /**
     * The same table name is also written out in the SQL of createTable and dropTable, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "TRUCK_LOADING_NEW_WAYBILL_ENTITY";

    /**
     * Properties of entity TruckLoadingNewWaybillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks _id as the key. For every Property the
         * ordinal is both its cursor position relative to offset in readEntity and one less than
         * its statement parameter in bindValues; for example cargoNo has ordinal 2, is read from
         * offset + 2 and is bound at parameter 3.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The Java field is named truckLoadingEntityId while the property and column names differ.
         * Query conditions go through this field, as findByEntityId does. The primitive long type
         * matches the NOT NULL column in createTable.
         */
        public final static Property truckLoadingEntityId = new Property(1, long.class, "TruckLoadingNewWaybillEntityID", false, "TRUCK_LOADING_NEW_WAYBILL_ENTITY_ID");
        public final static Property cargoNo = new Property(2, String.class, "cargoNo", false, "CARGO_NO");
        public final static Property serialNo = new Property(3, String.class, "serialNo", false, "SERIAL_NO");
        public final static Property shipmentNo = new Property(4, String.class, "shipmentNo", false, "SHIPMENT_NO");
        public final static Property functionalType = new Property(5, String.class, "functionalType", false, "FUNCTIONAL_TYPE");
        public final static Property distCode = new Property(6, String.class, "distCode", false, "DIST_CODE");
        public final static Property productCode = new Property(7, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property productName = new Property(8, String.class, "productName", false, "PRODUCT_NAME");
        /**
         * Boxed types such as Integer, Double and Long may hold null and map to nullable columns,
         * while primitive types (long, int, boolean) map to NOT NULL columns. bindValues and
         * readEntity follow the same split, testing for null only on the boxed and String fields.
         */
        public final static Property cargoPcs = new Property(9, Integer.class, "cargoPcs", false, "CARGO_PCS");
        public final static Property cargoWeight = new Property(10, Double.class, "cargoWeight", false, "CARGO_WEIGHT");
        public final static Property cargoVolume = new Property(11, Double.class, "cargoVolume", false, "CARGO_VOLUME");
        public final static Property destOrgCode = new Property(12, String.class, "destOrgCode", false, "DEST_ORG_CODE");
        public final static Property destOrgName = new Property(13, String.class, "destOrgName", false, "DEST_ORG_NAME");
        public final static Property shipmentType = new Property(14, String.class, "shipmentType", false, "SHIPMENT_TYPE");
        public final static Property instockTime = new Property(15, Long.class, "instockTime", false, "INSTOCK_TIME");
        public final static Property orderSource = new Property(16, String.class, "orderSource", false, "ORDER_SOURCE");
        public final static Property orderPriority = new Property(17, String.class, "orderPriority", false, "ORDER_PRIORITY");
        public final static Property hasTodo = new Property(18, String.class, "hasTodo", false, "HAS_TODO");
        public final static Property haPacked = new Property(19, String.class, "haPacked", false, "HA_PACKED");
        public final static Property precious = new Property(20, String.class, "precious", false, "PRECIOUS");
        public final static Property packedMaterial = new Property(21, String.class, "packedMaterial", false, "PACKED_MATERIAL");
        public final static Property taskNo = new Property(22, String.class, "taskNo", false, "TASK_NO");
        public final static Property vehicleNo = new Property(23, String.class, "vehicleNo", false, "VEHICLE_NO");
        public final static Property operatorCode = new Property(24, String.class, "operatorCode", false, "OPERATOR_CODE");
        public final static Property operatorName = new Property(25, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property origOrgCode = new Property(26, String.class, "origOrgCode", false, "ORIG_ORG_CODE");
        public final static Property origOrgName = new Property(27, String.class, "origOrgName", false, "ORIG_ORG_NAME");
        public final static Property cargoType = new Property(28, String.class, "cargoType", false, "CARGO_TYPE");
        /**
         * The three boolean properties here and isIdentify are stored as INTEGER 1 or 0, since the
         * column type is INTEGER and bindValues writes 1L or 0L.
         */
        public final static Property isScaned = new Property(29, boolean.class, "isScaned", false, "IS_SCANED");
        public final static Property scanedType = new Property(30, boolean.class, "scanedType", false, "SCANED_TYPE");
        public final static Property isBigCustomerWayBill = new Property(31, boolean.class, "isBigCustomerWayBill", false, "IS_BIG_CUSTOMER_WAY_BILL");
        public final static Property bigCustomerTaskCode = new Property(32, String.class, "bigCustomerTaskCode", false, "BIG_CUSTOMER_TASK_CODE");
        public final static Property userCodeSign = new Property(33, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        /**
         * These two int properties always get a value, because bindValues binds them with no null
         * check and readEntity reads them with no isNull test.
         */
        public final static Property truckLoadingNewType = new Property(34, int.class, "truckLoadingNewType", false, "TRUCK_LOADING_NEW_TYPE");
        public final static Property scanSubmit = new Property(35, int.class, "scanSubmit", false, "SCAN_SUBMIT");
        public final static Property scanSubmitErrorMsg = new Property(36, String.class, "scanSubmitErrorMsg", false, "SCAN_SUBMIT_ERROR_MSG");
        /**
         * pmaScanTime is a primitive long, unlike instockTime, which is a boxed Long; only
         * instockTime can be stored and read back as NULL.
         */
        public final static Property pmaScanTime = new Property(37, long.class, "pmaScanTime", false, "PMA_SCAN_TIME");
        public final static Property isIdentify = new Property(38, boolean.class, "isIdentify", false, "IS_IDENTIFY");

    }

    /**
     * Holds the query used by findByEntityId. It stays null until the first call builds it, and
     * after that the same instance is reused; it is only assigned inside the synchronized block.
     */
    private Query<TruckLoadingNewWaybillEntity> trucklodingentity_WaybillEntityEntityObjs_Query;

    /**
     * Passes the configuration straight to AbstractDao without a DaoSession.
     */
    public TruckLoadingNewWaybillEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes both the configuration and the owning DaoSession to AbstractDao.
     */
    public TruckLoadingNewWaybillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that readEntity reads and bindValues binds.
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves _id NULL gets a new
        // id from SQLite. NOT NULL is set on exactly the eight columns whose Java types are
        // primitive: the entity id, the four booleans, the two ints and PMA_SCAN_TIME.
        db.execSQL("CREATE TABLE " + constraint + "\"TRUCK_LOADING_NEW_WAYBILL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TRUCK_LOADING_NEW_WAYBILL_ENTITY_ID\" INTEGER NOT NULL ," + // 1: TruckLoadingNewWaybillEntityID
                "\"CARGO_NO\" TEXT," + // 2: cargoNo
                "\"SERIAL_NO\" TEXT," + // 3: serialNo
                "\"SHIPMENT_NO\" TEXT," + // 4: shipmentNo
                "\"FUNCTIONAL_TYPE\" TEXT," + // 5: functionalType
                "\"DIST_CODE\" TEXT," + // 6: distCode
                "\"PRODUCT_CODE\" TEXT," + // 7: productCode
                "\"PRODUCT_NAME\" TEXT," + // 8: productName
                "\"CARGO_PCS\" INTEGER," + // 9: cargoPcs
                "\"CARGO_WEIGHT\" REAL," + // 10: cargoWeight
                "\"CARGO_VOLUME\" REAL," + // 11: cargoVolume
                "\"DEST_ORG_CODE\" TEXT," + // 12: destOrgCode
                "\"DEST_ORG_NAME\" TEXT," + // 13: destOrgName
                "\"SHIPMENT_TYPE\" TEXT," + // 14: shipmentType
                "\"INSTOCK_TIME\" INTEGER," + // 15: instockTime
                "\"ORDER_SOURCE\" TEXT," + // 16: orderSource
                "\"ORDER_PRIORITY\" TEXT," + // 17: orderPriority
                "\"HAS_TODO\" TEXT," + // 18: hasTodo
                "\"HA_PACKED\" TEXT," + // 19: haPacked
                "\"PRECIOUS\" TEXT," + // 20: precious
                "\"PACKED_MATERIAL\" TEXT," + // 21: packedMaterial
                "\"TASK_NO\" TEXT," + // 22: taskNo
                "\"VEHICLE_NO\" TEXT," + // 23: vehicleNo
                "\"OPERATOR_CODE\" TEXT," + // 24: operatorCode
                "\"OPERATOR_NAME\" TEXT," + // 25: operatorName
                "\"ORIG_ORG_CODE\" TEXT," + // 26: origOrgCode
                "\"ORIG_ORG_NAME\" TEXT," + // 27: origOrgName
                "\"CARGO_TYPE\" TEXT," + // 28: cargoType
                "\"IS_SCANED\" INTEGER NOT NULL ," + // 29: isScaned
                "\"SCANED_TYPE\" INTEGER NOT NULL ," + // 30: scanedType
                "\"IS_BIG_CUSTOMER_WAY_BILL\" INTEGER NOT NULL ," + // 31: isBigCustomerWayBill
                "\"BIG_CUSTOMER_TASK_CODE\" TEXT," + // 32: bigCustomerTaskCode
                "\"USER_CODE_SIGN\" TEXT," + // 33: userCodeSign
                "\"TRUCK_LOADING_NEW_TYPE\" INTEGER NOT NULL ," + // 34: truckLoadingNewType
                "\"SCAN_SUBMIT\" INTEGER NOT NULL ," + // 35: scanSubmit
                "\"SCAN_SUBMIT_ERROR_MSG\" TEXT," + // 36: scanSubmitErrorMsg
                "\"PMA_SCAN_TIME\" INTEGER NOT NULL ," + // 37: pmaScanTime
                "\"IS_IDENTIFY\" INTEGER NOT NULL );"); // 38: isIdentify
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing; with true that case
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRUCK_LOADING_NEW_WAYBILL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Statement parameters start at 1 while
     * Property ordinals start at 0, so each field goes to ordinal plus one. Nullable fields are
     * bound only when non-null, and primitive fields are always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TruckLoadingNewWaybillEntity entity) {
        // The statement is reused for every entity. Clearing it first resets each parameter to
        // NULL, so a field skipped below because it is null is written as NULL and does not keep
        // the value of the previous entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which makes SQLite assign a new AUTOINCREMENT id on
        // insert; updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // A primitive long is bound without a null test, which matches the NOT NULL column.
        stmt.bindLong(2, entity.getTruckLoadingNewWaybillEntityID());

        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(3, cargoNo);
        }

        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(4, serialNo);
        }

        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(5, shipmentNo);
        }

        String functionalType = entity.getFunctionalType();
        if (functionalType != null) {
            stmt.bindString(6, functionalType);
        }

        String distCode = entity.getDistCode();
        if (distCode != null) {
            stmt.bindString(7, distCode);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(8, productCode);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        // The Integer is widened to long for binding. For example, 12 pieces are stored as INTEGER
        // 12 at parameter 10 and read back with getInt from offset + 9.
        Integer cargoPcs = entity.getCargoPcs();
        if (cargoPcs != null) {
            stmt.bindLong(10, cargoPcs);
        }

        Double cargoWeight = entity.getCargoWeight();
        if (cargoWeight != null) {
            stmt.bindDouble(11, cargoWeight);
        }

        Double cargoVolume = entity.getCargoVolume();
        if (cargoVolume != null) {
            stmt.bindDouble(12, cargoVolume);
        }

        String destOrgCode = entity.getDestOrgCode();
        if (destOrgCode != null) {
            stmt.bindString(13, destOrgCode);
        }

        String destOrgName = entity.getDestOrgName();
        if (destOrgName != null) {
            stmt.bindString(14, destOrgName);
        }

        String shipmentType = entity.getShipmentType();
        if (shipmentType != null) {
            stmt.bindString(15, shipmentType);
        }

        Long instockTime = entity.getInstockTime();
        if (instockTime != null) {
            stmt.bindLong(16, instockTime);
        }

        String orderSource = entity.getOrderSource();
        if (orderSource != null) {
            stmt.bindString(17, orderSource);
        }

        String orderPriority = entity.getOrderPriority();
        if (orderPriority != null) {
            stmt.bindString(18, orderPriority);
        }

        String hasTodo = entity.getHasTodo();
        if (hasTodo != null) {
            stmt.bindString(19, hasTodo);
        }

        String haPacked = entity.getHaPacked();
        if (haPacked != null) {
            stmt.bindString(20, haPacked);
        }

        String precious = entity.getPrecious();
        if (precious != null) {
            stmt.bindString(21, precious);
        }

        String packedMaterial = entity.getPackedMaterial();
        if (packedMaterial != null) {
            stmt.bindString(22, packedMaterial);
        }

        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(23, taskNo);
        }

        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(24, vehicleNo);
        }

        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(25, operatorCode);
        }

        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(26, operatorName);
        }

        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(27, origOrgCode);
        }

        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(28, origOrgName);
        }

        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(29, cargoType);
        }
        // true is stored as 1 and false as 0. readEntity reverses this with a nonzero test, so any
        // nonzero stored value comes back as true.
        stmt.bindLong(30, entity.getIsScaned() ? 1L : 0L);
        stmt.bindLong(31, entity.getScanedType() ? 1L : 0L);
        stmt.bindLong(32, entity.getIsBigCustomerWayBill() ? 1L : 0L);

        String bigCustomerTaskCode = entity.getBigCustomerTaskCode();
        if (bigCustomerTaskCode != null) {
            stmt.bindString(33, bigCustomerTaskCode);
        }

        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(34, userCodeSign);
        }
        // The int values are widened to long for binding; both columns are NOT NULL, so they are
        // never skipped.
        stmt.bindLong(35, entity.getTruckLoadingNewType());
        stmt.bindLong(36, entity.getScanSubmit());

        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(37, scanSubmitErrorMsg);
        }
        stmt.bindLong(38, entity.getPmaScanTime());
        // Parameter 39 is the last one and matches ordinal 38, the final column in createTable;
        // the statement has no parameter beyond this.
        stmt.bindLong(39, entity.getIsIdentify() ? 1L : 0L);
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, but for Android's SQLiteStatement.
     * The two bodies have to stay in step parameter for parameter, or the same entity would be
     * written differently depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TruckLoadingNewWaybillEntity entity) {
        // Resets every parameter to NULL here too, so nullable fields left unbound below do not
        // carry over values from an earlier entity.
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTruckLoadingNewWaybillEntityID());

        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(3, cargoNo);
        }

        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(4, serialNo);
        }

        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(5, shipmentNo);
        }

        String functionalType = entity.getFunctionalType();
        if (functionalType != null) {
            stmt.bindString(6, functionalType);
        }

        String distCode = entity.getDistCode();
        if (distCode != null) {
            stmt.bindString(7, distCode);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(8, productCode);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        Integer cargoPcs = entity.getCargoPcs();
        if (cargoPcs != null) {
            stmt.bindLong(10, cargoPcs);
        }

        Double cargoWeight = entity.getCargoWeight();
        if (cargoWeight != null) {
            stmt.bindDouble(11, cargoWeight);
        }

        Double cargoVolume = entity.getCargoVolume();
        if (cargoVolume != null) {
            stmt.bindDouble(12, cargoVolume);
        }

        String destOrgCode = entity.getDestOrgCode();
        if (destOrgCode != null) {
            stmt.bindString(13, destOrgCode);
        }

        String destOrgName = entity.getDestOrgName();
        if (destOrgName != null) {
            stmt.bindString(14, destOrgName);
        }

        String shipmentType = entity.getShipmentType();
        if (shipmentType != null) {
            stmt.bindString(15, shipmentType);
        }

        Long instockTime = entity.getInstockTime();
        if (instockTime != null) {
            stmt.bindLong(16, instockTime);
        }

        String orderSource = entity.getOrderSource();
        if (orderSource != null) {
            stmt.bindString(17, orderSource);
        }

        String orderPriority = entity.getOrderPriority();
        if (orderPriority != null) {
            stmt.bindString(18, orderPriority);
        }

        String hasTodo = entity.getHasTodo();
        if (hasTodo != null) {
            stmt.bindString(19, hasTodo);
        }

        String haPacked = entity.getHaPacked();
        if (haPacked != null) {
            stmt.bindString(20, haPacked);
        }

        String precious = entity.getPrecious();
        if (precious != null) {
            stmt.bindString(21, precious);
        }

        String packedMaterial = entity.getPackedMaterial();
        if (packedMaterial != null) {
            stmt.bindString(22, packedMaterial);
        }

        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(23, taskNo);
        }

        String vehicleNo = entity.getVehicleNo();
        if (vehicleNo != null) {
            stmt.bindString(24, vehicleNo);
        }

        String operatorCode = entity.getOperatorCode();
        if (operatorCode != null) {
            stmt.bindString(25, operatorCode);
        }

        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(26, operatorName);
        }

        String origOrgCode = entity.getOrigOrgCode();
        if (origOrgCode != null) {
            stmt.bindString(27, origOrgCode);
        }

        String origOrgName = entity.getOrigOrgName();
        if (origOrgName != null) {
            stmt.bindString(28, origOrgName);
        }

        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(29, cargoType);
        }
        // Booleans become 1L or 0L, the same encoding the other overload uses.
        stmt.bindLong(30, entity.getIsScaned() ? 1L : 0L);
        stmt.bindLong(31, entity.getScanedType() ? 1L : 0L);
        stmt.bindLong(32, entity.getIsBigCustomerWayBill() ? 1L : 0L);

        String bigCustomerTaskCode = entity.getBigCustomerTaskCode();
        if (bigCustomerTaskCode != null) {
            stmt.bindString(33, bigCustomerTaskCode);
        }

        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(34, userCodeSign);
        }
        stmt.bindLong(35, entity.getTruckLoadingNewType());
        stmt.bindLong(36, entity.getScanSubmit());

        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(37, scanSubmitErrorMsg);
        }
        stmt.bindLong(38, entity.getPmaScanTime());
        stmt.bindLong(39, entity.getIsIdentify() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block. The isNull check turns a
        // NULL column into a null key instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TruckLoadingNewWaybillEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. offset is the position of this entity's first
        // column in the row, and column i of the table is read from offset + i. Nullable columns
        // are tested with isNull and give null, NOT NULL columns are read directly, and the
        // booleans at positions 29, 30, 31 and 38 are read with getShort and compared with zero.
        // The argument order has to match the entity constructor's parameter order.
        TruckLoadingNewWaybillEntity entity = new TruckLoadingNewWaybillEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // TruckLoadingNewWaybillEntityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cargoNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serialNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shipmentNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // functionalType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // distCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // cargoPcs
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // cargoWeight
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // cargoVolume
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // destOrgCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // destOrgName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shipmentType
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // instockTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // orderSource
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // orderPriority
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // hasTodo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // haPacked
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // precious
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // packedMaterial
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // taskNo
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vehicleNo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // operatorCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // operatorName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // origOrgCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // origOrgName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // cargoType
            cursor.getShort(offset + 29) != 0, // isScaned
            cursor.getShort(offset + 30) != 0, // scanedType
            cursor.getShort(offset + 31) != 0, // isBigCustomerWayBill
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bigCustomerTaskCode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // userCodeSign
            cursor.getInt(offset + 34), // truckLoadingNewType
            cursor.getInt(offset + 35), // scanSubmit
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // scanSubmitErrorMsg
            cursor.getLong(offset + 37), // pmaScanTime
            cursor.getShort(offset + 38) != 0 // isIdentify
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TruckLoadingNewWaybillEntity entity, int offset) {
        // Refills an existing entity in place from the same column layout, one setter per column.
        // Every field is overwritten, so a NULL nullable column sets its field to null rather than
        // leaving the old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull test because the column is NOT NULL.
        entity.setTruckLoadingNewWaybillEntityID(cursor.getLong(offset + 1));
        entity.setCargoNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShipmentNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFunctionalType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCargoPcs(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCargoWeight(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setCargoVolume(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDestOrgCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDestOrgName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShipmentType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInstockTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setOrderSource(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOrderPriority(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHasTodo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHaPacked(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPrecious(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPackedMaterial(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTaskNo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVehicleNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOperatorCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOperatorName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrigOrgCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOrigOrgName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCargoType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Turns the stored 1 or 0 back into true or false with a nonzero test.
        entity.setIsScaned(cursor.getShort(offset + 29) != 0);
        entity.setScanedType(cursor.getShort(offset + 30) != 0);
        entity.setIsBigCustomerWayBill(cursor.getShort(offset + 31) != 0);
        entity.setBigCustomerTaskCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setUserCodeSign(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTruckLoadingNewType(cursor.getInt(offset + 34));
        entity.setScanSubmit(cursor.getInt(offset + 35));
        entity.setScanSubmitErrorMsg(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPmaScanTime(cursor.getLong(offset + 37));
        // Position 38 is the last column, matching parameter 39 in bindValues.
        entity.setIsIdentify(cursor.getShort(offset + 38) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TruckLoadingNewWaybillEntity entity, long rowId) {
        // Writes the database-assigned row id into the entity after an insert, so later calls to
        // hasKey and getKey see it. For example, rowId 42 sets _id to 42, and 42 is returned as
        // the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TruckLoadingNewWaybillEntity entity) {
        // A null entity gives a null key here rather than being dereferenced.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true. The entity has setters, and both the three-argument readEntity and
        // updateKeyAfterInsert use them to change it in place.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(TruckLoadingNewWaybillEntity entity) {
        // True once _id is set, for example after an insert has passed through
        // updateKeyAfterInsert. An entity built with a null id reports false.
        return entity.get_id() != null;
    }
    

    /** Returns the waybills whose TruckLoadingNewWaybillEntityID equals the given id. */
    public List<TruckLoadingNewWaybillEntity> findByEntityId(long truckLoadingEntityId) {
        // The lock makes sure only one thread builds and assigns the cached query on first use;
        // later calls find it non-null and skip the building step.
        synchronized (this) {
            if (trucklodingentity_WaybillEntityEntityObjs_Query == null) {
                QueryBuilder<TruckLoadingNewWaybillEntity> queryBuilder = queryBuilder();
                // eq(null) only creates the placeholder for parameter 0 on the
                // TRUCK_LOADING_NEW_WAYBILL_ENTITY_ID column. The real value is filled in on every
                // call by setParameter below, so the built query carries no fixed id.
                queryBuilder.where(Properties.truckLoadingEntityId.eq(null));
                trucklodingentity_WaybillEntityEntityObjs_Query = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance tied to the calling thread. Setting the
        // parameter on it therefore does not disturb the same cached query running on another
        // thread.
        Query<TruckLoadingNewWaybillEntity> query = trucklodingentity_WaybillEntityEntityObjs_Query.forCurrentThread();
        // Index 0 is the query's only parameter. For example, passing 7 selects the rows whose
        // TRUCK_LOADING_NEW_WAYBILL_ENTITY_ID is 7.
        query.setParameter(0, truckLoadingEntityId);
        // Runs the query and turns each matching row into an entity through readEntity. When no
        // row matches, the result is an empty list.
        return query.list();
    }

}
