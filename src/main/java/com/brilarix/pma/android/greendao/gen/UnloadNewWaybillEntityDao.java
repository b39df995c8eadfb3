/*
 * Maps UnloadNewWaybillEntity objects to rows of one SQLite table with 36 columns through
 * greenDAO's AbstractDao, using the nullable "_id" column as the Long key. Every column has one
 * ordinal that must agree in four places: the Properties index, its position in createTable, its
 * bind position minus one in both bindValues overloads, and its cursor offset in readKey and both
 * readEntity overloads. Writes go entity to bindValues to statement, reads go cursor to readEntity
 * to entity, and updateKeyAfterInsert copies the generated row id back. The only mutable DAO state
 * is the lazily built unloadIdQuery, shared by all threads and copied per thread before use.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "UNLOAD_NEW_WAYBILL_ENTITY".
*/
public class UnloadNewWaybillEntityDao extends AbstractDao<UnloadNewWaybillEntity, Long> {

    /**
     * Same table name that createTable and dropTable spell out as literals, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "UNLOAD_NEW_WAYBILL_ENTITY";

    /**
     * Properties of entity UnloadNewWaybillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 and the primary key flag make this the key column; getKey, hasKey, readKey
         * and updateKeyAfterInsert all work on it through get_id and set_id.
         */
        public final static Property rowId = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Declared with primitive long, so the column is NOT NULL and bindValues binds it on every
         * call, storing 0 for an unset field. The property name is written
         * "UnloadNewWaybillEntityID", and its column is what queryByUnloadNewWaybillEntityId
         * filters on.
         */
        public final static Property unloadNewWaybillEntityId = new Property(1, long.class, "UnloadNewWaybillEntityID", false, "UNLOAD_NEW_WAYBILL_ENTITY_ID");
        public final static Property userCodeSign = new Property(2, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property taskNo = new Property(3, String.class, "taskNo", false, "TASK_NO");
        public final static Property preBillNo = new Property(4, String.class, "preBillNo", false, "PRE_BILL_NO");
        public final static Property cargoNo = new Property(5, String.class, "cargoNo", false, "CARGO_NO");
        public final static Property serialNo = new Property(6, String.class, "serialNo", false, "SERIAL_NO");
        public final static Property motherNo = new Property(7, String.class, "motherNo", false, "MOTHER_NO");
        /**
         * FROM is a reserved SQL word, so the column works only because the generated SQL wraps it
         * in double quotes; any hand-written SQL against this table must quote it as well.
         */
        public final static Property from = new Property(8, String.class, "from", false, "FROM");
        public final static Property nextDayProperty = new Property(9, String.class, "nextDayProperty", false, "NEXT_DAY_PROPERTY");
        public final static Property nextDestDepart = new Property(10, String.class, "nextDestDepart", false, "NEXT_DEST_DEPART");
        public final static Property area = new Property(11, String.class, "area", false, "AREA");
        /**
         * Primitive int gives INTEGER NOT NULL, so readEntity reads it without a null check.
         */
        public final static Property totalPieces = new Property(12, int.class, "totalPieces", false, "TOTAL_PIECES");
        public final static Property recieveDepart = new Property(13, String.class, "recieveDepart", false, "RECIEVE_DEPART");
        public final static Property arriveNet = new Property(14, String.class, "arriveNet", false, "ARRIVE_NET");
        public final static Property cargoName = new Property(15, String.class, "cargoName", false, "CARGO_NAME");
        /**
         * Primitive double gives REAL NOT NULL, bound with bindDouble and read with getDouble;
         * volumn below works the same way.
         */
        public final static Property weight = new Property(16, double.class, "weight", false, "WEIGHT");
        public final static Property volumn = new Property(17, double.class, "volumn", false, "VOLUMN");
        public final static Property packageInfo = new Property(18, String.class, "packageInfo", false, "PACKAGE_INFO");
        public final static Property comments = new Property(19, String.class, "comments", false, "COMMENTS");
        public final static Property productType = new Property(20, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property complement = new Property(21, String.class, "complement", false, "COMPLEMENT");
        public final static Property destinationCode = new Property(22, String.class, "destinationCode", false, "DESTINATION_CODE");
        /**
         * Boxed Boolean gives a nullable INTEGER with three states: NULL, 0 or 1. The next four
         * flags follow the same rule.
         */
        public final static Property isUpdate = new Property(23, Boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property isUnPackage = new Property(24, Boolean.class, "isUnPackage", false, "IS_UN_PACKAGE");
        public final static Property isPictureOpen = new Property(25, Boolean.class, "isPictureOpen", false, "IS_PICTURE_OPEN");
        public final static Property isPhoneOpen = new Property(26, Boolean.class, "isPhoneOpen", false, "IS_PHONE_OPEN");
        public final static Property isElecOpen = new Property(27, Boolean.class, "isElecOpen", false, "IS_ELEC_OPEN");
        public final static Property cargoType = new Property(28, String.class, "cargoType", false, "CARGO_TYPE");
        public final static Property shipmentNo = new Property(29, String.class, "shipmentNo", false, "SHIPMENT_NO");
        /**
         * Primitive boolean, unlike the boxed flags above, is NOT NULL and always stored as 1 or
         * 0, so it has only two states.
         */
        public final static Property scanedType = new Property(30, boolean.class, "scanedType", false, "SCANED_TYPE");
        public final static Property beScaned = new Property(31, boolean.class, "beScaned", false, "BE_SCANED");
        /**
         * Primitive int status value, always bound; scanSubmitErrorMsg beside it is a nullable
         * TEXT.
         */
        public final static Property scanSubmit = new Property(32, int.class, "scanSubmit", false, "SCAN_SUBMIT");
        public final static Property scanSubmitErrorMsg = new Property(33, String.class, "scanSubmitErrorMsg", false, "SCAN_SUBMIT_ERROR_MSG");
        /**
         * Primitive long stored as INTEGER NOT NULL and bound on every write.
         */
        public final static Property pmaScanTime = new Property(34, long.class, "pmaScanTime", false, "PMA_SCAN_TIME");
        public final static Property isFresh = new Property(35, String.class, "isFresh", false, "IS_FRESH");
    }

    /**
     * Cached query for queryByUnloadNewWaybillEntityId, built on first use under the DAO's monitor
     * and reused after that; it holds a placeholder parameter and is never run directly.
     */
    private Query<UnloadNewWaybillEntity> unloadIdQuery;

    /**
     * Builds the DAO from its table configuration without a session.
     */
    public UnloadNewWaybillEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also attaches the owning DaoSession.
     */
    public UnloadNewWaybillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS " and does
        // nothing when the table already exists; with false SQLite reports an error if it does.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets each column's position, so adding or moving one means changing
        // Properties, both bindValues overloads and both readEntity overloads the same way.
        // AUTOINCREMENT on "_id" makes SQLite hand out ever-increasing row ids that are not reused
        // after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"UNLOAD_NEW_WAYBILL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"UNLOAD_NEW_WAYBILL_ENTITY_ID\" INTEGER NOT NULL ," + // 1: UnloadNewWaybillEntityID
                "\"USER_CODE_SIGN\" TEXT," + // 2: userCodeSign
                "\"TASK_NO\" TEXT," + // 3: taskNo
                "\"PRE_BILL_NO\" TEXT," + // 4: preBillNo
                "\"CARGO_NO\" TEXT," + // 5: cargoNo
                "\"SERIAL_NO\" TEXT," + // 6: serialNo
                "\"MOTHER_NO\" TEXT," + // 7: motherNo
                "\"FROM\" TEXT," + // 8: from
                "\"NEXT_DAY_PROPERTY\" TEXT," + // 9: nextDayProperty
                "\"NEXT_DEST_DEPART\" TEXT," + // 10: nextDestDepart
                "\"AREA\" TEXT," + // 11: area
                "\"TOTAL_PIECES\" INTEGER NOT NULL ," + // 12: totalPieces
                "\"RECIEVE_DEPART\" TEXT," + // 13: recieveDepart
                "\"ARRIVE_NET\" TEXT," + // 14: arriveNet
                "\"CARGO_NAME\" TEXT," + // 15: cargoName
                "\"WEIGHT\" REAL NOT NULL ," + // 16: weight
                "\"VOLUMN\" REAL NOT NULL ," + // 17: volumn
                "\"PACKAGE_INFO\" TEXT," + // 18: packageInfo
                "\"COMMENTS\" TEXT," + // 19: comments
                "\"PRODUCT_TYPE\" TEXT," + // 20: productType
                "\"COMPLEMENT\" TEXT," + // 21: complement
                "\"DESTINATION_CODE\" TEXT," + // 22: destinationCode
                "\"IS_UPDATE\" INTEGER," + // 23: isUpdate
                "\"IS_UN_PACKAGE\" INTEGER," + // 24: isUnPackage
                "\"IS_PICTURE_OPEN\" INTEGER," + // 25: isPictureOpen
                "\"IS_PHONE_OPEN\" INTEGER," + // 26: isPhoneOpen
                "\"IS_ELEC_OPEN\" INTEGER," + // 27: isElecOpen
                "\"CARGO_TYPE\" TEXT," + // 28: cargoType
                "\"SHIPMENT_NO\" TEXT," + // 29: shipmentNo
                "\"SCANED_TYPE\" INTEGER NOT NULL ," + // 30: scanedType
                "\"BE_SCANED\" INTEGER NOT NULL ," + // 31: beScaned
                "\"SCAN_SUBMIT\" INTEGER NOT NULL ," + // 32: scanSubmit
                "\"SCAN_SUBMIT_ERROR_MSG\" TEXT," + // 33: scanSubmitErrorMsg
                "\"PMA_SCAN_TIME\" INTEGER NOT NULL ," + // 34: pmaScanTime
                "\"IS_FRESH\" TEXT);"); // 35: isFresh
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "UNLOAD_NEW_WAYBILL_ENTITY", which does nothing
        // when the table is missing; false makes SQLite report an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNLOAD_NEW_WAYBILL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field into a greenDAO DatabaseStatement at 1-based positions, each being the
     * property ordinal plus one. For example, taskNo has index 3 and is bound at 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UnloadNewWaybillEntity entity) {
        // Statements are cached and reused, so old bindings are cleared first. Without this, a
        // field skipped because it is null would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null key is left unbound and so becomes NULL. On insert SQLite then assigns a new row
        // id, which updateKeyAfterInsert writes back to the entity.
        Long rowId = entity.get_id();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        // Primitive getter, so this is bound with no null check; the same applies to totalPieces,
        // weight, volumn and the two boolean and two numeric scan fields further down.
        stmt.bindLong(2, entity.getUnloadNewWaybillEntityID());
 
        // Each nullable String is bound only when present. Skipped positions stay cleared and are
        // stored as NULL, which readEntity turns back into null.
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(3, userCodeSign);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(4, taskNo);
        }
 
        String preBillNo = entity.getPreBillNo();
        if (preBillNo != null) {
            stmt.bindString(5, preBillNo);
        }
 
        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(6, cargoNo);
        }
 
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(7, serialNo);
        }
 
        String motherNo = entity.getMotherNo();
        if (motherNo != null) {
            stmt.bindString(8, motherNo);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }
 
        String nextDayProperty = entity.getNextDayProperty();
        if (nextDayProperty != null) {
            stmt.bindString(10, nextDayProperty);
        }
 
        String nextDestDepart = entity.getNextDestDepart();
        if (nextDestDepart != null) {
            stmt.bindString(11, nextDestDepart);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(12, area);
        }
        // totalPieces is an int, widened to long by bindLong.
        stmt.bindLong(13, entity.getTotalPieces());
 
        String recieveDepart = entity.getRecieveDepart();
        if (recieveDepart != null) {
            stmt.bindString(14, recieveDepart);
        }
 
        String arriveNet = entity.getArriveNet();
        if (arriveNet != null) {
            stmt.bindString(15, arriveNet);
        }
 
        String cargoName = entity.getCargoName();
        if (cargoName != null) {
            stmt.bindString(16, cargoName);
        }
        // Both doubles are bound unconditionally, matching their REAL NOT NULL columns.
        stmt.bindDouble(17, entity.getWeight());
        stmt.bindDouble(18, entity.getVolumn());
 
        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(19, packageInfo);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(21, productType);
        }
 
        String complement = entity.getComplement();
        if (complement != null) {
            stmt.bindString(22, complement);
        }
 
        String destinationCode = entity.getDestinationCode();
        if (destinationCode != null) {
            stmt.bindString(23, destinationCode);
        }
 
        // SQLite has no boolean type, so a present Boolean is stored as 1L or 0L and a null one is
        // left as NULL. For example, isUpdate true binds 1 at position 24.
        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindLong(24, isUpdate ? 1L: 0L);
        }
 
        Boolean isUnPackage = entity.getIsUnPackage();
        if (isUnPackage != null) {
            stmt.bindLong(25, isUnPackage ? 1L: 0L);
        }
 
        Boolean isPictureOpen = entity.getIsPictureOpen();
        if (isPictureOpen != null) {
            stmt.bindLong(26, isPictureOpen ? 1L: 0L);
        }
 
        Boolean isPhoneOpen = entity.getIsPhoneOpen();
        if (isPhoneOpen != null) {
            stmt.bindLong(27, isPhoneOpen ? 1L: 0L);
        }
 
        Boolean isElecOpen = entity.getIsElecOpen();
        if (isElecOpen != null) {
            stmt.bindLong(28, isElecOpen ? 1L: 0L);
        }
 
        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(29, cargoType);
        }
 
        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(30, shipmentNo);
        }
        // Primitive flags always bind 1 or 0 and never NULL, matching their NOT NULL columns.
        stmt.bindLong(31, entity.getScanedType() ? 1L: 0L);
        stmt.bindLong(32, entity.getBeScaned() ? 1L: 0L);
        stmt.bindLong(33, entity.getScanSubmit());
 
        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(34, scanSubmitErrorMsg);
        }
        // pmaScanTime is bound at 35, its ordinal 34 plus one.
        stmt.bindLong(35, entity.getPmaScanTime());
 
        // The last column, ordinal 35, bound at 36; position 36 is the highest in this statement.
        String isFresh = entity.getIsFresh();
        if (isFresh != null) {
            stmt.bindString(36, isFresh);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement. The two
     * bodies must stay identical in order and positions, or rows written through one path will
     * read back differently from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UnloadNewWaybillEntity entity) {
        // Cleared for the same reason as the overload above: null fields must not inherit the
        // values of the last entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null key stays unbound here too, so the insert receives a new row id from SQLite.
        Long rowId = entity.get_id();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getUnloadNewWaybillEntityID());
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(3, userCodeSign);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(4, taskNo);
        }
 
        String preBillNo = entity.getPreBillNo();
        if (preBillNo != null) {
            stmt.bindString(5, preBillNo);
        }
 
        String cargoNo = entity.getCargoNo();
        if (cargoNo != null) {
            stmt.bindString(6, cargoNo);
        }
 
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(7, serialNo);
        }
 
        String motherNo = entity.getMotherNo();
        if (motherNo != null) {
            stmt.bindString(8, motherNo);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }
 
        String nextDayProperty = entity.getNextDayProperty();
        if (nextDayProperty != null) {
            stmt.bindString(10, nextDayProperty);
        }
 
        String nextDestDepart = entity.getNextDestDepart();
        if (nextDestDepart != null) {
            stmt.bindString(11, nextDestDepart);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(12, area);
        }
        stmt.bindLong(13, entity.getTotalPieces());
 
        String recieveDepart = entity.getRecieveDepart();
        if (recieveDepart != null) {
            stmt.bindString(14, recieveDepart);
        }
 
        String arriveNet = entity.getArriveNet();
        if (arriveNet != null) {
            stmt.bindString(15, arriveNet);
        }
 
        String cargoName = entity.getCargoName();
        if (cargoName != null) {
            stmt.bindString(16, cargoName);
        }
        stmt.bindDouble(17, entity.getWeight());
        stmt.bindDouble(18, entity.getVolumn());
 
        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(19, packageInfo);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(21, productType);
        }
 
        String complement = entity.getComplement();
        if (complement != null) {
            stmt.bindString(22, complement);
        }
 
        String destinationCode = entity.getDestinationCode();
        if (destinationCode != null) {
            stmt.bindString(23, destinationCode);
        }
 
        // Boxed flags are stored as 1, 0 or NULL here too.
        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindLong(24, isUpdate ? 1L: 0L);
        }
 
        Boolean isUnPackage = entity.getIsUnPackage();
        if (isUnPackage != null) {
            stmt.bindLong(25, isUnPackage ? 1L: 0L);
        }
 
        Boolean isPictureOpen = entity.getIsPictureOpen();
        if (isPictureOpen != null) {
            stmt.bindLong(26, isPictureOpen ? 1L: 0L);
        }
 
        Boolean isPhoneOpen = entity.getIsPhoneOpen();
        if (isPhoneOpen != null) {
            stmt.bindLong(27, isPhoneOpen ? 1L: 0L);
        }
 
        Boolean isElecOpen = entity.getIsElecOpen();
        if (isElecOpen != null) {
            stmt.bindLong(28, isElecOpen ? 1L: 0L);
        }
 
        String cargoType = entity.getCargoType();
        if (cargoType != null) {
            stmt.bindString(29, cargoType);
        }
 
        String shipmentNo = entity.getShipmentNo();
        if (shipmentNo != null) {
            stmt.bindString(30, shipmentNo);
        }
        stmt.bindLong(31, entity.getScanedType() ? 1L: 0L);
        stmt.bindLong(32, entity.getBeScaned() ? 1L: 0L);
        stmt.bindLong(33, entity.getScanSubmit());
 
        String scanSubmitErrorMsg = entity.getScanSubmitErrorMsg();
        if (scanSubmitErrorMsg != null) {
            stmt.bindString(34, scanSubmitErrorMsg);
        }
        stmt.bindLong(35, entity.getPmaScanTime());
 
        // Position 36, the last one, matches isFresh at ordinal 35.
        String isFresh = entity.getIsFresh();
        if (isFresh != null) {
            stmt.bindString(36, isFresh);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row; the key sits at offset plus
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null rather than 0, so a row with no key can be told apart from
        // a row with key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnloadNewWaybillEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing every column, in ordinal order, to the entity's
        // all-fields constructor, so the order here must match that constructor's parameter list.
        // Nullable columns check isNull first and pass null; NOT NULL columns are read directly.
        // Boolean columns become true for any non-zero stored value.
        UnloadNewWaybillEntity entity = new UnloadNewWaybillEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.getLong(offset + 1), // UnloadNewWaybillEntityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userCodeSign
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // preBillNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cargoNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serialNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // motherNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // from
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nextDayProperty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nextDestDepart
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // area
            cursor.getInt(offset + 12), // totalPieces
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // recieveDepart
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // arriveNet
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cargoName
            cursor.getDouble(offset + 16), // weight
            cursor.getDouble(offset + 17), // volumn
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // packageInfo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // comments
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // productType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // complement
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // destinationCode
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isUpdate
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // isUnPackage
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // isPictureOpen
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // isPhoneOpen
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isElecOpen
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // cargoType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // shipmentNo
            cursor.getShort(offset + 30) != 0, // scanedType
            cursor.getShort(offset + 31) != 0, // beScaned
            cursor.getInt(offset + 32), // scanSubmit
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // scanSubmitErrorMsg
            cursor.getLong(offset + 34), // pmaScanTime
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // isFresh
        );
        // The new entity is returned without any key-related step; key handling such as caching is
        // left to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnloadNewWaybillEntity entity, int offset) {
        // Refreshes an existing entity in place from the cursor, in the same column order and with
        // the same null handling as the constructor form above. Every field is overwritten,
        // including fields whose column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read as a plain long with no null check, since the column is NOT NULL.
        entity.setUnloadNewWaybillEntityID(cursor.getLong(offset + 1));
        entity.setUserCodeSign(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPreBillNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCargoNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSerialNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMotherNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFrom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNextDayProperty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNextDestDepart(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArea(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTotalPieces(cursor.getInt(offset + 12));
        entity.setRecieveDepart(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setArriveNet(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCargoName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.getDouble(offset + 16));
        entity.setVolumn(cursor.getDouble(offset + 17));
        entity.setPackageInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setComments(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProductType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setComplement(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDestinationCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // A NULL column gives null; otherwise getShort(...) != 0 maps 0 to false and any other
        // value to true.
        entity.setIsUpdate(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setIsUnPackage(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setIsPictureOpen(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setIsPhoneOpen(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setIsElecOpen(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setCargoType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShipmentNo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // No null check, because the column is NOT NULL; a stored 1 gives true.
        entity.setScanedType(cursor.getShort(offset + 30) != 0);
        entity.setBeScaned(cursor.getShort(offset + 31) != 0);
        entity.setScanSubmit(cursor.getInt(offset + 32));
        entity.setScanSubmitErrorMsg(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPmaScanTime(cursor.getLong(offset + 34));
        // Last column, at offset plus 35.
        entity.setIsFresh(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UnloadNewWaybillEntity entity, long rowId) {
        // Called after an insert with the row id SQLite generated. It stores that id on the entity
        // so later updates, deletes and key lookups use the same row.
        entity.set_id(rowId);
        // The same id is returned as the key for the base class to use.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnloadNewWaybillEntity entity) {
        // Returns null for a null entity instead of throwing; an unsaved entity also gives null,
        // because its _id has not been set.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnloadNewWaybillEntity entity) {
        // Unlike getKey, this calls get_id directly, so the entity passed in must not be null. An
        // entity counts as keyed once its _id is non-null, for example after updateKeyAfterInsert
        // has run.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and refreshes on these entities through
        // bindValues and readEntity.
        return true;
    }

    /** Queries entities by their UnloadNewWaybillEntityID column. */
    public List<UnloadNewWaybillEntity> queryByUnloadNewWaybillEntityId(long _id) {
        // Locking on the DAO ensures that two threads calling for the first time do not both build
        // and store a query; after that the null check skips the build.
        synchronized (this) {
            if (unloadIdQuery == null) {
                QueryBuilder<UnloadNewWaybillEntity> queryBuilder = queryBuilder();
                // The where clause is written with a null placeholder, so the built query has one
                // parameter at index 0 that each call sets. It compares against
                // UNLOAD_NEW_WAYBILL_ENTITY_ID, not the "_id" key column, despite the argument
                // name.
                queryBuilder.where(Properties.unloadNewWaybillEntityId.eq(null));
                // The built query is kept in the field and reused on every later call.
                unloadIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy tied to the calling thread. Setting the parameter on
        // that copy keeps concurrent callers from overwriting each other's value in the shared
        // query.
        Query<UnloadNewWaybillEntity> query = unloadIdQuery.forCurrentThread();
        // Fills the single placeholder with the argument. For example, an argument of 42 selects
        // rows whose UNLOAD_NEW_WAYBILL_ENTITY_ID equals 42.
        query.setParameter(0, _id);
        // The column is not unique in the schema, so the list can hold several rows, or be empty
        // when nothing matches.
        return query.list();
    }

}
