/*
 * Maps BigCustomerWayBillEntity objects to rows of one SQLite table with 43 columns, using the
 * greenDAO base class for the generic insert, update, load and delete logic. Properties gives each
 * column an ordinal, and that ordinal ties everything together: createTable lists the columns in
 * ordinal order, bindValues writes column n at statement index n + 1, and readEntity reads column
 * n at cursor position offset + n. Adding, removing or reordering a column therefore means
 * changing Properties, createTable, both bindValues methods and both readEntity methods together,
 * or values land in the wrong fields. findByEntityById adds one cached, parameterised query on top
 * of the inherited operations.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "BIG_CUSTOMER_WAY_BILL_ENTITY".
*/
public class BigCustomerWayBillEntityDao extends AbstractDao<BigCustomerWayBillEntity, Long> {

    /**
     * Same table name that createTable and dropTable spell out as quoted literals; renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "BIG_CUSTOMER_WAY_BILL_ENTITY";

    /**
     * Properties of entity BigCustomerWayBillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only column flagged as primary key (the fourth argument is true), and
         * its Java type is the boxed Long so that a missing key can be null. For every property
         * here, the ordinal is the column's position in CREATE TABLE and in the cursor, and the
         * bind index is one higher; for example, taskCode has ordinal 2, so it is bound at index 3
         * and read from offset + 2.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Uses the primitive long, so the column is INTEGER NOT NULL; bindValues always binds it,
         * and readEntity reads it without a null check.
         */
        public final static Property BigCustomerWayBillEntityById = new Property(1, long.class, "BigCustomerWayBillEntityById", false, "BIG_CUSTOMER_WAY_BILL_ENTITY_BY_ID");
        public final static Property taskCode = new Property(2, String.class, "taskCode", false, "TASK_CODE");
        public final static Property packageCode = new Property(3, String.class, "packageCode", false, "PACKAGE_CODE");
        public final static Property waybillNum = new Property(4, String.class, "waybillNum", false, "WAYBILL_NUM");
        public final static Property createOrgCode = new Property(5, String.class, "createOrgCode", false, "CREATE_ORG_CODE");
        public final static Property createOrgName = new Property(6, String.class, "createOrgName", false, "CREATE_ORG_NAME");
        public final static Property bigCustomerTypes = new Property(7, String.class, "bigCustomerTypes", false, "BIG_CUSTOMER_TYPES");
        /**
         * The primitive double columns (ordinals 8 to 12 and 18) are REAL NOT NULL; they are
         * always bound and are read back without a null check.
         */
        public final static Property cargoLength = new Property(8, double.class, "cargoLength", false, "CARGO_LENGTH");
        public final static Property cargoWidth = new Property(9, double.class, "cargoWidth", false, "CARGO_WIDTH");
        public final static Property cargoHeight = new Property(10, double.class, "cargoHeight", false, "CARGO_HEIGHT");
        public final static Property volume = new Property(11, double.class, "volume", false, "VOLUME");
        public final static Property weight = new Property(12, double.class, "weight", false, "WEIGHT");
        public final static Property isActivate = new Property(13, String.class, "isActivate", false, "IS_ACTIVATE");
        public final static Property isScaned = new Property(14, String.class, "isScaned", false, "IS_SCANED");
        /**
         * Boxed Double columns (ordinals 15 to 17) are nullable REAL; a null field is left
         * unbound, and a SQL NULL is read back as null instead of 0.0.
         */
        public final static Property declaredValue = new Property(15, Double.class, "declaredValue", false, "DECLARED_VALUE");
        public final static Property packageFee = new Property(16, Double.class, "packageFee", false, "PACKAGE_FEE");
        public final static Property overlengthFee = new Property(17, Double.class, "overlengthFee", false, "OVERLENGTH_FEE");
        public final static Property discount = new Property(18, double.class, "discount", false, "DISCOUNT");
        public final static Property userCodeSign = new Property(19, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property destCode = new Property(20, String.class, "destCode", false, "DEST_CODE");
        public final static Property destName = new Property(21, String.class, "destName", false, "DEST_NAME");
        /**
         * A primitive boolean stored as INTEGER NOT NULL: bindValues writes 1 or 0, and readEntity
         * treats any nonzero value as true.
         */
        public final static Property istoLead = new Property(22, boolean.class, "istoLead", false, "ISTO_LEAD");
        public final static Property overlengthFeeType = new Property(23, String.class, "overlengthFeeType", false, "OVERLENGTH_FEE_TYPE");
        public final static Property hmLiquid = new Property(24, String.class, "hmLiquid", false, "HM_LIQUID");
        public final static Property dlLiquid = new Property(25, String.class, "dlLiquid", false, "DL_LIQUID");
        public final static Property hmLiquidFee = new Property(26, String.class, "hmLiquidFee", false, "HM_LIQUID_FEE");
        public final static Property productCode = new Property(27, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property productName = new Property(28, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property isEasyInstallAtion = new Property(29, String.class, "isEasyInstallAtion", false, "IS_EASY_INSTALL_ATION");
        public final static Property easyInstallAtionFee = new Property(30, String.class, "easyInstallAtionFee", false, "EASY_INSTALL_ATION_FEE");
        public final static Property isTestMacHine = new Property(31, String.class, "isTestMacHine", false, "IS_TEST_MAC_HINE");
        public final static Property testMacHineFee = new Property(32, String.class, "testMacHineFee", false, "TEST_MAC_HINE_FEE");
        public final static Property extraFareDeliveryServiceFee = new Property(33, String.class, "extraFareDeliveryServiceFee", false, "EXTRA_FARE_DELIVERY_SERVICE_FEE");
        public final static Property overweightHandlingServiceFee = new Property(34, String.class, "overweightHandlingServiceFee", false, "OVERWEIGHT_HANDLING_SERVICE_FEE");
        public final static Property breakableArticles = new Property(35, String.class, "breakableArticles", false, "BREAKABLE_ARTICLES");
        public final static Property isLength = new Property(36, String.class, "isLength", false, "IS_LENGTH");
        public final static Property passwordSign = new Property(37, String.class, "passwordSign", false, "PASSWORD_SIGN");
        public final static Property isValuablePackag = new Property(38, String.class, "isValuablePackag", false, "IS_VALUABLE_PACKAG");
        public final static Property valuablePackagWeight = new Property(39, String.class, "valuablePackagWeight", false, "VALUABLE_PACKAG_WEIGHT");
        public final static Property valuablePackagVolume = new Property(40, String.class, "valuablePackagVolume", false, "VALUABLE_PACKAG_VOLUME");
        public final static Property unpackingMark = new Property(41, String.class, "unpackingMark", false, "UNPACKING_MARK");
        public final static Property isJd = new Property(42, String.class, "isJd", false, "IS_JD");
    }

    /**
     * Built on the first call to findByEntityById and then reused for the life of this DAO;
     * creation is guarded by synchronized (this), and each thread gets its own copy through
     * forCurrentThread.
     */
    private Query<BigCustomerWayBillEntity> listQuery;

    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public BigCustomerWayBillEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also links the DAO to the session that owns it.
     */
    public BigCustomerWayBillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does nothing instead of
        // making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the cursor offsets that
        // readEntity uses. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves
        // it NULL gets a new rowid from SQLite. Each NOT NULL column matches a primitive Java
        // field.
        db.execSQL("CREATE TABLE " + constraint + "\"BIG_CUSTOMER_WAY_BILL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BIG_CUSTOMER_WAY_BILL_ENTITY_BY_ID\" INTEGER NOT NULL ," + // 1: BigCustomerWayBillEntityById
                "\"TASK_CODE\" TEXT," + // 2: taskCode
                "\"PACKAGE_CODE\" TEXT," + // 3: packageCode
                "\"WAYBILL_NUM\" TEXT," + // 4: waybillNum
                "\"CREATE_ORG_CODE\" TEXT," + // 5: createOrgCode
                "\"CREATE_ORG_NAME\" TEXT," + // 6: createOrgName
                "\"BIG_CUSTOMER_TYPES\" TEXT," + // 7: bigCustomerTypes
                "\"CARGO_LENGTH\" REAL NOT NULL ," + // 8: cargoLength
                "\"CARGO_WIDTH\" REAL NOT NULL ," + // 9: cargoWidth
                "\"CARGO_HEIGHT\" REAL NOT NULL ," + // 10: cargoHeight
                "\"VOLUME\" REAL NOT NULL ," + // 11: volume
                "\"WEIGHT\" REAL NOT NULL ," + // 12: weight
                "\"IS_ACTIVATE\" TEXT," + // 13: isActivate
                "\"IS_SCANED\" TEXT," + // 14: isScaned
                "\"DECLARED_VALUE\" REAL," + // 15: declaredValue
                "\"PACKAGE_FEE\" REAL," + // 16: packageFee
                "\"OVERLENGTH_FEE\" REAL," + // 17: overlengthFee
                "\"DISCOUNT\" REAL NOT NULL ," + // 18: discount
                "\"USER_CODE_SIGN\" TEXT," + // 19: userCodeSign
                "\"DEST_CODE\" TEXT," + // 20: destCode
                "\"DEST_NAME\" TEXT," + // 21: destName
                "\"ISTO_LEAD\" INTEGER NOT NULL ," + // 22: istoLead
                "\"OVERLENGTH_FEE_TYPE\" TEXT," + // 23: overlengthFeeType
                "\"HM_LIQUID\" TEXT," + // 24: hmLiquid
                "\"DL_LIQUID\" TEXT," + // 25: dlLiquid
                "\"HM_LIQUID_FEE\" TEXT," + // 26: hmLiquidFee
                "\"PRODUCT_CODE\" TEXT," + // 27: productCode
                "\"PRODUCT_NAME\" TEXT," + // 28: productName
                "\"IS_EASY_INSTALL_ATION\" TEXT," + // 29: isEasyInstallAtion
                "\"EASY_INSTALL_ATION_FEE\" TEXT," + // 30: easyInstallAtionFee
                "\"IS_TEST_MAC_HINE\" TEXT," + // 31: isTestMacHine
                "\"TEST_MAC_HINE_FEE\" TEXT," + // 32: testMacHineFee
                "\"EXTRA_FARE_DELIVERY_SERVICE_FEE\" TEXT," + // 33: extraFareDeliveryServiceFee
                "\"OVERWEIGHT_HANDLING_SERVICE_FEE\" TEXT," + // 34: overweightHandlingServiceFee
                "\"BREAKABLE_ARTICLES\" TEXT," + // 35: breakableArticles
                "\"IS_LENGTH\" TEXT," + // 36: isLength
                "\"PASSWORD_SIGN\" TEXT," + // 37: passwordSign
                "\"IS_VALUABLE_PACKAG\" TEXT," + // 38: isValuablePackag
                "\"VALUABLE_PACKAG_WEIGHT\" TEXT," + // 39: valuablePackagWeight
                "\"VALUABLE_PACKAG_VOLUME\" TEXT," + // 40: valuablePackagVolume
                "\"UNPACKING_MARK\" TEXT," + // 41: unpackingMark
                "\"IS_JD\" TEXT);"); // 42: isJd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that does not exist does nothing; without it,
        // execSQL fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BIG_CUSTOMER_WAY_BILL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the insert or update statement, at index ordinal + 1.
     * Fields that are null are skipped, so their parameters stay unbound and SQLite stores NULL
     * for them.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BigCustomerWayBillEntity entity) {
        // Needed because null fields are skipped and never overwrite a slot. If a reused statement
        // first bound taskCode "A" at index 3 and the next entity had a null taskCode, then
        // without this clear the second row would also get "A".
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, so SQLite sees NULL for the INTEGER PRIMARY KEY and
        // assigns the next rowid; a non-null id is written as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check because the getter returns a primitive long; the column is NOT
        // NULL.
        stmt.bindLong(2, entity.getBigCustomerWayBillEntityById());
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(3, taskCode);
        }
 
        String packageCode = entity.getPackageCode();
        if (packageCode != null) {
            stmt.bindString(4, packageCode);
        }
 
        String waybillNum = entity.getWaybillNum();
        if (waybillNum != null) {
            stmt.bindString(5, waybillNum);
        }
 
        String createOrgCode = entity.getCreateOrgCode();
        if (createOrgCode != null) {
            stmt.bindString(6, createOrgCode);
        }
 
        String createOrgName = entity.getCreateOrgName();
        if (createOrgName != null) {
            stmt.bindString(7, createOrgName);
        }
 
        String bigCustomerTypes = entity.getBigCustomerTypes();
        if (bigCustomerTypes != null) {
            stmt.bindString(8, bigCustomerTypes);
        }
        // The five dimension and measure values are primitives, so they are always bound, and 0.0
        // is stored as 0.0 rather than as NULL.
        stmt.bindDouble(9, entity.getCargoLength());
        stmt.bindDouble(10, entity.getCargoWidth());
        stmt.bindDouble(11, entity.getCargoHeight());
        stmt.bindDouble(12, entity.getVolume());
        stmt.bindDouble(13, entity.getWeight());
 
        String isActivate = entity.getIsActivate();
        if (isActivate != null) {
            stmt.bindString(14, isActivate);
        }
 
        String isScaned = entity.getIsScaned();
        if (isScaned != null) {
            stmt.bindString(15, isScaned);
        }
 
        // Boxed Doubles take the same skip-if-null path as strings, which keeps DECLARED_VALUE
        // NULL instead of 0.0 when no value was set.
        Double declaredValue = entity.getDeclaredValue();
        if (declaredValue != null) {
            stmt.bindDouble(16, declaredValue);
        }
 
        Double packageFee = entity.getPackageFee();
        if (packageFee != null) {
            stmt.bindDouble(17, packageFee);
        }
 
        Double overlengthFee = entity.getOverlengthFee();
        if (overlengthFee != null) {
            stmt.bindDouble(18, overlengthFee);
        }
        // discount is a primitive, so it is always bound at index 19 (ordinal 18).
        stmt.bindDouble(19, entity.getDiscount());
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(20, userCodeSign);
        }
 
        String destCode = entity.getDestCode();
        if (destCode != null) {
            stmt.bindString(21, destCode);
        }
 
        String destName = entity.getDestName();
        if (destName != null) {
            stmt.bindString(22, destName);
        }
        // SQLite has no boolean type, so true becomes 1 and false becomes 0 in the INTEGER NOT
        // NULL column.
        stmt.bindLong(23, entity.getIstoLead() ? 1L: 0L);
 
        String overlengthFeeType = entity.getOverlengthFeeType();
        if (overlengthFeeType != null) {
            stmt.bindString(24, overlengthFeeType);
        }
 
        String hmLiquid = entity.getHmLiquid();
        if (hmLiquid != null) {
            stmt.bindString(25, hmLiquid);
        }
 
        String dlLiquid = entity.getDlLiquid();
        if (dlLiquid != null) {
            stmt.bindString(26, dlLiquid);
        }
 
        String hmLiquidFee = entity.getHmLiquidFee();
        if (hmLiquidFee != null) {
            stmt.bindString(27, hmLiquidFee);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(28, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(29, productName);
        }
 
        String isEasyInstallAtion = entity.getIsEasyInstallAtion();
        if (isEasyInstallAtion != null) {
            stmt.bindString(30, isEasyInstallAtion);
        }
 
        String easyInstallAtionFee = entity.getEasyInstallAtionFee();
        if (easyInstallAtionFee != null) {
            stmt.bindString(31, easyInstallAtionFee);
        }
 
        String isTestMacHine = entity.getIsTestMacHine();
        if (isTestMacHine != null) {
            stmt.bindString(32, isTestMacHine);
        }
 
        String testMacHineFee = entity.getTestMacHineFee();
        if (testMacHineFee != null) {
            stmt.bindString(33, testMacHineFee);
        }
 
        String extraFareDeliveryServiceFee = entity.getExtraFareDeliveryServiceFee();
        if (extraFareDeliveryServiceFee != null) {
            stmt.bindString(34, extraFareDeliveryServiceFee);
        }
 
        String overweightHandlingServiceFee = entity.getOverweightHandlingServiceFee();
        if (overweightHandlingServiceFee != null) {
            stmt.bindString(35, overweightHandlingServiceFee);
        }
 
        String breakableArticles = entity.getBreakableArticles();
        if (breakableArticles != null) {
            stmt.bindString(36, breakableArticles);
        }
 
        String isLength = entity.getIsLength();
        if (isLength != null) {
            stmt.bindString(37, isLength);
        }
 
        // Stored as plain text, like every other String column in this table.
        String passwordSign = entity.getPasswordSign();
        if (passwordSign != null) {
            stmt.bindString(38, passwordSign);
        }
 
        String isValuablePackag = entity.getIsValuablePackag();
        if (isValuablePackag != null) {
            stmt.bindString(39, isValuablePackag);
        }
 
        String valuablePackagWeight = entity.getValuablePackagWeight();
        if (valuablePackagWeight != null) {
            stmt.bindString(40, valuablePackagWeight);
        }
 
        String valuablePackagVolume = entity.getValuablePackagVolume();
        if (valuablePackagVolume != null) {
            stmt.bindString(41, valuablePackagVolume);
        }
 
        String unpackingMark = entity.getUnpackingMark();
        if (unpackingMark != null) {
            stmt.bindString(42, unpackingMark);
        }
 
        // The last column, ordinal 42, goes to index 43, which is the highest parameter index this
        // statement uses.
        String isJd = entity.getIsJd();
        if (isJd != null) {
            stmt.bindString(43, isJd);
        }
    }

    /**
     * Same column-by-column binding as the DatabaseStatement overload, but against the platform
     * SQLiteStatement. Both overloads must stay identical in indexes and null handling, because
     * which one runs depends on the statement type the base class holds.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BigCustomerWayBillEntity entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not keep
        // the previous entity's bound values.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive column, always bound, matching the other overload.
        stmt.bindLong(2, entity.getBigCustomerWayBillEntityById());
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(3, taskCode);
        }
 
        String packageCode = entity.getPackageCode();
        if (packageCode != null) {
            stmt.bindString(4, packageCode);
        }
 
        String waybillNum = entity.getWaybillNum();
        if (waybillNum != null) {
            stmt.bindString(5, waybillNum);
        }
 
        String createOrgCode = entity.getCreateOrgCode();
        if (createOrgCode != null) {
            stmt.bindString(6, createOrgCode);
        }
 
        String createOrgName = entity.getCreateOrgName();
        if (createOrgName != null) {
            stmt.bindString(7, createOrgName);
        }
 
        String bigCustomerTypes = entity.getBigCustomerTypes();
        if (bigCustomerTypes != null) {
            stmt.bindString(8, bigCustomerTypes);
        }
        // Always bound at indexes 9 to 13, the same as in the DatabaseStatement overload.
        stmt.bindDouble(9, entity.getCargoLength());
        stmt.bindDouble(10, entity.getCargoWidth());
        stmt.bindDouble(11, entity.getCargoHeight());
        stmt.bindDouble(12, entity.getVolume());
        stmt.bindDouble(13, entity.getWeight());
 
        String isActivate = entity.getIsActivate();
        if (isActivate != null) {
            stmt.bindString(14, isActivate);
        }
 
        String isScaned = entity.getIsScaned();
        if (isScaned != null) {
            stmt.bindString(15, isScaned);
        }
 
        Double declaredValue = entity.getDeclaredValue();
        if (declaredValue != null) {
            stmt.bindDouble(16, declaredValue);
        }
 
        Double packageFee = entity.getPackageFee();
        if (packageFee != null) {
            stmt.bindDouble(17, packageFee);
        }
 
        Double overlengthFee = entity.getOverlengthFee();
        if (overlengthFee != null) {
            stmt.bindDouble(18, overlengthFee);
        }
        stmt.bindDouble(19, entity.getDiscount());
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(20, userCodeSign);
        }
 
        String destCode = entity.getDestCode();
        if (destCode != null) {
            stmt.bindString(21, destCode);
        }
 
        String destName = entity.getDestName();
        if (destName != null) {
            stmt.bindString(22, destName);
        }
        // Same 1/0 encoding as the other overload, so that either path writes identical rows.
        stmt.bindLong(23, entity.getIstoLead() ? 1L: 0L);
 
        String overlengthFeeType = entity.getOverlengthFeeType();
        if (overlengthFeeType != null) {
            stmt.bindString(24, overlengthFeeType);
        }
 
        String hmLiquid = entity.getHmLiquid();
        if (hmLiquid != null) {
            stmt.bindString(25, hmLiquid);
        }
 
        String dlLiquid = entity.getDlLiquid();
        if (dlLiquid != null) {
            stmt.bindString(26, dlLiquid);
        }
 
        String hmLiquidFee = entity.getHmLiquidFee();
        if (hmLiquidFee != null) {
            stmt.bindString(27, hmLiquidFee);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(28, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(29, productName);
        }
 
        String isEasyInstallAtion = entity.getIsEasyInstallAtion();
        if (isEasyInstallAtion != null) {
            stmt.bindString(30, isEasyInstallAtion);
        }
 
        String easyInstallAtionFee = entity.getEasyInstallAtionFee();
        if (easyInstallAtionFee != null) {
            stmt.bindString(31, easyInstallAtionFee);
        }
 
        String isTestMacHine = entity.getIsTestMacHine();
        if (isTestMacHine != null) {
            stmt.bindString(32, isTestMacHine);
        }
 
        String testMacHineFee = entity.getTestMacHineFee();
        if (testMacHineFee != null) {
            stmt.bindString(33, testMacHineFee);
        }
 
        String extraFareDeliveryServiceFee = entity.getExtraFareDeliveryServiceFee();
        if (extraFareDeliveryServiceFee != null) {
            stmt.bindString(34, extraFareDeliveryServiceFee);
        }
 
        String overweightHandlingServiceFee = entity.getOverweightHandlingServiceFee();
        if (overweightHandlingServiceFee != null) {
            stmt.bindString(35, overweightHandlingServiceFee);
        }
 
        String breakableArticles = entity.getBreakableArticles();
        if (breakableArticles != null) {
            stmt.bindString(36, breakableArticles);
        }
 
        String isLength = entity.getIsLength();
        if (isLength != null) {
            stmt.bindString(37, isLength);
        }
 
        String passwordSign = entity.getPasswordSign();
        if (passwordSign != null) {
            stmt.bindString(38, passwordSign);
        }
 
        String isValuablePackag = entity.getIsValuablePackag();
        if (isValuablePackag != null) {
            stmt.bindString(39, isValuablePackag);
        }
 
        String valuablePackagWeight = entity.getValuablePackagWeight();
        if (valuablePackagWeight != null) {
            stmt.bindString(40, valuablePackagWeight);
        }
 
        String valuablePackagVolume = entity.getValuablePackagVolume();
        if (valuablePackagVolume != null) {
            stmt.bindString(41, valuablePackagVolume);
        }
 
        String unpackingMark = entity.getUnpackingMark();
        if (unpackingMark != null) {
            stmt.bindString(42, unpackingMark);
        }
 
        // Index 43 for ordinal 42 keeps the ordinal + 1 rule through to the last column.
        String isJd = entity.getIsJd();
        if (isJd != null) {
            stmt.bindString(43, isJd);
        }
    }

    /**
     * Reads only the primary key from the row that starts at offset, giving null when _id is SQL
     * NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id has ordinal 0, so it is always at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BigCustomerWayBillEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row whose first column is at offset; every column n is read
        // at offset + n. For example, with offset 0, destName is read at position 21. The
        // arguments must follow the order of the entity's constructor parameters. Nullable columns
        // check isNull first so that SQL NULL becomes a Java null. Primitive columns are read
        // directly, and istoLead is decoded as getShort(...) != 0, so a stored 1 gives true.
        BigCustomerWayBillEntity entity = new BigCustomerWayBillEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // BigCustomerWayBillEntityById
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // packageCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // waybillNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createOrgCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createOrgName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bigCustomerTypes
            cursor.getDouble(offset + 8), // cargoLength
            cursor.getDouble(offset + 9), // cargoWidth
            cursor.getDouble(offset + 10), // cargoHeight
            cursor.getDouble(offset + 11), // volume
            cursor.getDouble(offset + 12), // weight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isActivate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isScaned
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // declaredValue
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // packageFee
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // overlengthFee
            cursor.getDouble(offset + 18), // discount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userCodeSign
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // destCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // destName
            cursor.getShort(offset + 22) != 0, // istoLead
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // overlengthFeeType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // hmLiquid
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dlLiquid
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // hmLiquidFee
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // productCode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // productName
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // isEasyInstallAtion
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // easyInstallAtionFee
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isTestMacHine
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // testMacHineFee
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // extraFareDeliveryServiceFee
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // overweightHandlingServiceFee
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // breakableArticles
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isLength
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // passwordSign
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // isValuablePackag
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // valuablePackagWeight
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // valuablePackagVolume
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // unpackingMark
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // isJd
        );
        // The new entity is not registered anywhere by this method; that is left to the base
        // class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BigCustomerWayBillEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, using the same
        // offsets and null rules as the constructing readEntity, so that the two overloads always
        // agree on which column feeds which field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBigCustomerWayBillEntityById(cursor.getLong(offset + 1));
        entity.setTaskCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPackageCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWaybillNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateOrgCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBigCustomerTypes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Read with getDouble and no null check, mirroring the REAL NOT NULL columns.
        entity.setCargoLength(cursor.getDouble(offset + 8));
        entity.setCargoWidth(cursor.getDouble(offset + 9));
        entity.setCargoHeight(cursor.getDouble(offset + 10));
        entity.setVolume(cursor.getDouble(offset + 11));
        entity.setWeight(cursor.getDouble(offset + 12));
        entity.setIsActivate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsScaned(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // isNull is checked first so that a NULL DECLARED_VALUE becomes a null Double rather than
        // 0.0.
        entity.setDeclaredValue(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setPackageFee(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setOverlengthFee(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setDiscount(cursor.getDouble(offset + 18));
        entity.setUserCodeSign(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDestCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDestName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Any nonzero stored value becomes true; 0 becomes false.
        entity.setIstoLead(cursor.getShort(offset + 22) != 0);
        entity.setOverlengthFeeType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHmLiquid(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDlLiquid(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHmLiquidFee(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setProductCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setProductName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsEasyInstallAtion(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEasyInstallAtionFee(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsTestMacHine(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTestMacHineFee(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setExtraFareDeliveryServiceFee(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOverweightHandlingServiceFee(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setBreakableArticles(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsLength(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPasswordSign(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsValuablePackag(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setValuablePackagWeight(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setValuablePackagVolume(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUnpackingMark(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // Offset + 42 is the last column read; the entity has no other persisted fields.
        entity.setIsJd(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BigCustomerWayBillEntity entity, long rowId) {
        // Writes the rowid that SQLite assigned into the entity, so that later updates and deletes
        // by key find the same row. For example, an insert that returns rowId 17 sets _id to 17
        // and returns 17 as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BigCustomerWayBillEntity entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BigCustomerWayBillEntity entity) {
        // True once the entity has an _id, whether set by hand or by updateKeyAfterInsert after an
        // insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this entity type, keyed by
        // _id.
        return true;
    }

    /** Returns the entities whose BigCustomerWayBillEntityById equals the given value. */
    public List<BigCustomerWayBillEntity> findByEntityById(long BigCustomerWayBillEntityById) {
        // The lock covers only the lazy build, so two threads calling at the same time cannot both
        // build and assign listQuery.
        synchronized (this) {
            if (listQuery == null) {
                QueryBuilder<BigCustomerWayBillEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves positional parameter 0; the real value is set on every
                // call through setParameter.
                queryBuilder.where(Properties.BigCustomerWayBillEntityById.eq(null));
                listQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting the parameter on
        // one thread does not change a query that another thread is running.
        Query<BigCustomerWayBillEntity> query = listQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the where clause; for example, passing 5 gives rows
        // where BIG_CUSTOMER_WAY_BILL_ENTITY_BY_ID = 5.
        query.setParameter(0, BigCustomerWayBillEntityById);
        // Runs the query and loads every matching row into a list; if no row matches, the list is
        // empty.
        return query.list();
    }

}
