/*
 * Maps SignExpWaybillEntity objects to and from rows of the SQLite table SIGN_EXP_WAYBILL_ENTITY
 * through greenDAO's AbstractDao, keyed by a nullable Long row id. The Properties table fixes one
 * column order that the rest of the class depends on. createTable declares the columns in that
 * order, the two bindValues overloads write each field into the statement slot one past its
 * ordinal, and the readEntity methods read cursor columns at offset plus the same ordinal. When an
 * insert leaves the id null, SQLite assigns the row id and updateKeyAfterInsert copies it back
 * into the entity. Adding, removing or reordering a column means changing all of these places
 * together.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long is the key type AbstractDao uses for getKey, readKey and loading by key. It matches the
 * boxed _id, so an entity that has not been saved yet can carry a null key.
 */
public class SignExpWaybillEntityDao extends AbstractDao<SignExpWaybillEntity, Long> {

    /**
     * createTable and dropTable write this same table name inside double quotes, and queries built
     * from the Properties below refer to it.
     */
    public static final String TABLENAME = "SIGN_EXP_WAYBILL_ENTITY";

    /**
     * Properties of entity SignExpWaybillEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the zero-based column position used as the cursor offset in readKey
         * and readEntity. The parameter index in bindValues is that ordinal plus one, because
         * SQLite statement parameters count from 1. Only this entry sets the primary-key flag, and
         * its property name is "_id" rather than the constant's name id.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * String properties map to TEXT columns. A null String is left unbound and stored as NULL,
         * and the readers turn a NULL back into null rather than an empty string.
         */
        public final static Property goodsName = new Property(1, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property waybillNo = new Property(2, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property receiver = new Property(3, String.class, "receiver", false, "RECEIVER");
        public final static Property receiverPhone = new Property(4, String.class, "receiverPhone", false, "RECEIVER_PHONE");
        public final static Property priCityDistrict = new Property(5, String.class, "priCityDistrict", false, "PRI_CITY_DISTRICT");
        public final static Property receiveAddress = new Property(6, String.class, "receiveAddress", false, "RECEIVE_ADDRESS");
        public final static Property deliverStatus = new Property(7, String.class, "deliverStatus", false, "DELIVER_STATUS");
        public final static Property childTotalAmount = new Property(8, String.class, "childTotalAmount", false, "CHILD_TOTAL_AMOUNT");
        public final static Property isCzm = new Property(9, String.class, "isCzm", false, "IS_CZM");
        public final static Property parentWaybill = new Property(10, String.class, "parentWaybill", false, "PARENT_WAYBILL");
        public final static Property deliverNO = new Property(11, String.class, "deliverNO", false, "DELIVER_NO");
        /**
         * createTime is a boxed Long stored in an INTEGER column, so an unknown time stays NULL in
         * the row instead of becoming a number. arriveTime, passSingMarkSendTime and
         * appointmentDliverTimeOnLong follow the same pattern.
         */
        public final static Property createTime = new Property(12, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property detentionReason = new Property(13, String.class, "detentionReason", false, "DETENTION_REASON");
        public final static Property consigneeCityCode = new Property(14, String.class, "consigneeCityCode", false, "CONSIGNEE_CITY_CODE");
        public final static Property consigneeDistrictCode = new Property(15, String.class, "consigneeDistrictCode", false, "CONSIGNEE_DISTRICT_CODE");
        public final static Property consigneeProvinceCode = new Property(16, String.class, "consigneeProvinceCode", false, "CONSIGNEE_PROVINCE_CODE");
        public final static Property rookieTag = new Property(17, String.class, "rookieTag", false, "ROOKIE_TAG");
        public final static Property deliverAdditional = new Property(18, String.class, "deliverAdditional", false, "DELIVER_ADDITIONAL");
        public final static Property cnWd = new Property(19, String.class, "cnWd", false, "CN_WD");
        public final static Property productType = new Property(20, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property receiveMethod = new Property(21, String.class, "receiveMethod", false, "RECEIVE_METHOD");
        public final static Property orderChannel = new Property(22, String.class, "orderChannel", false, "ORDER_CHANNEL");
        public final static Property isPreBusiness = new Property(23, String.class, "isPreBusiness", false, "IS_PRE_BUSINESS");
        public final static Property isDeliver = new Property(24, String.class, "isDeliver", false, "IS_DELIVER");
        public final static Property amountSource = new Property(25, String.class, "amountSource", false, "AMOUNT_SOURCE");
        public final static Property passSingMark = new Property(26, String.class, "passSingMark", false, "PASS_SING_MARK");
        public final static Property shipperCustomerCode = new Property(27, String.class, "shipperCustomerCode", false, "SHIPPER_CUSTOMER_CODE");
        public final static Property consigneeCustomerCode = new Property(28, String.class, "consigneeCustomerCode", false, "CONSIGNEE_CUSTOMER_CODE");
        public final static Property recipientVirtualNumber = new Property(29, String.class, "recipientVirtualNumber", false, "RECIPIENT_VIRTUAL_NUMBER");
        public final static Property woodenFrameCase = new Property(30, String.class, "woodenFrameCase", false, "WOODEN_FRAME_CASE");
        public final static Property isFresh = new Property(31, String.class, "isFresh", false, "IS_FRESH");
        public final static Property strategyCustomerNote = new Property(32, String.class, "strategyCustomerNote", false, "STRATEGY_CUSTOMER_NOTE");
        /**
         * appointmentDliverTime is kept as TEXT, while appointmentDliverTimeOnLong at ordinal 59
         * holds a Long in an INTEGER column. They are separate columns, and nothing in this class
         * converts one into the other or keeps them in step.
         */
        public final static Property appointmentDliverTime = new Property(33, String.class, "appointmentDliverTime", false, "APPOINTMENT_DLIVER_TIME");
        public final static Property ifValuablePackag = new Property(34, String.class, "ifValuablePackag", false, "IF_VALUABLE_PACKAG");
        public final static Property returnBillType = new Property(35, String.class, "returnBillType", false, "RETURN_BILL_TYPE");
        public final static Property returnRequirement = new Property(36, String.class, "returnRequirement", false, "RETURN_REQUIREMENT");
        public final static Property easyInstallationPackag = new Property(37, String.class, "easyInstallationPackag", false, "EASY_INSTALLATION_PACKAG");
        public final static Property powerMachinePackag = new Property(38, String.class, "powerMachinePackag", false, "POWER_MACHINE_PACKAG");
        public final static Property arriveTime = new Property(39, Long.class, "arriveTime", false, "ARRIVE_TIME");
        public final static Property userCode = new Property(40, String.class, "userCode", false, "USER_CODE");
        public final static Property strTotalAmount = new Property(41, String.class, "strTotalAmount", false, "STR_TOTAL_AMOUNT");
        public final static Property strWaybillCodAmount = new Property(42, String.class, "strWaybillCodAmount", false, "STR_WAYBILL_COD_AMOUNT");
        public final static Property strCollectionPaidAmount = new Property(43, String.class, "strCollectionPaidAmount", false, "STR_COLLECTION_PAID_AMOUNT");
        /**
         * amountTag, and isIdentify at ordinal 56, are primitive booleans with no null state. They
         * sit in INTEGER NOT NULL columns and are written as 1 or 0.
         */
        public final static Property amountTag = new Property(44, boolean.class, "amountTag", false, "AMOUNT_TAG");
        /**
         * doubleTotalAmountDesc is a primitive double stored as REAL NOT NULL. The other amount
         * fields, such as childTotalAmount and strTotalAmount, are nullable TEXT columns and are
         * never converted to numbers here.
         */
        public final static Property doubleTotalAmountDesc = new Property(45, double.class, "doubleTotalAmountDesc", false, "DOUBLE_TOTAL_AMOUNT_DESC");
        /**
         * messageSendCount, and phoneCallCount at ordinal 47, are primitive ints in INTEGER NOT
         * NULL columns. They are bound and read back without any null check.
         */
        public final static Property messageSendCount = new Property(46, int.class, "messageSendCount", false, "MESSAGE_SEND_COUNT");
        public final static Property phoneCallCount = new Property(47, int.class, "phoneCallCount", false, "PHONE_CALL_COUNT");
        public final static Property exceptionType = new Property(48, String.class, "exceptionType", false, "EXCEPTION_TYPE");
        public final static Property cooperateCode = new Property(49, String.class, "cooperateCode", false, "COOPERATE_CODE");
        public final static Property cooperateName = new Property(50, String.class, "cooperateName", false, "COOPERATE_NAME");
        public final static Property cooperateRespo = new Property(51, String.class, "cooperateRespo", false, "COOPERATE_RESPO");
        public final static Property address = new Property(52, String.class, "address", false, "ADDRESS");
        public final static Property searchDetails = new Property(53, String.class, "searchDetails", false, "SEARCH_DETAILS");
        public final static Property passSingMarkSendTime = new Property(54, Long.class, "passSingMarkSendTime", false, "PASS_SING_MARK_SEND_TIME");
        public final static Property czmIsGotTogether = new Property(55, String.class, "czmIsGotTogether", false, "CZM_IS_GOT_TOGETHER");
        public final static Property isIdentify = new Property(56, boolean.class, "isIdentify", false, "IS_IDENTIFY");
        public final static Property bigCustomerTag = new Property(57, String.class, "bigCustomerTag", false, "BIG_CUSTOMER_TAG");
        public final static Property bigCustomerDeliveryWarn = new Property(58, String.class, "bigCustomerDeliveryWarn", false, "BIG_CUSTOMER_DELIVERY_WARN");
        public final static Property appointmentDliverTimeOnLong = new Property(59, Long.class, "appointmentDliverTimeOnLong", false, "APPOINTMENT_DLIVER_TIME_ON_LONG");
        public final static Property cainiaoCustomerLabel = new Property(60, String.class, "cainiaoCustomerLabel", false, "CAINIAO_CUSTOMER_LABEL");
        public final static Property wechatFlag = new Property(61, String.class, "wechatFlag", false, "WECHAT_FLAG");
        public final static Property buLogo = new Property(62, String.class, "buLogo", false, "BU_LOGO");
        public final static Property isBoardingBox = new Property(63, String.class, "isBoardingBox", false, "IS_BOARDING_BOX");
        /**
         * The last ordinal is 64, so a full row has 65 columns and bindValues uses parameter
         * indices 1 through 65. A new property would take ordinal 65 and parameter 66, and it
         * would also need a column in createTable and a slot in both readEntity methods.
         */
        public final static Property isAbnormitygood = new Property(64, String.class, "isAbnormitygood", false, "IS_ABNORMITYGOOD");
    }


    /**
     * Builds the DAO from a DaoConfig alone, which holds the table and column metadata AbstractDao
     * works from; no session is passed in this form.
     */
    public SignExpWaybillEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well, which is handed to AbstractDao so the DAO is tied
     * to the session that created it.
     */
    public SignExpWaybillEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against a database that already has the table changes nothing. With false, an existing
        // table makes SQLite reject the statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must equal the Property ordinals noted beside each line. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a null id lets SQLite pick a row id
        // larger than any it has used in this table before. Exactly five columns carry NOT NULL,
        // the ones backing primitive fields: AMOUNT_TAG, DOUBLE_TOTAL_AMOUNT_DESC,
        // MESSAGE_SEND_COUNT, PHONE_CALL_COUNT and IS_IDENTIFY. Every other column accepts NULL,
        // which matches the boxed Long and String fields that bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"SIGN_EXP_WAYBILL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOODS_NAME\" TEXT," + // 1: goodsName
                "\"WAYBILL_NO\" TEXT," + // 2: waybillNo
                "\"RECEIVER\" TEXT," + // 3: receiver
                "\"RECEIVER_PHONE\" TEXT," + // 4: receiverPhone
                "\"PRI_CITY_DISTRICT\" TEXT," + // 5: priCityDistrict
                "\"RECEIVE_ADDRESS\" TEXT," + // 6: receiveAddress
                "\"DELIVER_STATUS\" TEXT," + // 7: deliverStatus
                "\"CHILD_TOTAL_AMOUNT\" TEXT," + // 8: childTotalAmount
                "\"IS_CZM\" TEXT," + // 9: isCzm
                "\"PARENT_WAYBILL\" TEXT," + // 10: parentWaybill
                "\"DELIVER_NO\" TEXT," + // 11: deliverNO
                "\"CREATE_TIME\" INTEGER," + // 12: createTime
                "\"DETENTION_REASON\" TEXT," + // 13: detentionReason
                "\"CONSIGNEE_CITY_CODE\" TEXT," + // 14: consigneeCityCode
                "\"CONSIGNEE_DISTRICT_CODE\" TEXT," + // 15: consigneeDistrictCode
                "\"CONSIGNEE_PROVINCE_CODE\" TEXT," + // 16: consigneeProvinceCode
                "\"ROOKIE_TAG\" TEXT," + // 17: rookieTag
                "\"DELIVER_ADDITIONAL\" TEXT," + // 18: deliverAdditional
                "\"CN_WD\" TEXT," + // 19: cnWd
                "\"PRODUCT_TYPE\" TEXT," + // 20: productType
                "\"RECEIVE_METHOD\" TEXT," + // 21: receiveMethod
                "\"ORDER_CHANNEL\" TEXT," + // 22: orderChannel
                "\"IS_PRE_BUSINESS\" TEXT," + // 23: isPreBusiness
                "\"IS_DELIVER\" TEXT," + // 24: isDeliver
                "\"AMOUNT_SOURCE\" TEXT," + // 25: amountSource
                "\"PASS_SING_MARK\" TEXT," + // 26: passSingMark
                "\"SHIPPER_CUSTOMER_CODE\" TEXT," + // 27: shipperCustomerCode
                "\"CONSIGNEE_CUSTOMER_CODE\" TEXT," + // 28: consigneeCustomerCode
                "\"RECIPIENT_VIRTUAL_NUMBER\" TEXT," + // 29: recipientVirtualNumber
                "\"WOODEN_FRAME_CASE\" TEXT," + // 30: woodenFrameCase
                "\"IS_FRESH\" TEXT," + // 31: isFresh
                "\"STRATEGY_CUSTOMER_NOTE\" TEXT," + // 32: strategyCustomerNote
                "\"APPOINTMENT_DLIVER_TIME\" TEXT," + // 33: appointmentDliverTime
                "\"IF_VALUABLE_PACKAG\" TEXT," + // 34: ifValuablePackag
                "\"RETURN_BILL_TYPE\" TEXT," + // 35: returnBillType
                "\"RETURN_REQUIREMENT\" TEXT," + // 36: returnRequirement
                "\"EASY_INSTALLATION_PACKAG\" TEXT," + // 37: easyInstallationPackag
                "\"POWER_MACHINE_PACKAG\" TEXT," + // 38: powerMachinePackag
                "\"ARRIVE_TIME\" INTEGER," + // 39: arriveTime
                "\"USER_CODE\" TEXT," + // 40: userCode
                "\"STR_TOTAL_AMOUNT\" TEXT," + // 41: strTotalAmount
                "\"STR_WAYBILL_COD_AMOUNT\" TEXT," + // 42: strWaybillCodAmount
                "\"STR_COLLECTION_PAID_AMOUNT\" TEXT," + // 43: strCollectionPaidAmount
                "\"AMOUNT_TAG\" INTEGER NOT NULL ," + // 44: amountTag
                "\"DOUBLE_TOTAL_AMOUNT_DESC\" REAL NOT NULL ," + // 45: doubleTotalAmountDesc
                "\"MESSAGE_SEND_COUNT\" INTEGER NOT NULL ," + // 46: messageSendCount
                "\"PHONE_CALL_COUNT\" INTEGER NOT NULL ," + // 47: phoneCallCount
                "\"EXCEPTION_TYPE\" TEXT," + // 48: exceptionType
                "\"COOPERATE_CODE\" TEXT," + // 49: cooperateCode
                "\"COOPERATE_NAME\" TEXT," + // 50: cooperateName
                "\"COOPERATE_RESPO\" TEXT," + // 51: cooperateRespo
                "\"ADDRESS\" TEXT," + // 52: address
                "\"SEARCH_DETAILS\" TEXT," + // 53: searchDetails
                "\"PASS_SING_MARK_SEND_TIME\" INTEGER," + // 54: passSingMarkSendTime
                "\"CZM_IS_GOT_TOGETHER\" TEXT," + // 55: czmIsGotTogether
                "\"IS_IDENTIFY\" INTEGER NOT NULL ," + // 56: isIdentify
                "\"BIG_CUSTOMER_TAG\" TEXT," + // 57: bigCustomerTag
                "\"BIG_CUSTOMER_DELIVERY_WARN\" TEXT," + // 58: bigCustomerDeliveryWarn
                "\"APPOINTMENT_DLIVER_TIME_ON_LONG\" INTEGER," + // 59: appointmentDliverTimeOnLong
                "\"CAINIAO_CUSTOMER_LABEL\" TEXT," + // 60: cainiaoCustomerLabel
                "\"WECHAT_FLAG\" TEXT," + // 61: wechatFlag
                "\"BU_LOGO\" TEXT," + // 62: buLogo
                "\"IS_BOARDING_BOX\" TEXT," + // 63: isBoardingBox
                "\"IS_ABNORMITYGOOD\" TEXT);"); // 64: isAbnormitygood
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite report an error; with
        // true it does nothing. Dropping removes every stored row, so code that rebuilds the
        // schema must call createTable before any further insert or query on this DAO.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIGN_EXP_WAYBILL_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SignExpWaybillEntity entity) {
        // Clearing first matters because a prepared statement can be reused for several entities.
        // A slot this entity leaves unbound, because its field is null, then holds SQL NULL rather
        // than the value bound for the previous entity.
        stmt.clearBindings();
 
        // Parameter 1 is _id. A null id leaves it unbound, so an insert sends NULL and SQLite
        // assigns the row id. A non-null id is written exactly as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable field follows the same pattern: read the getter once, bind only when the
        // value is non-null, and use the ordinal plus one as the index. For example, goodsName at
        // ordinal 1 goes to parameter 2.
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        // waybillNo at ordinal 2 fills parameter 3. An empty string is not null, so it is bound
        // and stored as empty TEXT; only a null value leaves the column NULL.
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(4, receiver);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(5, receiverPhone);
        }
 
        String priCityDistrict = entity.getPriCityDistrict();
        if (priCityDistrict != null) {
            stmt.bindString(6, priCityDistrict);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(7, receiveAddress);
        }
 
        String deliverStatus = entity.getDeliverStatus();
        if (deliverStatus != null) {
            stmt.bindString(8, deliverStatus);
        }
 
        String childTotalAmount = entity.getChildTotalAmount();
        if (childTotalAmount != null) {
            stmt.bindString(9, childTotalAmount);
        }
 
        String isCzm = entity.getIsCzm();
        if (isCzm != null) {
            stmt.bindString(10, isCzm);
        }
 
        String parentWaybill = entity.getParentWaybill();
        if (parentWaybill != null) {
            stmt.bindString(11, parentWaybill);
        }
 
        // Binding is purely by position, so a wrong index here would store deliverNO under another
        // column without any error. Index 12 lines up with ordinal 11 and the DELIVER_NO column.
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(12, deliverNO);
        }
 
        // createTime is a Long and goes through bindLong, matching its INTEGER column. Unboxing
        // happens only after the null check, so a missing time cannot throw here.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(13, createTime);
        }
 
        String detentionReason = entity.getDetentionReason();
        if (detentionReason != null) {
            stmt.bindString(14, detentionReason);
        }
 
        String consigneeCityCode = entity.getConsigneeCityCode();
        if (consigneeCityCode != null) {
            stmt.bindString(15, consigneeCityCode);
        }
 
        String consigneeDistrictCode = entity.getConsigneeDistrictCode();
        if (consigneeDistrictCode != null) {
            stmt.bindString(16, consigneeDistrictCode);
        }
 
        String consigneeProvinceCode = entity.getConsigneeProvinceCode();
        if (consigneeProvinceCode != null) {
            stmt.bindString(17, consigneeProvinceCode);
        }
 
        String rookieTag = entity.getRookieTag();
        if (rookieTag != null) {
            stmt.bindString(18, rookieTag);
        }
 
        String deliverAdditional = entity.getDeliverAdditional();
        if (deliverAdditional != null) {
            stmt.bindString(19, deliverAdditional);
        }
 
        String cnWd = entity.getCnWd();
        if (cnWd != null) {
            stmt.bindString(20, cnWd);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(21, productType);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(22, receiveMethod);
        }
 
        String orderChannel = entity.getOrderChannel();
        if (orderChannel != null) {
            stmt.bindString(23, orderChannel);
        }
 
        String isPreBusiness = entity.getIsPreBusiness();
        if (isPreBusiness != null) {
            stmt.bindString(24, isPreBusiness);
        }
 
        String isDeliver = entity.getIsDeliver();
        if (isDeliver != null) {
            stmt.bindString(25, isDeliver);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(26, amountSource);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(27, passSingMark);
        }
 
        String shipperCustomerCode = entity.getShipperCustomerCode();
        if (shipperCustomerCode != null) {
            stmt.bindString(28, shipperCustomerCode);
        }
 
        String consigneeCustomerCode = entity.getConsigneeCustomerCode();
        if (consigneeCustomerCode != null) {
            stmt.bindString(29, consigneeCustomerCode);
        }
 
        String recipientVirtualNumber = entity.getRecipientVirtualNumber();
        if (recipientVirtualNumber != null) {
            stmt.bindString(30, recipientVirtualNumber);
        }
 
        String woodenFrameCase = entity.getWoodenFrameCase();
        if (woodenFrameCase != null) {
            stmt.bindString(31, woodenFrameCase);
        }
 
        String isFresh = entity.getIsFresh();
        if (isFresh != null) {
            stmt.bindString(32, isFresh);
        }
 
        String strategyCustomerNote = entity.getStrategyCustomerNote();
        if (strategyCustomerNote != null) {
            stmt.bindString(33, strategyCustomerNote);
        }
 
        String appointmentDliverTime = entity.getAppointmentDliverTime();
        if (appointmentDliverTime != null) {
            stmt.bindString(34, appointmentDliverTime);
        }
 
        String ifValuablePackag = entity.getIfValuablePackag();
        if (ifValuablePackag != null) {
            stmt.bindString(35, ifValuablePackag);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(36, returnBillType);
        }
 
        String returnRequirement = entity.getReturnRequirement();
        if (returnRequirement != null) {
            stmt.bindString(37, returnRequirement);
        }
 
        String easyInstallationPackag = entity.getEasyInstallationPackag();
        if (easyInstallationPackag != null) {
            stmt.bindString(38, easyInstallationPackag);
        }
 
        String powerMachinePackag = entity.getPowerMachinePackag();
        if (powerMachinePackag != null) {
            stmt.bindString(39, powerMachinePackag);
        }
 
        // arriveTime at ordinal 39 is another Long column, bound with bindLong at parameter 40
        // only when present. An unset arrival therefore stays NULL.
        Long arriveTime = entity.getArriveTime();
        if (arriveTime != null) {
            stmt.bindLong(40, arriveTime);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(41, userCode);
        }
 
        // strTotalAmount, strWaybillCodAmount and strCollectionPaidAmount occupy parameters 42 to
        // 44 as TEXT. The strings are stored exactly as the entity holds them, with no parsing or
        // rounding.
        String strTotalAmount = entity.getStrTotalAmount();
        if (strTotalAmount != null) {
            stmt.bindString(42, strTotalAmount);
        }
 
        String strWaybillCodAmount = entity.getStrWaybillCodAmount();
        if (strWaybillCodAmount != null) {
            stmt.bindString(43, strWaybillCodAmount);
        }
 
        String strCollectionPaidAmount = entity.getStrCollectionPaidAmount();
        if (strCollectionPaidAmount != null) {
            stmt.bindString(44, strCollectionPaidAmount);
        }
        // Primitive fields are bound with no null check because they cannot be null. A true
        // amountTag is written as 1L and false as 0L at parameter 45. readEntity turns that value
        // back into a boolean by comparing it with zero.
        stmt.bindLong(45, entity.getAmountTag() ? 1L: 0L);
        // doubleTotalAmountDesc goes to parameter 46 as a REAL; a value of 12.5 is stored as 12.5
        // and comes back through getDouble.
        stmt.bindDouble(46, entity.getDoubleTotalAmountDesc());
        // The two int counters are widened to long for bindLong at parameters 47 and 48. No value
        // is lost, since every int fits in a long.
        stmt.bindLong(47, entity.getMessageSendCount());
        stmt.bindLong(48, entity.getPhoneCallCount());
 
        // After the four primitive slots 45 to 48, the nullable pattern resumes at parameter 49
        // for exceptionType at ordinal 48.
        String exceptionType = entity.getExceptionType();
        if (exceptionType != null) {
            stmt.bindString(49, exceptionType);
        }
 
        String cooperateCode = entity.getCooperateCode();
        if (cooperateCode != null) {
            stmt.bindString(50, cooperateCode);
        }
 
        String cooperateName = entity.getCooperateName();
        if (cooperateName != null) {
            stmt.bindString(51, cooperateName);
        }
 
        String cooperateRespo = entity.getCooperateRespo();
        if (cooperateRespo != null) {
            stmt.bindString(52, cooperateRespo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(53, address);
        }
 
        String searchDetails = entity.getSearchDetails();
        if (searchDetails != null) {
            stmt.bindString(54, searchDetails);
        }
 
        // passSingMarkSendTime at ordinal 54 binds to parameter 55 only when present, so an unset
        // send time stays NULL.
        Long passSingMarkSendTime = entity.getPassSingMarkSendTime();
        if (passSingMarkSendTime != null) {
            stmt.bindLong(55, passSingMarkSendTime);
        }
 
        // czmIsGotTogether at parameter 56 sits just before the primitive isIdentify slot.
        // Inserting a new column at this point would shift both indices and every later one.
        String czmIsGotTogether = entity.getCzmIsGotTogether();
        if (czmIsGotTogether != null) {
            stmt.bindString(56, czmIsGotTogether);
        }
        // isIdentify uses the same 1L / 0L encoding as amountTag, here at parameter 57 for ordinal
        // 56.
        stmt.bindLong(57, entity.getIsIdentify() ? 1L: 0L);
 
        String bigCustomerTag = entity.getBigCustomerTag();
        if (bigCustomerTag != null) {
            stmt.bindString(58, bigCustomerTag);
        }
 
        String bigCustomerDeliveryWarn = entity.getBigCustomerDeliveryWarn();
        if (bigCustomerDeliveryWarn != null) {
            stmt.bindString(59, bigCustomerDeliveryWarn);
        }
 
        // appointmentDliverTimeOnLong at parameter 60 is bound independently of the TEXT
        // appointmentDliverTime at parameter 34. One can be set while the other stays NULL.
        Long appointmentDliverTimeOnLong = entity.getAppointmentDliverTimeOnLong();
        if (appointmentDliverTimeOnLong != null) {
            stmt.bindLong(60, appointmentDliverTimeOnLong);
        }
 
        String cainiaoCustomerLabel = entity.getCainiaoCustomerLabel();
        if (cainiaoCustomerLabel != null) {
            stmt.bindString(61, cainiaoCustomerLabel);
        }
 
        String wechatFlag = entity.getWechatFlag();
        if (wechatFlag != null) {
            stmt.bindString(62, wechatFlag);
        }
 
        String buLogo = entity.getBuLogo();
        if (buLogo != null) {
            stmt.bindString(63, buLogo);
        }
 
        String isBoardingBox = entity.getIsBoardingBox();
        if (isBoardingBox != null) {
            stmt.bindString(64, isBoardingBox);
        }
 
        // isAbnormitygood at ordinal 64 takes parameter 65, the highest index, which corresponds
        // to the last column in Properties order.
        String isAbnormitygood = entity.getIsAbnormitygood();
        if (isAbnormitygood != null) {
            stmt.bindString(65, isAbnormitygood);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SignExpWaybillEntity entity) {
        // Performs the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement, which AbstractDao uses when it works with the platform statement
        // directly. Rows written by either path must look the same, so any change to one method
        // has to be mirrored in the other, index for index.
        stmt.clearBindings();
 
        // The same null-id rule as in the other overload applies: leaving parameter 1 unbound lets
        // SQLite choose the row id on insert.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(3, waybillNo);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(4, receiver);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(5, receiverPhone);
        }
 
        String priCityDistrict = entity.getPriCityDistrict();
        if (priCityDistrict != null) {
            stmt.bindString(6, priCityDistrict);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(7, receiveAddress);
        }
 
        String deliverStatus = entity.getDeliverStatus();
        if (deliverStatus != null) {
            stmt.bindString(8, deliverStatus);
        }
 
        String childTotalAmount = entity.getChildTotalAmount();
        if (childTotalAmount != null) {
            stmt.bindString(9, childTotalAmount);
        }
 
        String isCzm = entity.getIsCzm();
        if (isCzm != null) {
            stmt.bindString(10, isCzm);
        }
 
        String parentWaybill = entity.getParentWaybill();
        if (parentWaybill != null) {
            stmt.bindString(11, parentWaybill);
        }
 
        String deliverNO = entity.getDeliverNO();
        if (deliverNO != null) {
            stmt.bindString(12, deliverNO);
        }
 
        // In this overload too, the Long time columns use bindLong: createTime at 13, arriveTime
        // at 40, passSingMarkSendTime at 55 and appointmentDliverTimeOnLong at 60.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(13, createTime);
        }
 
        String detentionReason = entity.getDetentionReason();
        if (detentionReason != null) {
            stmt.bindString(14, detentionReason);
        }
 
        String consigneeCityCode = entity.getConsigneeCityCode();
        if (consigneeCityCode != null) {
            stmt.bindString(15, consigneeCityCode);
        }
 
        String consigneeDistrictCode = entity.getConsigneeDistrictCode();
        if (consigneeDistrictCode != null) {
            stmt.bindString(16, consigneeDistrictCode);
        }
 
        String consigneeProvinceCode = entity.getConsigneeProvinceCode();
        if (consigneeProvinceCode != null) {
            stmt.bindString(17, consigneeProvinceCode);
        }
 
        String rookieTag = entity.getRookieTag();
        if (rookieTag != null) {
            stmt.bindString(18, rookieTag);
        }
 
        String deliverAdditional = entity.getDeliverAdditional();
        if (deliverAdditional != null) {
            stmt.bindString(19, deliverAdditional);
        }
 
        String cnWd = entity.getCnWd();
        if (cnWd != null) {
            stmt.bindString(20, cnWd);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(21, productType);
        }
 
        String receiveMethod = entity.getReceiveMethod();
        if (receiveMethod != null) {
            stmt.bindString(22, receiveMethod);
        }
 
        String orderChannel = entity.getOrderChannel();
        if (orderChannel != null) {
            stmt.bindString(23, orderChannel);
        }
 
        String isPreBusiness = entity.getIsPreBusiness();
        if (isPreBusiness != null) {
            stmt.bindString(24, isPreBusiness);
        }
 
        String isDeliver = entity.getIsDeliver();
        if (isDeliver != null) {
            stmt.bindString(25, isDeliver);
        }
 
        String amountSource = entity.getAmountSource();
        if (amountSource != null) {
            stmt.bindString(26, amountSource);
        }
 
        String passSingMark = entity.getPassSingMark();
        if (passSingMark != null) {
            stmt.bindString(27, passSingMark);
        }
 
        String shipperCustomerCode = entity.getShipperCustomerCode();
        if (shipperCustomerCode != null) {
            stmt.bindString(28, shipperCustomerCode);
        }
 
        String consigneeCustomerCode = entity.getConsigneeCustomerCode();
        if (consigneeCustomerCode != null) {
            stmt.bindString(29, consigneeCustomerCode);
        }
 
        String recipientVirtualNumber = entity.getRecipientVirtualNumber();
        if (recipientVirtualNumber != null) {
            stmt.bindString(30, recipientVirtualNumber);
        }
 
        String woodenFrameCase = entity.getWoodenFrameCase();
        if (woodenFrameCase != null) {
            stmt.bindString(31, woodenFrameCase);
        }
 
        String isFresh = entity.getIsFresh();
        if (isFresh != null) {
            stmt.bindString(32, isFresh);
        }
 
        String strategyCustomerNote = entity.getStrategyCustomerNote();
        if (strategyCustomerNote != null) {
            stmt.bindString(33, strategyCustomerNote);
        }
 
        String appointmentDliverTime = entity.getAppointmentDliverTime();
        if (appointmentDliverTime != null) {
            stmt.bindString(34, appointmentDliverTime);
        }
 
        String ifValuablePackag = entity.getIfValuablePackag();
        if (ifValuablePackag != null) {
            stmt.bindString(35, ifValuablePackag);
        }
 
        String returnBillType = entity.getReturnBillType();
        if (returnBillType != null) {
            stmt.bindString(36, returnBillType);
        }
 
        String returnRequirement = entity.getReturnRequirement();
        if (returnRequirement != null) {
            stmt.bindString(37, returnRequirement);
        }
 
        String easyInstallationPackag = entity.getEasyInstallationPackag();
        if (easyInstallationPackag != null) {
            stmt.bindString(38, easyInstallationPackag);
        }
 
        String powerMachinePackag = entity.getPowerMachinePackag();
        if (powerMachinePackag != null) {
            stmt.bindString(39, powerMachinePackag);
        }
 
        Long arriveTime = entity.getArriveTime();
        if (arriveTime != null) {
            stmt.bindLong(40, arriveTime);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(41, userCode);
        }
 
        String strTotalAmount = entity.getStrTotalAmount();
        if (strTotalAmount != null) {
            stmt.bindString(42, strTotalAmount);
        }
 
        String strWaybillCodAmount = entity.getStrWaybillCodAmount();
        if (strWaybillCodAmount != null) {
            stmt.bindString(43, strWaybillCodAmount);
        }
 
        String strCollectionPaidAmount = entity.getStrCollectionPaidAmount();
        if (strCollectionPaidAmount != null) {
            stmt.bindString(44, strCollectionPaidAmount);
        }
        // This uses the same 1L / 0L boolean encoding at parameter 45. The statement class
        // differs, but the stored value is identical.
        stmt.bindLong(45, entity.getAmountTag() ? 1L: 0L);
        stmt.bindDouble(46, entity.getDoubleTotalAmountDesc());
        stmt.bindLong(47, entity.getMessageSendCount());
        stmt.bindLong(48, entity.getPhoneCallCount());
 
        String exceptionType = entity.getExceptionType();
        if (exceptionType != null) {
            stmt.bindString(49, exceptionType);
        }
 
        String cooperateCode = entity.getCooperateCode();
        if (cooperateCode != null) {
            stmt.bindString(50, cooperateCode);
        }
 
        String cooperateName = entity.getCooperateName();
        if (cooperateName != null) {
            stmt.bindString(51, cooperateName);
        }
 
        String cooperateRespo = entity.getCooperateRespo();
        if (cooperateRespo != null) {
            stmt.bindString(52, cooperateRespo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(53, address);
        }
 
        String searchDetails = entity.getSearchDetails();
        if (searchDetails != null) {
            stmt.bindString(54, searchDetails);
        }
 
        Long passSingMarkSendTime = entity.getPassSingMarkSendTime();
        if (passSingMarkSendTime != null) {
            stmt.bindLong(55, passSingMarkSendTime);
        }
 
        String czmIsGotTogether = entity.getCzmIsGotTogether();
        if (czmIsGotTogether != null) {
            stmt.bindString(56, czmIsGotTogether);
        }
        // isIdentify at parameter 57 is encoded as in the other overload, so a row written through
        // either path reads back the same.
        stmt.bindLong(57, entity.getIsIdentify() ? 1L: 0L);
 
        String bigCustomerTag = entity.getBigCustomerTag();
        if (bigCustomerTag != null) {
            stmt.bindString(58, bigCustomerTag);
        }
 
        String bigCustomerDeliveryWarn = entity.getBigCustomerDeliveryWarn();
        if (bigCustomerDeliveryWarn != null) {
            stmt.bindString(59, bigCustomerDeliveryWarn);
        }
 
        Long appointmentDliverTimeOnLong = entity.getAppointmentDliverTimeOnLong();
        if (appointmentDliverTimeOnLong != null) {
            stmt.bindLong(60, appointmentDliverTimeOnLong);
        }
 
        String cainiaoCustomerLabel = entity.getCainiaoCustomerLabel();
        if (cainiaoCustomerLabel != null) {
            stmt.bindString(61, cainiaoCustomerLabel);
        }
 
        String wechatFlag = entity.getWechatFlag();
        if (wechatFlag != null) {
            stmt.bindString(62, wechatFlag);
        }
 
        String buLogo = entity.getBuLogo();
        if (buLogo != null) {
            stmt.bindString(63, buLogo);
        }
 
        String isBoardingBox = entity.getIsBoardingBox();
        if (isBoardingBox != null) {
            stmt.bindString(64, isBoardingBox);
        }
 
        String isAbnormitygood = entity.getIsAbnormitygood();
        if (isAbnormitygood != null) {
            // Ends at parameter 65, the same upper index as the DatabaseStatement overload,
            // covering all 65 columns.
            stmt.bindString(65, isAbnormitygood);
        }
    }

    /**
     * Returning true tells AbstractDao that existing rows of this table may be changed through its
     * update calls, not only inserted, loaded or deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the cursor's offset, so a caller can look up an entity by
        // id before building it. The isNull check keeps a NULL _id as null instead of turning it
        // into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SignExpWaybillEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing the 65 column values to the constructor in Properties
        // order, so the constructor's parameter order must match the ordinals. offset is where
        // this entity's columns start in the cursor: 0 for a plain query, or 10 if a joined query
        // puts 10 other columns first, in which case waybillNo comes from column 12. Nullable
        // columns go through isNull checks. The booleans are decoded as getShort(...) != 0, and
        // the double and int columns are read directly because the schema forbids NULL there.
        SignExpWaybillEntity entity = new SignExpWaybillEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // waybillNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // receiver
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receiverPhone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // priCityDistrict
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // receiveAddress
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deliverStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // childTotalAmount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isCzm
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentWaybill
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deliverNO
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // createTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // detentionReason
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // consigneeCityCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // consigneeDistrictCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // consigneeProvinceCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rookieTag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deliverAdditional
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // cnWd
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // productType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // receiveMethod
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // orderChannel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // isPreBusiness
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isDeliver
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // amountSource
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // passSingMark
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // shipperCustomerCode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // consigneeCustomerCode
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // recipientVirtualNumber
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // woodenFrameCase
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isFresh
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // strategyCustomerNote
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // appointmentDliverTime
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // ifValuablePackag
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // returnBillType
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // returnRequirement
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // easyInstallationPackag
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // powerMachinePackag
            cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39), // arriveTime
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // userCode
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // strTotalAmount
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // strWaybillCodAmount
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // strCollectionPaidAmount
            cursor.getShort(offset + 44) != 0, // amountTag
            cursor.getDouble(offset + 45), // doubleTotalAmountDesc
            cursor.getInt(offset + 46), // messageSendCount
            cursor.getInt(offset + 47), // phoneCallCount
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // exceptionType
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // cooperateCode
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // cooperateName
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // cooperateRespo
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // address
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // searchDetails
            cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54), // passSingMarkSendTime
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // czmIsGotTogether
            cursor.getShort(offset + 56) != 0, // isIdentify
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // bigCustomerTag
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // bigCustomerDeliveryWarn
            cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59), // appointmentDliverTimeOnLong
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // cainiaoCustomerLabel
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // wechatFlag
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // buLogo
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // isBoardingBox
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64) // isAbnormitygood
        );
        // The entity is returned new on every call; no cache lookup happens in this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SignExpWaybillEntity entity, int offset) {
        // Refills an existing entity in place from the same column layout, replacing every field
        // including the id. This lets a caller reuse one object across rows instead of allocating
        // a new one. Each setter reads only its own column, so the order of these calls carries no
        // meaning.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWaybillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReceiver(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceiverPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPriCityDistrict(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReceiveAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeliverStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChildTotalAmount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsCzm(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParentWaybill(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeliverNO(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // createTime is read through getLong only when the column is not NULL, so an entity saved
        // with no time is refilled with null, not a number.
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDetentionReason(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setConsigneeCityCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setConsigneeDistrictCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setConsigneeProvinceCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRookieTag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeliverAdditional(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCnWd(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProductType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReceiveMethod(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrderChannel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsPreBusiness(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsDeliver(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAmountSource(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPassSingMark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setShipperCustomerCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setConsigneeCustomerCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRecipientVirtualNumber(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setWoodenFrameCase(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsFresh(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setStrategyCustomerNote(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAppointmentDliverTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIfValuablePackag(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setReturnBillType(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReturnRequirement(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEasyInstallationPackag(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPowerMachinePackag(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // arriveTime is read at offset+39 with the same null check, matching the INTEGER column it
        // was bound to at parameter 40.
        entity.setArriveTime(cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39));
        entity.setUserCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStrTotalAmount(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setStrWaybillCodAmount(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setStrCollectionPaidAmount(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // Boolean columns are read back by comparison with zero. The 1 written by bindValues
        // becomes true and 0 becomes false; any other nonzero value would also become true.
        entity.setAmountTag(cursor.getShort(offset + 44) != 0);
        // The double and the two int counters are read without null checks, relying on the NOT
        // NULL constraint that createTable puts on their columns.
        entity.setDoubleTotalAmountDesc(cursor.getDouble(offset + 45));
        entity.setMessageSendCount(cursor.getInt(offset + 46));
        entity.setPhoneCallCount(cursor.getInt(offset + 47));
        entity.setExceptionType(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCooperateCode(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCooperateName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCooperateRespo(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setAddress(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setSearchDetails(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // passSingMarkSendTime comes from offset+54, the same position it was bound to at
        // parameter 55.
        entity.setPassSingMarkSendTime(cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54));
        entity.setCzmIsGotTogether(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // isIdentify is decoded from offset+56 with the same nonzero test as amountTag.
        entity.setIsIdentify(cursor.getShort(offset + 56) != 0);
        entity.setBigCustomerTag(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setBigCustomerDeliveryWarn(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        // appointmentDliverTimeOnLong is read as a nullable Long at offset+59, separately from the
        // TEXT appointmentDliverTime read at offset+33.
        entity.setAppointmentDliverTimeOnLong(cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59));
        entity.setCainiaoCustomerLabel(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setWechatFlag(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setBuLogo(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setIsBoardingBox(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        // This is the last column, at offset+64, so the cursor must hold at least offset plus 65
        // columns for this entity to be filled.
        entity.setIsAbnormitygood(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SignExpWaybillEntity entity, long rowId) {
        // After an insert, the row id that SQLite reports is copied into the entity, so later
        // updates, deletes and hasKey calls see it. For example, an insert stored as row 42 leaves
        // get_id() returning 42. The same value is returned to AbstractDao as the entity's key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SignExpWaybillEntity entity) {
        // A null entity gives a null key instead of throwing. An entity whose id is still unset
        // also gives null, so a null result does not tell these two cases apart.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SignExpWaybillEntity entity) {
        // Reports whether the entity already has an id, as it does after updateKeyAfterInsert or
        // after being read from a row. Unlike getKey, it calls get_id() without a check, so the
        // entity passed in must not be null.
        return entity.get_id() != null;
    }

}
