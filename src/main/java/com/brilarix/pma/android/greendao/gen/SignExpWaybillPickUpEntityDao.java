/*
 * Maps SignExpWaybillPickUpEntity objects to rows of one SQLite table through greenDAO, using a
 * Long key held in the _id column. The Properties constants, the CREATE TABLE column list, the
 * bind positions and the cursor offsets all follow one ordering of 41 columns: the field at
 * property index n is bound at statement parameter n + 1 and read at cursor offset + n.
 * createTable and dropTable manage the table itself. The greenDAO base class calls bindValues to
 * write an entity, readEntity to build or refill one from a query row, and updateKeyAfterInsert to
 * store the generated key. Wrapper and String fields map to nullable columns, and the five
 * primitive fields map to NOT NULL columns that are always bound.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SIGN_EXP_WAYBILL_PICK_UP_ENTITY".
*/
public class SignExpWaybillPickUpEntityDao extends AbstractDao<SignExpWaybillPickUpEntity, Long> {

    /**
     * Table name as the base class sees it. createTable and dropTable spell the same name out as a
     * quoted literal instead of reading this constant, so renaming the table means changing all
     * three places.
     */
    public static final String TABLENAME = "SIGN_EXP_WAYBILL_PICK_UP_ENTITY";

    /**
     * Properties of entity SignExpWaybillPickUpEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Only this property is the primary key, stored in the _id column that createTable
         * declares INTEGER PRIMARY KEY AUTOINCREMENT. The ordinal is also the cursor offset used
         * in readEntity, so ordinals must stay dense and in the same order as the CREATE TABLE
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * String properties like this one map to nullable TEXT columns. A null field leaves the
         * column NULL on write and comes back as null on read.
         */
        public final static Property ArriveDeptCode = new Property(1, String.class, "arriveDeptCode", false, "ARRIVE_DEPT_CODE");
        /**
         * Amounts such as this are held as String and bound with bindString, so the exact text the
         * entity carries is stored, with no numeric parsing or rounding.
         */
        public final static Property ChildTotalAmount = new Property(2, String.class, "childTotalAmount", false, "CHILD_TOTAL_AMOUNT");
        public final static Property CollectionPaidAmount = new Property(3, String.class, "collectionPaidAmount", false, "COLLECTION_PAID_AMOUNT");
        public final static Property ConsigneeCityCode = new Property(4, String.class, "consigneeCityCode", false, "CONSIGNEE_CITY_CODE");
        public final static Property ConsigneeDistrictCode = new Property(5, String.class, "consigneeDistrictCode", false, "CONSIGNEE_DISTRICT_CODE");
        public final static Property ConsigneeProvinceCode = new Property(6, String.class, "consigneeProvinceCode", false, "CONSIGNEE_PROVINCE_CODE");
        public final static Property CreateName = new Property(7, String.class, "createName", false, "CREATE_NAME");
        public final static Property CreateOrgCode = new Property(8, String.class, "createOrgCode", false, "CREATE_ORG_CODE");
        public final static Property CreateOrgName = new Property(9, String.class, "createOrgName", false, "CREATE_ORG_NAME");
        /**
         * Long-typed values such as this map to nullable INTEGER columns, written with bindLong
         * and read with getLong after an isNull check.
         */
        public final static Property CreateTime = new Property(10, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property DeclaredValue = new Property(11, String.class, "declaredValue", false, "DECLARED_VALUE");
        public final static Property GoodsName = new Property(12, String.class, "goodsName", false, "GOODS_NAME");
        /**
         * Declared with primitive int, so the column is INTEGER NOT NULL and the value is read
         * without an isNull check, relying on that constraint.
         */
        public final static Property GoodsQty = new Property(13, int.class, "goodsQty", false, "GOODS_QTY");
        public final static Property IsCzm = new Property(14, String.class, "isCzm", false, "IS_CZM");
        public final static Property OperationTime = new Property(15, Long.class, "operationTime", false, "OPERATION_TIME");
        public final static Property OperatorName = new Property(16, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property ParentWaybill = new Property(17, String.class, "parentWaybill", false, "PARENT_WAYBILL");
        public final static Property ReceiveAddress = new Property(18, String.class, "receiveAddress", false, "RECEIVE_ADDRESS");
        public final static Property Receiver = new Property(19, String.class, "receiver", false, "RECEIVER");
        public final static Property ReceiverPhone = new Property(20, String.class, "receiverPhone", false, "RECEIVER_PHONE");
        public final static Property ReturnBillType = new Property(21, String.class, "returnBillType", false, "RETURN_BILL_TYPE");
        public final static Property WaybillCodAmount = new Property(22, String.class, "waybillCodAmount", false, "WAYBILL_COD_AMOUNT");
        /**
         * The constant is named WaybillNo but the property name is waybillNO, matching the
         * entity's getWaybillNO and setWaybillNO; the column is WAYBILL_NO.
         */
        public final static Property WaybillNo = new Property(23, String.class, "waybillNO", false, "WAYBILL_NO");
        public final static Property Weight = new Property(24, String.class, "weight", false, "WEIGHT");
        public final static Property ReceiveMethod = new Property(25, String.class, "receiveMethod", false, "RECEIVE_METHOD");
        public final static Property OrderChannel = new Property(26, String.class, "orderChannel", false, "ORDER_CHANNEL");
        public final static Property IsPreBusiness = new Property(27, String.class, "isPreBusiness", false, "IS_PRE_BUSINESS");
        public final static Property IsDeliver = new Property(28, String.class, "isDeliver", false, "IS_DELIVER");
        public final static Property AmountSource = new Property(29, String.class, "amountSource", false, "AMOUNT_SOURCE");
        public final static Property PassSingMark = new Property(30, String.class, "passSingMark", false, "PASS_SING_MARK");
        public final static Property ShipperCustomerCode = new Property(31, String.class, "shipperCustomerCode", false, "SHIPPER_CUSTOMER_CODE");
        public final static Property ReturnRequirement = new Property(32, String.class, "returnRequirement", false, "RETURN_REQUIREMENT");
        public final static Property PmaUserCode = new Property(33, String.class, "pmaUserCode", false, "PMA_USER_CODE");
        /**
         * A boolean stored as INTEGER NOT NULL. bindValues writes 1 for true and 0 for false, and
         * readEntity maps any non-zero value back to true.
         */
        public final static Property AmountTag = new Property(34, boolean.class, "amountTag", false, "AMOUNT_TAG");
        public final static Property StrTotalAmount = new Property(35, String.class, "strTotalAmount", false, "STR_TOTAL_AMOUNT");
        /**
         * Primitive double, so the column is REAL NOT NULL and is bound on every write. Ordering
         * by a REAL column compares numbers, putting 9.5 before 10.0, whereas ordering by a TEXT
         * column such as STR_TOTAL_AMOUNT compares strings and puts "10.0" before "9.5".
         */
        public final static Property DoubleTotalAmountDesc = new Property(36, double.class, "doubleTotalAmountDesc", false, "DOUBLE_TOTAL_AMOUNT_DESC");
        public final static Property SearchDetails = new Property(37, String.class, "searchDetails", false, "SEARCH_DETAILS");
        /**
         * This count and PhoneCallCount are primitive ints. Both columns are therefore NOT NULL,
         * and both values are bound unconditionally.
         */
        public final static Property MessageSendCount = new Property(38, int.class, "messageSendCount", false, "MESSAGE_SEND_COUNT");
        public final static Property PhoneCallCount = new Property(39, int.class, "phoneCallCount", false, "PHONE_CALL_COUNT");
        /**
         * Last column, at index 40 and bound at parameter 41. A column appended after it would
         * need index 41, parameter 42, cursor offset + 41, a CREATE TABLE entry and a matching
         * constructor argument in readEntity.
         */
        public final static Property PassSingMarkSendTime = new Property(40, Long.class, "passSingMarkSendTime", false, "PASS_SING_MARK_SEND_TIME");
    }


    /**
     * Constructor for use without a session. DaoConfig supplies the table metadata and the
     * database that the base class works with.
     */
    public SignExpWaybillPickUpEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also passes the owning DaoSession to the base class, which keeps it as the
     * session this DAO belongs to.
     */
    public SignExpWaybillPickUpEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already there. With false, running it on an existing table makes SQLite
        // raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in property index order, and the trailing comment on each line gives
        // that index. Only the columns backed by primitives carry NOT NULL, which matches the
        // fields that bindValues binds without a null check. AUTOINCREMENT on _id keeps SQLite
        // from reusing the key of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"SIGN_EXP_WAYBILL_PICK_UP_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARRIVE_DEPT_CODE\" TEXT," + // 1: arriveDeptCode
                "\"CHILD_TOTAL_AMOUNT\" TEXT," + // 2: childTotalAmount
                "\"COLLECTION_PAID_AMOUNT\" TEXT," + // 3: collectionPaidAmount
                "\"CONSIGNEE_CITY_CODE\" TEXT," + // 4: consigneeCityCode
                "\"CONSIGNEE_DISTRICT_CODE\" TEXT," + // 5: consigneeDistrictCode
                "\"CONSIGNEE_PROVINCE_CODE\" TEXT," + // 6: consigneeProvinceCode
                "\"CREATE_NAME\" TEXT," + // 7: createName
                "\"CREATE_ORG_CODE\" TEXT," + // 8: createOrgCode
                "\"CREATE_ORG_NAME\" TEXT," + // 9: createOrgName
                "\"CREATE_TIME\" INTEGER," + // 10: createTime
                "\"DECLARED_VALUE\" TEXT," + // 11: declaredValue
                "\"GOODS_NAME\" TEXT," + // 12: goodsName
                "\"GOODS_QTY\" INTEGER NOT NULL ," + // 13: goodsQty
                "\"IS_CZM\" TEXT," + // 14: isCzm
                "\"OPERATION_TIME\" INTEGER," + // 15: operationTime
                "\"OPERATOR_NAME\" TEXT," + // 16: operatorName
                "\"PARENT_WAYBILL\" TEXT," + // 17: parentWaybill
                "\"RECEIVE_ADDRESS\" TEXT," + // 18: receiveAddress
                "\"RECEIVER\" TEXT," + // 19: receiver
                "\"RECEIVER_PHONE\" TEXT," + // 20: receiverPhone
                "\"RETURN_BILL_TYPE\" TEXT," + // 21: returnBillType
                "\"WAYBILL_COD_AMOUNT\" TEXT," + // 22: waybillCodAmount
                "\"WAYBILL_NO\" TEXT," + // 23: waybillNO
                "\"WEIGHT\" TEXT," + // 24: weight
                "\"RECEIVE_METHOD\" TEXT," + // 25: receiveMethod
                "\"ORDER_CHANNEL\" TEXT," + // 26: orderChannel
                "\"IS_PRE_BUSINESS\" TEXT," + // 27: isPreBusiness
                "\"IS_DELIVER\" TEXT," + // 28: isDeliver
                "\"AMOUNT_SOURCE\" TEXT," + // 29: amountSource
                "\"PASS_SING_MARK\" TEXT," + // 30: passSingMark
                "\"SHIPPER_CUSTOMER_CODE\" TEXT," + // 31: shipperCustomerCode
                "\"RETURN_REQUIREMENT\" TEXT," + // 32: returnRequirement
                "\"PMA_USER_CODE\" TEXT," + // 33: pmaUserCode
                "\"AMOUNT_TAG\" INTEGER NOT NULL ," + // 34: amountTag
                "\"STR_TOTAL_AMOUNT\" TEXT," + // 35: strTotalAmount
                "\"DOUBLE_TOTAL_AMOUNT_DESC\" REAL NOT NULL ," + // 36: doubleTotalAmountDesc
                "\"SEARCH_DETAILS\" TEXT," + // 37: searchDetails
                "\"MESSAGE_SEND_COUNT\" INTEGER NOT NULL ," + // 38: messageSendCount
                "\"PHONE_CALL_COUNT\" INTEGER NOT NULL ," + // 39: phoneCallCount
                "\"PASS_SING_MARK_SEND_TIME\" INTEGER);"); // 40: passSingMarkSendTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error; with true the
        // statement is skipped silently. Either way, every stored row is lost along with the
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIGN_EXP_WAYBILL_PICK_UP_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into a prepared insert or update statement. Each parameter
     * index is the property index plus one, because SQLite parameters start at 1. This overload
     * takes greenDAO's DatabaseStatement, and the overload below does the same for Android's
     * SQLiteStatement. The two must be changed together, or rows written through one path will
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SignExpWaybillPickUpEntity entity) {
        // Statements are reused across entities, so earlier bindings are cleared first. A null
        // field that is then skipped goes in as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id is not bound, so on insert the NULL primary key lets SQLite's AUTOINCREMENT
        // choose the key. A non-null id is written exactly as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable field follows the same pattern: it is read through its getter and bound
        // only when non-null, at property index plus one; for arriveDeptCode that is 1 + 1 = 2.
        String arriveDeptCode = entity.getArriveDeptCode();
        if (arriveDeptCode != null) {
            stmt.bindString(2, arriveDeptCode);
        }
 
        String childTotalAmount = entity.getChildTotalAmount();
        if (childTotalAmount != null) {
            stmt.bindString(3, childTotalAmount);
        }
 
        String collectionPaidAmount = entity.getCollectionPaidAmount();
        if (collectionPaidAmount != null) {
            stmt.bindString(4, collectionPaidAmount);
        }
 
        String consigneeCityCode = entity.getConsigneeCityCode();
        if (consigneeCityCode != null) {
            stmt.bindString(5, consigneeCityCode);
        }
 
        String consigneeDistrictCode = entity.getConsigneeDistrictCode();
        if (consigneeDistrictCode != null) {
            stmt.bindString(6, consigneeDistrictCode);
        }
 
        String consigneeProvinceCode = entity.getConsigneeProvinceCode();
        if (consigneeProvinceCode != null) {
            stmt.bindString(7, consigneeProvinceCode);
        }
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(8, createName);
        }
 
        String createOrgCode = entity.getCreateOrgCode();
        if (createOrgCode != null) {
            stmt.bindString(9, createOrgCode);
        }
 
        String createOrgName = entity.getCreateOrgName();
        if (createOrgName != null) {
            stmt.bindString(10, createOrgName);
        }
 
        // The Long is unboxed into bindLong only after the null check, because unboxing a null
        // Long would throw.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(11, createTime);
        }
 
        String declaredValue = entity.getDeclaredValue();
        if (declaredValue != null) {
            stmt.bindString(12, declaredValue);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(13, goodsName);
        }
        // goodsQty is a primitive int with no null case, so it is always bound, widened to long,
        // at parameter 14 for property index 13.
        stmt.bindLong(14, entity.getGoodsQty());
 
        String isCzm = entity.getIsCzm();
        if (isCzm != null) {
            stmt.bindString(15, isCzm);
        }
 
        Long operationTime = entity.getOperationTime();
        if (operationTime != null) {
            stmt.bindLong(16, operationTime);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(17, operatorName);
        }
 
        String parentWaybill = entity.getParentWaybill();
        if (parentWaybill != null) {
            stmt.bindString(18, parentWaybill);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(19, receiveAddress);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(20, receiver);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(21, receiverPhone);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(22, returnBillType);
        }
 
        String waybillCodAmount = entity.getWaybillCodAmount();
        if (waybillCodAmount != null) {
            stmt.bindString(23, waybillCodAmount);
        }
 
        // waybillNO is bound at parameter 24, from property index 23, into the WAYBILL_NO column.
        String waybillNO = entity.getWaybillNO();
        if (waybillNO != null) {
            stmt.bindString(24, waybillNO);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(25, weight);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(26, receiveMethod);
        }
 
        String orderChannel = entity.getOrderChannel();
        if (orderChannel != null) {
            stmt.bindString(27, orderChannel);
        }
 
        String isPreBusiness = entity.getIsPreBusiness();
        if (isPreBusiness != null) {
            stmt.bindString(28, isPreBusiness);
        }
 
        String isDeliver = entity.getIsDeliver();
        if (isDeliver != null) {
            stmt.bindString(29, isDeliver);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(30, amountSource);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(31, passSingMark);
        }
 
        String shipperCustomerCode = entity.getShipperCustomerCode();
        if (shipperCustomerCode != null) {
            stmt.bindString(32, shipperCustomerCode);
        }
 
        String returnRequirement = entity.getReturnRequirement();
        if (returnRequirement != null) {
            stmt.bindString(33, returnRequirement);
        }
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(34, pmaUserCode);
        }
        // The boolean becomes a number; for example, true binds 1L at parameter 35, into the
        // INTEGER NOT NULL AMOUNT_TAG column.
        stmt.bindLong(35, entity.getAmountTag() ? 1L: 0L);
 
        String strTotalAmount = entity.getStrTotalAmount();
        if (strTotalAmount != null) {
            stmt.bindString(36, strTotalAmount);
        }
        // Primitive double, always bound at parameter 37 for index 36, since there is no null case
        // to skip.
        stmt.bindDouble(37, entity.getDoubleTotalAmountDesc());
 
        String searchDetails = entity.getSearchDetails();
        if (searchDetails != null) {
            stmt.bindString(38, searchDetails);
        }
        // Both counters are primitive ints bound unconditionally, at parameters 39 and 40.
        stmt.bindLong(39, entity.getMessageSendCount());
        stmt.bindLong(40, entity.getPhoneCallCount());
 
        // Last parameter, 41, for property index 40. The highest parameter bound must equal the
        // table's 41 columns.
        Long passSingMarkSendTime = entity.getPassSingMarkSendTime();
        if (passSingMarkSendTime != null) {
            stmt.bindLong(41, passSingMarkSendTime);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, bound on an Android SQLiteStatement.
     * Every index and null check here mirrors that method.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SignExpWaybillPickUpEntity entity) {
        // Cleared for the same reason as above: otherwise a reused statement would carry bindings
        // from the previous entity into skipped nullable parameters.
        stmt.clearBindings();
 
        // An unbound id again lets AUTOINCREMENT assign the key on insert.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String arriveDeptCode = entity.getArriveDeptCode();
        if (arriveDeptCode != null) {
            stmt.bindString(2, arriveDeptCode);
        }
 
        String childTotalAmount = entity.getChildTotalAmount();
        if (childTotalAmount != null) {
            stmt.bindString(3, childTotalAmount);
        }
 
        String collectionPaidAmount = entity.getCollectionPaidAmount();
        if (collectionPaidAmount != null) {
            stmt.bindString(4, collectionPaidAmount);
        }
 
        String consigneeCityCode = entity.getConsigneeCityCode();
        if (consigneeCityCode != null) {
            stmt.bindString(5, consigneeCityCode);
        }
 
        String consigneeDistrictCode = entity.getConsigneeDistrictCode();
        if (consigneeDistrictCode != null) {
            stmt.bindString(6, consigneeDistrictCode);
        }
 
        String consigneeProvinceCode = entity.getConsigneeProvinceCode();
        if (consigneeProvinceCode != null) {
            stmt.bindString(7, consigneeProvinceCode);
        }
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(8, createName);
        }
 
        String createOrgCode = entity.getCreateOrgCode();
        if (createOrgCode != null) {
            stmt.bindString(9, createOrgCode);
        }
 
        String createOrgName = entity.getCreateOrgName();
        if (createOrgName != null) {
            stmt.bindString(10, createOrgName);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(11, createTime);
        }
 
        String declaredValue = entity.getDeclaredValue();
        if (declaredValue != null) {
            stmt.bindString(12, declaredValue);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(13, goodsName);
        }
        // Always bound, as goodsQty cannot be null.
        stmt.bindLong(14, entity.getGoodsQty());
 
        String isCzm = entity.getIsCzm();
        if (isCzm != null) {
            stmt.bindString(15, isCzm);
        }
 
        Long operationTime = entity.getOperationTime();
        if (operationTime != null) {
            stmt.bindLong(16, operationTime);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(17, operatorName);
        }
 
        String parentWaybill = entity.getParentWaybill();
        if (parentWaybill != null) {
            stmt.bindString(18, parentWaybill);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(19, receiveAddress);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(20, receiver);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(21, receiverPhone);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(22, returnBillType);
        }
 
        String waybillCodAmount = entity.getWaybillCodAmount();
        if (waybillCodAmount != null) {
            stmt.bindString(23, waybillCodAmount);
        }
 
        String waybillNO = entity.getWaybillNO();
        if (waybillNO != null) {
            stmt.bindString(24, waybillNO);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(25, weight);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(26, receiveMethod);
        }
 
        String orderChannel = entity.getOrderChannel();
        if (orderChannel != null) {
            stmt.bindString(27, orderChannel);
        }
 
        String isPreBusiness = entity.getIsPreBusiness();
        if (isPreBusiness != null) {
            stmt.bindString(28, isPreBusiness);
        }
 
        String isDeliver = entity.getIsDeliver();
        if (isDeliver != null) {
            stmt.bindString(29, isDeliver);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(30, amountSource);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(31, passSingMark);
        }
 
        String shipperCustomerCode = entity.getShipperCustomerCode();
        if (shipperCustomerCode != null) {
            stmt.bindString(32, shipperCustomerCode);
        }
 
        String returnRequirement = entity.getReturnRequirement();
        if (returnRequirement != null) {
            stmt.bindString(33, returnRequirement);
        }
 
        String pmaUserCode = entity.getPmaUserCode();
        if (pmaUserCode != null) {
            stmt.bindString(34, pmaUserCode);
        }
        // true binds 1L and false binds 0L, which matches the non-zero test on the read side.
        stmt.bindLong(35, entity.getAmountTag() ? 1L: 0L);
 
        String strTotalAmount = entity.getStrTotalAmount();
        if (strTotalAmount != null) {
            stmt.bindString(36, strTotalAmount);
        }
        stmt.bindDouble(37, entity.getDoubleTotalAmountDesc());
 
        String searchDetails = entity.getSearchDetails();
        if (searchDetails != null) {
            stmt.bindString(38, searchDetails);
        }
        // Both counts are written even when zero, as their columns are NOT NULL.
        stmt.bindLong(39, entity.getMessageSendCount());
        stmt.bindLong(40, entity.getPhoneCallCount());
 
        Long passSingMarkSendTime = entity.getPassSingMarkSendTime();
        if (passSingMarkSendTime != null) {
            // Parameter 41 ends the list, just as in the other overload.
            stmt.bindLong(41, passSingMarkSendTime);
        }
    }

    /**
     * Reads only the primary key from the first of this entity's columns, at offset + 0, so the
     * base class can identify a row by key without building an entity. A NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SignExpWaybillPickUpEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor's current row using the all-arguments constructor,
        // whose parameter order must match property indexes 0 to 40. offset is where this entity's
        // columns start in the row: 0 for a plain query on this table, and with offset 5, for
        // instance, goodsQty is read from column 5 + 13 = 18. Wrapper columns are checked with
        // isNull first because getLong returns a primitive and cannot express NULL. The NOT NULL
        // columns are read directly.
        SignExpWaybillPickUpEntity entity = new SignExpWaybillPickUpEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // arriveDeptCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // childTotalAmount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // collectionPaidAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // consigneeCityCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // consigneeDistrictCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // consigneeProvinceCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createOrgCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createOrgName
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // declaredValue
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // goodsName
            cursor.getInt(offset + 13), // goodsQty
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isCzm
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // operationTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // operatorName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // parentWaybill
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // receiveAddress
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // receiver
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // receiverPhone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // returnBillType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // waybillCodAmount
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // waybillNO
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // weight
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // receiveMethod
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // orderChannel
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isPreBusiness
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isDeliver
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // amountSource
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // passSingMark
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // shipperCustomerCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // returnRequirement
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // pmaUserCode
            cursor.getShort(offset + 34) != 0, // amountTag
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // strTotalAmount
            cursor.getDouble(offset + 36), // doubleTotalAmountDesc
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // searchDetails
            cursor.getInt(offset + 38), // messageSendCount
            cursor.getInt(offset + 39), // phoneCallCount
            cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40) // passSingMarkSendTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SignExpWaybillPickUpEntity entity, int offset) {
        // Refills an existing entity in place from the cursor row, using the same offsets and null
        // handling as the constructor-based readEntity above. The two readers must change together
        // so that a reloaded object matches a freshly built one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArriveDeptCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildTotalAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollectionPaidAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConsigneeCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConsigneeDistrictCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConsigneeProvinceCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateOrgCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateOrgName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setDeclaredValue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGoodsName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // goodsQty is read without an isNull check, relying on its NOT NULL column.
        entity.setGoodsQty(cursor.getInt(offset + 13));
        entity.setIsCzm(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOperationTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setOperatorName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setParentWaybill(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReceiveAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReceiver(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReceiverPhone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReturnBillType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWaybillCodAmount(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWaybillNO(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setWeight(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setReceiveMethod(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrderChannel(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsPreBusiness(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsDeliver(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAmountSource(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPassSingMark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShipperCustomerCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setReturnRequirement(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPmaUserCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Any non-zero value gives true, so a stored 1 reads back as true and 0 as false.
        entity.setAmountTag(cursor.getShort(offset + 34) != 0);
        entity.setStrTotalAmount(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Read directly as a primitive, since the REAL column is NOT NULL.
        entity.setDoubleTotalAmountDesc(cursor.getDouble(offset + 36));
        entity.setSearchDetails(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMessageSendCount(cursor.getInt(offset + 38));
        entity.setPhoneCallCount(cursor.getInt(offset + 39));
        // Final column, at offset + 40. Its null check keeps a missing send time as null rather
        // than turning it into a number.
        entity.setPassSingMarkSendTime(cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SignExpWaybillPickUpEntity entity, long rowId) {
        // After an insert, the row id that SQLite generated is copied into the entity, so a later
        // update or delete of the same object targets that row. For an INTEGER PRIMARY KEY table,
        // the row id is the _id value; for example, the first insert into a table that has never
        // held rows gives rowId 1 and _id 1.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SignExpWaybillPickUpEntity entity) {
        // A null entity yields null rather than an exception, and an entity that has not been
        // inserted and has no id also yields null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SignExpWaybillPickUpEntity entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. An
        // entity whose id is still null reports false.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
