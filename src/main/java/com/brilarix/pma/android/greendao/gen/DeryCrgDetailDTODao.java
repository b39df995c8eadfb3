/*
 * Maps DeryCrgDetailDTO objects to rows of the DERY_CRG_DETAIL_DTO SQLite table and back, working
 * through greenDAO's AbstractDao base class. The ordinals in Properties fix one column order.
 * createTable, both bindValues overloads (as 1-based statement indexes, ordinal plus one) and both
 * readEntity methods (as cursor offset plus ordinal) all follow that order, so adding or moving a
 * column means editing all five places together. Writes run from the entity through bindValues
 * into an insert, after which updateKeyAfterInsert stores the SQLite row id back on the entity;
 * reads run from a cursor through readEntity. The labelCodes list is the one field passed through
 * a converter, held in a single instance that the write and read paths share, and
 * findByDeryCrgDetailDtoId reuses one lazily built query across calls.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.greendao.converter.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DERY_CRG_DETAIL_DTO".
*/
public class DeryCrgDetailDTODao extends AbstractDao<DeryCrgDetailDTO, Long> {

    /**
     * Table name, matching the quoted identifier in createTable and dropTable; those SQL strings
     * spell the name out themselves, so renaming the table means editing them as well.
     */
    public static final String TABLENAME = "DERY_CRG_DETAIL_DTO";

    /**
     * Properties of entity DeryCrgDetailDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Ordinal 0 is the only one flagged as key; it is the _id column, which the
         * entity exposes through get_id() and set_id().
         */
        public final static Property primaryKeyId = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userCodeSign = new Property(1, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property carNumber = new Property(2, String.class, "carNumber", false, "CAR_NUMBER");
        public final static Property deryCode = new Property(3, String.class, "deryCode", false, "DERY_CODE");
        /**
         * Declared as primitive long, so its column is NOT NULL and it is bound and read without a
         * null check. The Java field is spelled deryCrgDetailDtoId while the property name string
         * is deryCrgDetailDTOId; findByDeryCrgDetailDtoId refers to the field.
         */
        public final static Property deryCrgDetailDtoId = new Property(4, long.class, "deryCrgDetailDTOId", false, "DERY_CRG_DETAIL_DTOID");
        public final static Property boardingBox = new Property(5, String.class, "boardingBox", false, "BOARDING_BOX");
        public final static Property wblCode = new Property(6, String.class, "wblCode", false, "WBL_CODE");
        /**
         * time and deryDate are boxed Long, so unlike ordinal 4 their INTEGER columns accept NULL
         * and the mapping methods check for it.
         */
        public final static Property time = new Property(7, Long.class, "time", false, "TIME");
        public final static Property deryDate = new Property(8, Long.class, "deryDate", false, "DERY_DATE");
        /**
         * rName through rAddress (ordinals 9 to 15) and sName through sAddress (16 to 22) are two
         * parallel groups of nullable text columns, kept in the same order in every mapping
         * method.
         */
        public final static Property rName = new Property(9, String.class, "rName", false, "R_NAME");
        public final static Property rPhone = new Property(10, String.class, "rPhone", false, "R_PHONE");
        public final static Property rCountry = new Property(11, String.class, "rCountry", false, "R_COUNTRY");
        public final static Property rProvince = new Property(12, String.class, "rProvince", false, "R_PROVINCE");
        public final static Property rCity = new Property(13, String.class, "rCity", false, "R_CITY");
        public final static Property rArea = new Property(14, String.class, "rArea", false, "R_AREA");
        public final static Property rAddress = new Property(15, String.class, "rAddress", false, "R_ADDRESS");
        public final static Property sName = new Property(16, String.class, "sName", false, "S_NAME");
        public final static Property sPhone = new Property(17, String.class, "sPhone", false, "S_PHONE");
        public final static Property sCountry = new Property(18, String.class, "sCountry", false, "S_COUNTRY");
        public final static Property sProvince = new Property(19, String.class, "sProvince", false, "S_PROVINCE");
        public final static Property sCity = new Property(20, String.class, "sCity", false, "S_CITY");
        public final static Property sArea = new Property(21, String.class, "sArea", false, "S_AREA");
        public final static Property sAddress = new Property(22, String.class, "sAddress", false, "S_ADDRESS");
        public final static Property cargoName = new Property(23, String.class, "cargoName", false, "CARGO_NAME");
        public final static Property wrapType = new Property(24, String.class, "wrapType", false, "WRAP_TYPE");
        /**
         * pieces, weight and volume (ordinals 25 to 27) are primitives, so like ordinal 4 they map
         * to NOT NULL columns, and a zero in the entity is written as zero, never as NULL.
         */
        public final static Property pieces = new Property(25, int.class, "pieces", false, "PIECES");
        public final static Property weight = new Property(26, double.class, "weight", false, "WEIGHT");
        public final static Property volume = new Property(27, double.class, "volume", false, "VOLUME");
        public final static Property remark = new Property(28, String.class, "remark", false, "REMARK");
        public final static Property isVal = new Property(29, String.class, "isVal", false, "IS_VAL");
        public final static Property arriveSheetNo = new Property(30, String.class, "arriveSheetNo", false, "ARRIVE_SHEET_NO");
        /**
         * Typed as String because the column holds text; the entity itself keeps a List<String>,
         * which labelCodesConverter turns into that text and back.
         */
        public final static Property labelCodes = new Property(31, String.class, "labelCodes", false, "LABEL_CODES");
        public final static Property isCollectGps = new Property(32, String.class, "isCollectGps", false, "IS_COLLECT_GPS");
        public final static Property sourceSystem = new Property(33, String.class, "sourceSystem", false, "SOURCE_SYSTEM");
        public final static Property parentWaybillNo = new Property(34, String.class, "parentWaybillNo", false, "PARENT_WAYBILL_NO");
        public final static Property outletsDeptCode = new Property(35, String.class, "outletsDeptCode", false, "OUTLETS_DEPT_CODE");
        public final static Property outletsDeptName = new Property(36, String.class, "outletsDeptName", false, "OUTLETS_DEPT_NAME");
        public final static Property receiptType = new Property(37, String.class, "receiptType", false, "RECEIPT_TYPE");
        public final static Property returnOrderRequirements = new Property(38, String.class, "returnOrderRequirements", false, "RETURN_ORDER_REQUIREMENTS");
        public final static Property amountStr = new Property(39, String.class, "amountStr", false, "AMOUNT_STR");
        public final static Property paymentAmtStr = new Property(40, String.class, "paymentAmtStr", false, "PAYMENT_AMT_STR");
        public final static Property ecsToPayAmountStr = new Property(41, String.class, "ecsToPayAmountStr", false, "ECS_TO_PAY_AMOUNT_STR");
        public final static Property returnBillType = new Property(42, String.class, "returnBillType", false, "RETURN_BILL_TYPE");
        public final static Property receiveCustomerCode = new Property(43, String.class, "receiveCustomerCode", false, "RECEIVE_CUSTOMER_CODE");
        public final static Property amountSource = new Property(44, String.class, "amountSource", false, "AMOUNT_SOURCE");
        public final static Property receiveMethod = new Property(45, String.class, "receiveMethod", false, "RECEIVE_METHOD");
        public final static Property deliveryCustomerCode = new Property(46, String.class, "deliveryCustomerCode", false, "DELIVERY_CUSTOMER_CODE");
        public final static Property passSingMark = new Property(47, String.class, "passSingMark", false, "PASS_SING_MARK");
        /**
         * A boolean kept in an INTEGER NOT NULL column, written as 1 or 0 and read back as true
         * for any non-zero value.
         */
        public final static Property isIdentify = new Property(48, boolean.class, "isIdentify", false, "IS_IDENTIFY");
        public final static Property nightDeliver = new Property(49, String.class, "nightDeliver", false, "NIGHT_DELIVER");
    }

    /**
     * Cached query behind findByDeryCrgDetailDtoId; it stays null until the first call builds it
     * inside synchronized (this).
     */
    private Query<DeryCrgDetailDTO> deryCrgDetailQuery;
    /**
     * One converter instance used by both bindValues overloads and both readEntity methods, so the
     * write and read paths encode labelCodes the same way.
     */
    private final StringListConverter labelCodesConverter= new StringListConverter();

    /**
     * Constructor without a session; the base class receives only the table configuration.
     */
    public DeryCrgDetailDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for a DAO owned by a DaoSession, which is handed on to the base class together
     * with the configuration.
     */
    public DeryCrgDetailDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "DERY_CRG_DETAIL_DTO" (...,
        // so a second call on an existing table does nothing. With false, the same call on an
        // existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the ordinals noted at the end of each line. AUTOINCREMENT on _id
        // lets SQLite assign the key when bindValues leaves parameter 1 unbound. The NOT NULL
        // columns are exactly the five mapped to primitive Java types (ordinals 4, 25, 26, 27 and
        // 48).
        db.execSQL("CREATE TABLE " + constraint + "\"DERY_CRG_DETAIL_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_CODE_SIGN\" TEXT," + // 1: userCodeSign
                "\"CAR_NUMBER\" TEXT," + // 2: carNumber
                "\"DERY_CODE\" TEXT," + // 3: deryCode
                "\"DERY_CRG_DETAIL_DTOID\" INTEGER NOT NULL ," + // 4: deryCrgDetailDTOId
                "\"BOARDING_BOX\" TEXT," + // 5: boardingBox
                "\"WBL_CODE\" TEXT," + // 6: wblCode
                "\"TIME\" INTEGER," + // 7: time
                "\"DERY_DATE\" INTEGER," + // 8: deryDate
                "\"R_NAME\" TEXT," + // 9: rName
                "\"R_PHONE\" TEXT," + // 10: rPhone
                "\"R_COUNTRY\" TEXT," + // 11: rCountry
                "\"R_PROVINCE\" TEXT," + // 12: rProvince
                "\"R_CITY\" TEXT," + // 13: rCity
                "\"R_AREA\" TEXT," + // 14: rArea
                "\"R_ADDRESS\" TEXT," + // 15: rAddress
                "\"S_NAME\" TEXT," + // 16: sName
                "\"S_PHONE\" TEXT," + // 17: sPhone
                "\"S_COUNTRY\" TEXT," + // 18: sCountry
                "\"S_PROVINCE\" TEXT," + // 19: sProvince
                "\"S_CITY\" TEXT," + // 20: sCity
                "\"S_AREA\" TEXT," + // 21: sArea
                "\"S_ADDRESS\" TEXT," + // 22: sAddress
                "\"CARGO_NAME\" TEXT," + // 23: cargoName
                "\"WRAP_TYPE\" TEXT," + // 24: wrapType
                "\"PIECES\" INTEGER NOT NULL ," + // 25: pieces
                "\"WEIGHT\" REAL NOT NULL ," + // 26: weight
                "\"VOLUME\" REAL NOT NULL ," + // 27: volume
                "\"REMARK\" TEXT," + // 28: remark
                "\"IS_VAL\" TEXT," + // 29: isVal
                "\"ARRIVE_SHEET_NO\" TEXT," + // 30: arriveSheetNo
                "\"LABEL_CODES\" TEXT," + // 31: labelCodes
                "\"IS_COLLECT_GPS\" TEXT," + // 32: isCollectGps
                "\"SOURCE_SYSTEM\" TEXT," + // 33: sourceSystem
                "\"PARENT_WAYBILL_NO\" TEXT," + // 34: parentWaybillNo
                "\"OUTLETS_DEPT_CODE\" TEXT," + // 35: outletsDeptCode
                "\"OUTLETS_DEPT_NAME\" TEXT," + // 36: outletsDeptName
                "\"RECEIPT_TYPE\" TEXT," + // 37: receiptType
                "\"RETURN_ORDER_REQUIREMENTS\" TEXT," + // 38: returnOrderRequirements
                "\"AMOUNT_STR\" TEXT," + // 39: amountStr
                "\"PAYMENT_AMT_STR\" TEXT," + // 40: paymentAmtStr
                "\"ECS_TO_PAY_AMOUNT_STR\" TEXT," + // 41: ecsToPayAmountStr
                "\"RETURN_BILL_TYPE\" TEXT," + // 42: returnBillType
                "\"RECEIVE_CUSTOMER_CODE\" TEXT," + // 43: receiveCustomerCode
                "\"AMOUNT_SOURCE\" TEXT," + // 44: amountSource
                "\"RECEIVE_METHOD\" TEXT," + // 45: receiveMethod
                "\"DELIVERY_CUSTOMER_CODE\" TEXT," + // 46: deliveryCustomerCode
                "\"PASS_SING_MARK\" TEXT," + // 47: passSingMark
                "\"IS_IDENTIFY\" INTEGER NOT NULL ," + // 48: isIdentify
                "\"NIGHT_DELIVER\" TEXT);"); // 49: nightDeliver
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true builds DROP TABLE IF EXISTS "DERY_CRG_DETAIL_DTO", which does
        // nothing when the table is absent; false makes SQLite fail in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DERY_CRG_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Copies each entity field into the insert or update statement. The parameter index is the
     * ordinal plus one because statement parameters start at 1 while ordinals start at 0; for
     * example labelCodes, ordinal 31, goes to parameter 32.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeryCrgDetailDTO entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in any parameter this entity
        // leaves null, instead of writing NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, so SQLite picks the next row id; a non-null key
        // is written as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows this pattern: it is read once through its getter and bound
        // with bindString only when non-null.
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(3, carNumber);
        }
 
        String deryCode = entity.getDeryCode();
        if (deryCode != null) {
            stmt.bindString(4, deryCode);
        }
        // Primitive getter, bound unconditionally because its value cannot be null and the column
        // is NOT NULL.
        stmt.bindLong(5, entity.getDeryCrgDetailDTOId());
 
        String boardingBox = entity.getBoardingBox();
        if (boardingBox != null) {
            stmt.bindString(6, boardingBox);
        }
 
        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(7, wblCode);
        }
 
        // A boxed Long is bound with bindLong only when present, so an unset time or deryDate is
        // stored as NULL rather than 0.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time);
        }
 
        Long deryDate = entity.getDeryDate();
        if (deryDate != null) {
            stmt.bindLong(9, deryDate);
        }
 
        String rName = entity.getRName();
        if (rName != null) {
            stmt.bindString(10, rName);
        }
 
        String rPhone = entity.getRPhone();
        if (rPhone != null) {
            stmt.bindString(11, rPhone);
        }
 
        String rCountry = entity.getRCountry();
        if (rCountry != null) {
            stmt.bindString(12, rCountry);
        }
 
        String rProvince = entity.getRProvince();
        if (rProvince != null) {
            stmt.bindString(13, rProvince);
        }
 
        String rCity = entity.getRCity();
        if (rCity != null) {
            stmt.bindString(14, rCity);
        }
 
        String rArea = entity.getRArea();
        if (rArea != null) {
            stmt.bindString(15, rArea);
        }
 
        String rAddress = entity.getRAddress();
        if (rAddress != null) {
            stmt.bindString(16, rAddress);
        }
 
        String sName = entity.getSName();
        if (sName != null) {
            stmt.bindString(17, sName);
        }
 
        String sPhone = entity.getSPhone();
        if (sPhone != null) {
            stmt.bindString(18, sPhone);
        }
 
        String sCountry = entity.getSCountry();
        if (sCountry != null) {
            stmt.bindString(19, sCountry);
        }
 
        String sProvince = entity.getSProvince();
        if (sProvince != null) {
            stmt.bindString(20, sProvince);
        }
 
        String sCity = entity.getSCity();
        if (sCity != null) {
            stmt.bindString(21, sCity);
        }
 
        String sArea = entity.getSArea();
        if (sArea != null) {
            stmt.bindString(22, sArea);
        }
 
        String sAddress = entity.getSAddress();
        if (sAddress != null) {
            stmt.bindString(23, sAddress);
        }
 
        String cargoName = entity.getCargoName();
        if (cargoName != null) {
            stmt.bindString(24, cargoName);
        }
 
        String wrapType = entity.getWrapType();
        if (wrapType != null) {
            stmt.bindString(25, wrapType);
        }
        // pieces is an int widened to long for bindLong, while weight and volume go through
        // bindDouble into the REAL columns.
        stmt.bindLong(26, entity.getPieces());
        stmt.bindDouble(27, entity.getWeight());
        stmt.bindDouble(28, entity.getVolume());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
 
        String isVal = entity.getIsVal();
        if (isVal != null) {
            stmt.bindString(30, isVal);
        }
 
        String arriveSheetNo = entity.getArriveSheetNo();
        if (arriveSheetNo != null) {
            stmt.bindString(31, arriveSheetNo);
        }
 
        // The only field converted before binding: toJson5 turns the list into one string. A null
        // list leaves the column NULL, and readEntity then gives back a null list without calling
        // the converter.
        List<String> labelCodes = entity.getLabelCodes();
        if (labelCodes != null) {
            stmt.bindString(32, labelCodesConverter.toJson5(labelCodes));
        }
 
        String isCollectGps = entity.getIsCollectGps();
        if (isCollectGps != null) {
            stmt.bindString(33, isCollectGps);
        }
 
        String sourceSystem = entity.getSourceSystem();
        if (sourceSystem != null) {
            stmt.bindString(34, sourceSystem);
        }
 
        String parentWaybillNo = entity.getParentWaybillNo();
        if (parentWaybillNo != null) {
            stmt.bindString(35, parentWaybillNo);
        }
 
        String outletsDeptCode = entity.getOutletsDeptCode();
        if (outletsDeptCode != null) {
            stmt.bindString(36, outletsDeptCode);
        }
 
        String outletsDeptName = entity.getOutletsDeptName();
        if (outletsDeptName != null) {
            stmt.bindString(37, outletsDeptName);
        }
 
        String receiptType = entity.getReceiptType();
        if (receiptType != null) {
            stmt.bindString(38, receiptType);
        }
 
        String returnOrderRequirements = entity.getReturnOrderRequirements();
        if (returnOrderRequirements != null) {
            stmt.bindString(39, returnOrderRequirements);
        }
 
        String amountStr = entity.getAmountStr();
        if (amountStr != null) {
            stmt.bindString(40, amountStr);
        }
 
        String paymentAmtStr = entity.getPaymentAmtStr();
        if (paymentAmtStr != null) {
            stmt.bindString(41, paymentAmtStr);
        }
 
        String ecsToPayAmountStr = entity.getEcsToPayAmountStr();
        if (ecsToPayAmountStr != null) {
            stmt.bindString(42, ecsToPayAmountStr);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(43, returnBillType);
        }
 
        String receiveCustomerCode = entity.getReceiveCustomerCode();
        if (receiveCustomerCode != null) {
            stmt.bindString(44, receiveCustomerCode);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(45, amountSource);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(46, receiveMethod);
        }
 
        String deliveryCustomerCode = entity.getDeliveryCustomerCode();
        if (deliveryCustomerCode != null) {
            stmt.bindString(47, deliveryCustomerCode);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(48, passSingMark);
        }
        // The boolean becomes 1L for true and 0L for false, matching the INTEGER NOT NULL column
        // and the != 0 test in readEntity.
        stmt.bindLong(49, entity.getIsIdentify() ? 1L: 0L);
 
        // Parameter 50 is the last one, for ordinal 49; a new column would be bound after it at
        // index 51.
        String nightDeliver = entity.getNightDeliver();
        if (nightDeliver != null) {
            stmt.bindString(50, nightDeliver);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's own SQLiteStatement. The
     * two bodies must keep identical order and indexes, or rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeryCrgDetailDTO entity) {
        // Android's SQLiteStatement also keeps bindings between executions, so this clear serves
        // the same purpose as in the other overload.
        stmt.clearBindings();
 
        // Index 1 is the key column, and indexes 2 to 50 follow ordinals 1 to 49.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(2, userCodeSign);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(3, carNumber);
        }
 
        String deryCode = entity.getDeryCode();
        if (deryCode != null) {
            stmt.bindString(4, deryCode);
        }
        // Index 5 carries ordinal 4, the NOT NULL long, and is bound with no null check.
        stmt.bindLong(5, entity.getDeryCrgDetailDTOId());
 
        String boardingBox = entity.getBoardingBox();
        if (boardingBox != null) {
            stmt.bindString(6, boardingBox);
        }
 
        String wblCode = entity.getWblCode();
        if (wblCode != null) {
            stmt.bindString(7, wblCode);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time);
        }
 
        Long deryDate = entity.getDeryDate();
        if (deryDate != null) {
            stmt.bindLong(9, deryDate);
        }
 
        String rName = entity.getRName();
        if (rName != null) {
            stmt.bindString(10, rName);
        }
 
        String rPhone = entity.getRPhone();
        if (rPhone != null) {
            stmt.bindString(11, rPhone);
        }
 
        String rCountry = entity.getRCountry();
        if (rCountry != null) {
            stmt.bindString(12, rCountry);
        }
 
        String rProvince = entity.getRProvince();
        if (rProvince != null) {
            stmt.bindString(13, rProvince);
        }
 
        String rCity = entity.getRCity();
        if (rCity != null) {
            stmt.bindString(14, rCity);
        }
 
        String rArea = entity.getRArea();
        if (rArea != null) {
            stmt.bindString(15, rArea);
        }
 
        String rAddress = entity.getRAddress();
        if (rAddress != null) {
            stmt.bindString(16, rAddress);
        }
 
        String sName = entity.getSName();
        if (sName != null) {
            stmt.bindString(17, sName);
        }
 
        String sPhone = entity.getSPhone();
        if (sPhone != null) {
            stmt.bindString(18, sPhone);
        }
 
        String sCountry = entity.getSCountry();
        if (sCountry != null) {
            stmt.bindString(19, sCountry);
        }
 
        String sProvince = entity.getSProvince();
        if (sProvince != null) {
            stmt.bindString(20, sProvince);
        }
 
        String sCity = entity.getSCity();
        if (sCity != null) {
            stmt.bindString(21, sCity);
        }
 
        String sArea = entity.getSArea();
        if (sArea != null) {
            stmt.bindString(22, sArea);
        }
 
        String sAddress = entity.getSAddress();
        if (sAddress != null) {
            stmt.bindString(23, sAddress);
        }
 
        String cargoName = entity.getCargoName();
        if (cargoName != null) {
            stmt.bindString(24, cargoName);
        }
 
        String wrapType = entity.getWrapType();
        if (wrapType != null) {
            stmt.bindString(25, wrapType);
        }
        stmt.bindLong(26, entity.getPieces());
        stmt.bindDouble(27, entity.getWeight());
        stmt.bindDouble(28, entity.getVolume());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
 
        String isVal = entity.getIsVal();
        if (isVal != null) {
            stmt.bindString(30, isVal);
        }
 
        String arriveSheetNo = entity.getArriveSheetNo();
        if (arriveSheetNo != null) {
            stmt.bindString(31, arriveSheetNo);
        }
 
        List<String> labelCodes = entity.getLabelCodes();
        if (labelCodes != null) {
            // Uses the same shared converter as the other overload, so both write paths store
            // labelCodes in one text form.
            stmt.bindString(32, labelCodesConverter.toJson5(labelCodes));
        }
 
        String isCollectGps = entity.getIsCollectGps();
        if (isCollectGps != null) {
            stmt.bindString(33, isCollectGps);
        }
 
        String sourceSystem = entity.getSourceSystem();
        if (sourceSystem != null) {
            stmt.bindString(34, sourceSystem);
        }
 
        String parentWaybillNo = entity.getParentWaybillNo();
        if (parentWaybillNo != null) {
            stmt.bindString(35, parentWaybillNo);
        }
 
        String outletsDeptCode = entity.getOutletsDeptCode();
        if (outletsDeptCode != null) {
            stmt.bindString(36, outletsDeptCode);
        }
 
        String outletsDeptName = entity.getOutletsDeptName();
        if (outletsDeptName != null) {
            stmt.bindString(37, outletsDeptName);
        }
 
        String receiptType = entity.getReceiptType();
        if (receiptType != null) {
            stmt.bindString(38, receiptType);
        }
 
        String returnOrderRequirements = entity.getReturnOrderRequirements();
        if (returnOrderRequirements != null) {
            stmt.bindString(39, returnOrderRequirements);
        }
 
        String amountStr = entity.getAmountStr();
        if (amountStr != null) {
            stmt.bindString(40, amountStr);
        }
 
        String paymentAmtStr = entity.getPaymentAmtStr();
        if (paymentAmtStr != null) {
            stmt.bindString(41, paymentAmtStr);
        }
 
        String ecsToPayAmountStr = entity.getEcsToPayAmountStr();
        if (ecsToPayAmountStr != null) {
            stmt.bindString(42, ecsToPayAmountStr);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(43, returnBillType);
        }
 
        String receiveCustomerCode = entity.getReceiveCustomerCode();
        if (receiveCustomerCode != null) {
            stmt.bindString(44, receiveCustomerCode);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(45, amountSource);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(46, receiveMethod);
        }
 
        String deliveryCustomerCode = entity.getDeliveryCustomerCode();
        if (deliveryCustomerCode != null) {
            stmt.bindString(47, deliveryCustomerCode);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(48, passSingMark);
        }
        // The ternary maps the boolean to 1 or 0, as in the other overload.
        stmt.bindLong(49, entity.getIsIdentify() ? 1L: 0L);
 
        String nightDeliver = entity.getNightDeliver();
        if (nightDeliver != null) {
            stmt.bindString(50, nightDeliver);
        }
    }

    /**
     * Reads only the _id column at the given offset, checking isNull first because a primitive
     * getLong cannot express NULL. A row without a key therefore yields null, not a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeryCrgDetailDTO readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, reading column offset plus
        // ordinal for each field. The offset lets the row start partway through a wider cursor:
        // offset 3 reads _id from column 3 and labelCodes from column 34. Argument order must
        // match the constructor's parameters, and because most of them are Strings, swapping two
        // would still compile.
        DeryCrgDetailDTO entity = new DeryCrgDetailDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // 0: _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // 1: userCodeSign
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // 2: carNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // 3: deryCode
            cursor.getLong(offset + 4), // 4: deryCrgDetailDTOId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // 5: boardingBox
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // 6: wblCode
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // 7: time
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // 8: deryDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // 9: rName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // 10: rPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // 11: rCountry
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // 12: rProvince
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // 13: rCity
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // 14: rArea
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // 15: rAddress
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // 16: sName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // 17: sPhone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // 18: sCountry
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // 19: sProvince
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // 20: sCity
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // 21: sArea
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // 22: sAddress
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // 23: cargoName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // 24: wrapType
            cursor.getInt(offset + 25), // 25: pieces
            cursor.getDouble(offset + 26), // 26: weight
            cursor.getDouble(offset + 27), // 27: volume
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // 28: remark
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // 29: isVal
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // 30: arriveSheetNo
            cursor.isNull(offset + 31) ? null : labelCodesConverter.fromJson5(cursor.getString(offset + 31)), // 31: labelCodes
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // 32: isCollectGps
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // 33: sourceSystem
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // 34: parentWaybillNo
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // 35: outletsDeptCode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // 36: outletsDeptName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // 37: receiptType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // 38: returnOrderRequirements
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // 39: amountStr
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // 40: paymentAmtStr
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // 41: ecsToPayAmountStr
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // 42: returnBillType
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // 43: receiveCustomerCode
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // 44: amountSource
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // 45: receiveMethod
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // 46: deliveryCustomerCode
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // 47: passSingMark
            cursor.getShort(offset + 48) != 0, // 48: isIdentify
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49) // 49: nightDeliver
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeryCrgDetailDTO entity, int offset) {
        // Refills an existing instance through setters in the same offset-plus-ordinal layout,
        // overwriting every field including the key. Nullable columns become null, and the NOT
        // NULL columns are read directly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserCodeSign(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check is needed here because the column is NOT NULL, so getLong always has a
        // stored value to return.
        entity.setDeryCrgDetailDTOId(cursor.getLong(offset + 4));
        entity.setBoardingBox(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWblCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDeryDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setRName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRCountry(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRProvince(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRCity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRArea(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSPhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSCountry(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSProvince(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSCity(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSArea(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSAddress(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCargoName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setWrapType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // getInt for pieces and getDouble for weight and volume mirror the bindLong and bindDouble
        // calls used when writing.
        entity.setPieces(cursor.getInt(offset + 25));
        entity.setWeight(cursor.getDouble(offset + 26));
        entity.setVolume(cursor.getDouble(offset + 27));
        entity.setRemark(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsVal(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setArriveSheetNo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // NULL text gives a null list directly; only non-NULL text is passed to the converter's
        // fromJson5 to rebuild the List<String>.
        entity.setLabelCodes(cursor.isNull(offset + 31) ? null : labelCodesConverter.fromJson5(cursor.getString(offset + 31)));
        entity.setIsCollectGps(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSourceSystem(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setParentWaybillNo(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOutletsDeptCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setOutletsDeptName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setReceiptType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReturnOrderRequirements(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAmountStr(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setPaymentAmtStr(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setEcsToPayAmountStr(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setReturnBillType(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setReceiveCustomerCode(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAmountSource(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setReceiveMethod(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDeliveryCustomerCode(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setPassSingMark(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        // getShort(...) != 0 turns the stored 1 or 0 back into true or false; any other non-zero
        // value also reads as true.
        entity.setIsIdentify(cursor.getShort(offset + 48) != 0);
        entity.setNightDeliver(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeryCrgDetailDTO entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it on the entity means getKey then
        // returns it, so later updates or deletes of the same object target the new row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeryCrgDetailDTO entity) {
        // A null entity yields a null key instead of an exception. Otherwise the result is
        // whatever get_id() holds, which is null for an entity that has not been inserted and
        // given no id.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeryCrgDetailDTO entity) {
        // True once the entity carries an id, whether the caller set it or updateKeyAfterInsert
        // stored it after an insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the entity has setters, which updateKeyAfterInsert and the setter-based
        // readEntity use to change an existing instance in place.
        return true;
    }
    
    /** Lists the entities whose deryCrgDetailDTOId equals the given value. */
    public List<DeryCrgDetailDTO> findByDeryCrgDetailDtoId(long deryCrgDetailDtoId) {
        // Locks on the DAO only while the cached query is built, so two threads making the first
        // call at once build it just once; the steps after the block run outside the lock.
        synchronized (this) {
            if (deryCrgDetailQuery == null) {
                QueryBuilder<DeryCrgDetailDTO> queryBuilder = queryBuilder();
                // eq(null) only reserves the compared value as query parameter 0. The real id is
                // supplied by setParameter on each call, so one built query serves every id.
                queryBuilder.where(Properties.deryCrgDetailDtoId.eq(null));
                deryCrgDetailQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance of the query, so setting parameter 0
        // here does not change the value another thread has set on its own copy.
        Query<DeryCrgDetailDTO> query = deryCrgDetailQuery.forCurrentThread();
        // Parameter 0 is the single placeholder made by the where clause above; for example, an
        // argument of 42 makes the query match rows whose DERY_CRG_DETAIL_DTOID is 42.
        query.setParameter(0, deryCrgDetailDtoId);
        // Runs the query and returns each matching row as a new or cached entity; an id that
        // matches no rows gives an empty list.
        return query.list();
    }

}
