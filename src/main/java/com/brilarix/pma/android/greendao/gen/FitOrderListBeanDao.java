/*
 * Maps FitOrderListBean objects to and from rows of the FIT_ORDER_LIST_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long _id. The Properties class, the CREATE TABLE
 * statement, both bindValues overloads and both readEntity methods walk the same 88 columns in one
 * fixed order: a column's Property ordinal is its cursor position relative to offset, and that
 * ordinal plus one is its statement bind index. Writes go from entity through bindValues into a
 * statement, reads go from a cursor through readEntity, and after an insert updateKeyAfterInsert
 * copies the new rowid back onto the entity.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FIT_ORDER_LIST_BEAN".
*/
public class FitOrderListBeanDao extends AbstractDao<FitOrderListBean, Long> {

    /**
     * createTable and dropTable spell this table name out as literals instead of reading this
     * constant, so renaming the table means changing the constant and both SQL strings together.
     */
    public static final String TABLENAME = "FIT_ORDER_LIST_BEAN";

    /**
     * Properties of entity FitOrderListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are, in order, ordinal, Java type, entity field name, primary-key
         * flag and SQL column name. Ordinal 0 here means _id is read from cursor column offset + 0
         * and bound at statement index 1. Only this property has the primary-key flag set to true,
         * and its column is declared INTEGER PRIMARY KEY AUTOINCREMENT, so it doubles as the
         * SQLite rowid.
         */
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Declared with primitive boolean, so the column is INTEGER NOT NULL and is always bound,
         * as 1 for true and 0 for false; this entity can never store a missing value here.
         */
        public final static Property IsSendUpdate = new Property(1, boolean.class, "isSendUpdate", false, "IS_SEND_UPDATE");
        /**
         * Declared with boxed Boolean, unlike IsSendUpdate, so the column allows NULL and the
         * field has three states: true (stored 1), false (stored 0) and null (column left unbound,
         * stored as SQL NULL).
         */
        public final static Property IsReceiverUpdate = new Property(2, Boolean.class, "isReceiverUpdate", false, "IS_RECEIVER_UPDATE");
        public final static Property UserCodeSign = new Property(3, String.class, "userCodeSign", false, "USER_CODE_SIGN");
        public final static Property OrderNumber = new Property(4, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property ContactName = new Property(5, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property ContactPhone = new Property(6, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property ContactMobile = new Property(7, String.class, "contactMobile", false, "CONTACT_MOBILE");
        public final static Property ContactAddress = new Property(8, String.class, "contactAddress", false, "CONTACT_ADDRESS");
        public final static Property ReceiveName = new Property(9, String.class, "receiveName", false, "RECEIVE_NAME");
        public final static Property ReceivePhone = new Property(10, String.class, "receivePhone", false, "RECEIVE_PHONE");
        public final static Property ReceiveMobile = new Property(11, String.class, "receiveMobile", false, "RECEIVE_MOBILE");
        public final static Property ReceiveAddress = new Property(12, String.class, "receiveAddress", false, "RECEIVE_ADDRESS");
        /**
         * Primitive double, so TOTAL_WEIGHT is REAL NOT NULL and bindValues writes it
         * unconditionally; a weight that was never set goes in as the field's Java default of 0.0
         * rather than NULL.
         */
        public final static Property TotalWeight = new Property(13, double.class, "totalWeight", false, "TOTAL_WEIGHT");
        public final static Property TransportMode = new Property(14, String.class, "transportMode", false, "TRANSPORT_MODE");
        public final static Property GoodsName = new Property(15, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property OrderType = new Property(16, String.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderStatus = new Property(17, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property WaybillNumber = new Property(18, String.class, "waybillNumber", false, "WAYBILL_NUMBER");
        public final static Property ChannelType = new Property(19, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property InflowTime = new Property(20, String.class, "inflowTime", false, "INFLOW_TIME");
        public final static Property PickupManId = new Property(21, String.class, "pickupManId", false, "PICKUP_MAN_ID");
        public final static Property GgOrderType = new Property(22, String.class, "ggOrderType", false, "GG_ORDER_TYPE");
        public final static Property GotInTime = new Property(23, String.class, "gotInTime", false, "GOT_IN_TIME");
        public final static Property ChannelNumber = new Property(24, String.class, "channelNumber", false, "CHANNEL_NUMBER");
        public final static Property IsThePriority = new Property(25, String.class, "isThePriority", false, "IS_THE_PRIORITY");
        public final static Property IsOffSiteTransfer = new Property(26, String.class, "isOffSiteTransfer", false, "IS_OFF_SITE_TRANSFER");
        /**
         * Boxed Long, so ORDER_TIME is a nullable INTEGER column; null is distinguished from 0 on
         * both write and read.
         */
        public final static Property OrderTime = new Property(27, Long.class, "orderTime", false, "ORDER_TIME");
        public final static Property ContactProvince = new Property(28, String.class, "contactProvince", false, "CONTACT_PROVINCE");
        public final static Property ContactCity = new Property(29, String.class, "contactCity", false, "CONTACT_CITY");
        public final static Property ContactArea = new Property(30, String.class, "contactArea", false, "CONTACT_AREA");
        public final static Property ShipperNumber = new Property(31, String.class, "shipperNumber", false, "SHIPPER_NUMBER");
        /**
         * Boxed Integer stored in an INTEGER column; bindValues widens it to long with bindLong,
         * and readEntity reads it back with getInt, so values outside the int range could not
         * round-trip through this field.
         */
        public final static Property TotalPiece = new Property(32, Integer.class, "totalPiece", false, "TOTAL_PIECE");
        /**
         * Dshk and the Bimsiz property below are primitive doubles, each a REAL NOT NULL column
         * bound unconditionally, unlike the string-typed DshkType, DshkAccount and DshkAccountName
         * columns further down, which are nullable TEXT.
         */
        public final static Property Dshk = new Property(33, double.class, "dshk", false, "DSHK");
        public final static Property Bimsiz = new Property(34, double.class, "bimsiz", false, "BIMSIZ");
        public final static Property PaymentType = new Property(35, String.class, "paymentType", false, "PAYMENT_TYPE");
        public final static Property ReceiveProvince = new Property(36, String.class, "receiveProvince", false, "RECEIVE_PROVINCE");
        public final static Property ReceiveCity = new Property(37, String.class, "receiveCity", false, "RECEIVE_CITY");
        public final static Property ReceiveArea = new Property(38, String.class, "receiveArea", false, "RECEIVE_AREA");
        public final static Property ContactProvinceCode = new Property(39, String.class, "contactProvinceCode", false, "CONTACT_PROVINCE_CODE");
        public final static Property ContactCityCode = new Property(40, String.class, "contactCityCode", false, "CONTACT_CITY_CODE");
        public final static Property ContactAreaCode = new Property(41, String.class, "contactAreaCode", false, "CONTACT_AREA_CODE");
        public final static Property ContactTownCode = new Property(42, String.class, "contactTownCode", false, "CONTACT_TOWN_CODE");
        public final static Property ContactTown = new Property(43, String.class, "contactTown", false, "CONTACT_TOWN");
        public final static Property ReceiveProvinceCode = new Property(44, String.class, "receiveProvinceCode", false, "RECEIVE_PROVINCE_CODE");
        public final static Property ReceiveCityCode = new Property(45, String.class, "receiveCityCode", false, "RECEIVE_CITY_CODE");
        public final static Property ReceiveAreaCode = new Property(46, String.class, "receiveAreaCode", false, "RECEIVE_AREA_CODE");
        public final static Property ReceiveTownCode = new Property(47, String.class, "receiveTownCode", false, "RECEIVE_TOWN_CODE");
        public final static Property ReceiveTown = new Property(48, String.class, "receiveTown", false, "RECEIVE_TOWN");
        public final static Property Resource = new Property(49, String.class, "resource", false, "RESOURCE");
        public final static Property ServiceType = new Property(50, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property DshkType = new Property(51, String.class, "dshkType", false, "DSHK_TYPE");
        public final static Property ReturnbillType = new Property(52, String.class, "returnbillType", false, "RETURNBILL_TYPE");
        public final static Property AcceptDeptid = new Property(53, String.class, "acceptDeptid", false, "ACCEPT_DEPTID");
        public final static Property DshkAccount = new Property(54, String.class, "dshkAccount", false, "DSHK_ACCOUNT");
        public final static Property DshkAccountName = new Property(55, String.class, "dshkAccountName", false, "DSHK_ACCOUNT_NAME");
        public final static Property RefundMode = new Property(56, String.class, "refundMode", false, "REFUND_MODE");
        public final static Property Markerpen = new Property(57, String.class, "markerpen", false, "MARKERPEN");
        public final static Property ReceivinPointId = new Property(58, String.class, "receivinPointId", false, "RECEIVIN_POINT_ID");
        public final static Property ReceivinPointName = new Property(59, String.class, "receivinPointName", false, "RECEIVIN_POINT_NAME");
        public final static Property Remark = new Property(60, String.class, "remark", false, "REMARK");
        /**
         * BeginAccepTime and EndAccpTime are boxed Longs in nullable INTEGER columns; the
         * spellings of the field names and of the column names BEGIN_ACCEP_TIME and END_ACCP_TIME
         * must match the SQL and the entity accessors exactly as written.
         */
        public final static Property BeginAccepTime = new Property(61, Long.class, "beginAccepTime", false, "BEGIN_ACCEP_TIME");
        public final static Property EndAccpTime = new Property(62, Long.class, "endAccpTime", false, "END_ACCP_TIME");
        public final static Property Coupon = new Property(63, String.class, "coupon", false, "COUPON");
        public final static Property AcceptDeptName = new Property(64, String.class, "acceptDeptName", false, "ACCEPT_DEPT_NAME");
        public final static Property IsForward = new Property(65, String.class, "isForward", false, "IS_FORWARD");
        public final static Property TransNote = new Property(66, String.class, "transNote", false, "TRANS_NOTE");
        public final static Property CourierCode = new Property(67, String.class, "courierCode", false, "COURIER_CODE");
        public final static Property OldOrderNumber = new Property(68, String.class, "oldOrderNumber", false, "OLD_ORDER_NUMBER");
        public final static Property OrderPerson = new Property(69, String.class, "orderPerson", false, "ORDER_PERSON");
        /**
         * Primitive double like TotalWeight, so TOTAL_VOLUME is REAL NOT NULL and an unset value
         * is stored as 0.0.
         */
        public final static Property TotalVolume = new Property(70, double.class, "totalVolume", false, "TOTAL_VOLUME");
        public final static Property FetchCode = new Property(71, String.class, "fetchCode", false, "FETCH_CODE");
        public final static Property OfflineWaybillnum = new Property(72, String.class, "offlineWaybillnum", false, "OFFLINE_WAYBILLNUM");
        public final static Property IsPicPackage = new Property(73, String.class, "isPicPackage", false, "IS_PIC_PACKAGE");
        public final static Property UserCardId = new Property(74, String.class, "userCardId", false, "USER_CARD_ID");
        public final static Property UserCardType = new Property(75, String.class, "userCardType", false, "USER_CARD_TYPE");
        public final static Property DigitalIsScan = new Property(76, String.class, "digitalIsScan", false, "DIGITAL_IS_SCAN");
        public final static Property OrgOrderNumber = new Property(77, String.class, "orgOrderNumber", false, "ORG_ORDER_NUMBER");
        /**
         * Primitive int, column FIT_ORDER_TYPE INTEGER NOT NULL; bound at index 79 with bindLong
         * and read back from offset + 78 with getInt.
         */
        public final static Property FitOrderType = new Property(78, int.class, "fitOrderType", false, "FIT_ORDER_TYPE");
        /**
         * Primitive long, column OPERATE_TIME INTEGER NOT NULL; bound at index 80 and read back
         * from offset + 79 with getLong, with no null check on either side.
         */
        public final static Property OperateTime = new Property(79, long.class, "operateTime", false, "OPERATE_TIME");
        public final static Property ReadTag = new Property(80, String.class, "readTag", false, "READ_TAG");
        public final static Property ReserveDeliverDate = new Property(81, String.class, "reserveDeliverDate", false, "RESERVE_DELIVER_DATE");
        public final static Property GoodsBubbleType = new Property(82, String.class, "goodsBubbleType", false, "GOODS_BUBBLE_TYPE");
        public final static Property DeclareType = new Property(83, String.class, "declareType", false, "DECLARE_TYPE");
        public final static Property AuditProductName = new Property(84, String.class, "auditProductName", false, "AUDIT_PRODUCT_NAME");
        public final static Property FromScnn = new Property(85, String.class, "fromScnn", false, "FROM_SCNN");
        public final static Property RemoteGoodsLock = new Property(86, String.class, "remoteGoodsLock", false, "REMOTE_GOODS_LOCK");
        /**
         * Ordinal 87 is the last of 88 columns. A new property appended after it would take
         * ordinal 88, bind index 89 and cursor position offset + 88, and would need a matching
         * column in createTable, a bind in both bindValues overloads, and an extra argument or
         * setter in both readEntity methods.
         */
        public final static Property ExtendsBoListStr = new Property(87, String.class, "extendsBoListStr", false, "EXTENDS_BO_LIST_STR");
    }


    /**
     * Passes the table configuration to AbstractDao without a session, so the DAO works on its own
     * with no session-level linking of entities.
     */
    public FitOrderListBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form but also hands AbstractDao the owning DaoSession, which the
     * base class keeps for the entities this DAO loads.
     */
    public FitOrderListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against a database that already has the table does nothing instead of failing; with
        // false, a second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement matches the Properties ordinals noted in the trailing
        // comments, which lets greenDAO read rows by position. AUTOINCREMENT on _id makes SQLite
        // hand out increasing ids and not reuse those of deleted rows. Only the primitive-typed
        // fields get NOT NULL; every other column accepts NULL. Because the DDL is fixed text, an
        // existing table is not altered when columns are added here; that needs a drop and
        // recreate or a separate migration.
        db.execSQL("CREATE TABLE " + constraint + "\"FIT_ORDER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"IS_SEND_UPDATE\" INTEGER NOT NULL ," + // 1: isSendUpdate
                "\"IS_RECEIVER_UPDATE\" INTEGER," + // 2: isReceiverUpdate
                "\"USER_CODE_SIGN\" TEXT," + // 3: userCodeSign
                "\"ORDER_NUMBER\" TEXT," + // 4: orderNumber
                "\"CONTACT_NAME\" TEXT," + // 5: contactName
                "\"CONTACT_PHONE\" TEXT," + // 6: contactPhone
                "\"CONTACT_MOBILE\" TEXT," + // 7: contactMobile
                "\"CONTACT_ADDRESS\" TEXT," + // 8: contactAddress
                "\"RECEIVE_NAME\" TEXT," + // 9: receiveName
                "\"RECEIVE_PHONE\" TEXT," + // 10: receivePhone
                "\"RECEIVE_MOBILE\" TEXT," + // 11: receiveMobile
                "\"RECEIVE_ADDRESS\" TEXT," + // 12: receiveAddress
                "\"TOTAL_WEIGHT\" REAL NOT NULL ," + // 13: totalWeight
                "\"TRANSPORT_MODE\" TEXT," + // 14: transportMode
                "\"GOODS_NAME\" TEXT," + // 15: goodsName
                "\"ORDER_TYPE\" TEXT," + // 16: orderType
                "\"ORDER_STATUS\" TEXT," + // 17: orderStatus
                "\"WAYBILL_NUMBER\" TEXT," + // 18: waybillNumber
                "\"CHANNEL_TYPE\" TEXT," + // 19: channelType
                "\"INFLOW_TIME\" TEXT," + // 20: inflowTime
                "\"PICKUP_MAN_ID\" TEXT," + // 21: pickupManId
                "\"GG_ORDER_TYPE\" TEXT," + // 22: ggOrderType
                "\"GOT_IN_TIME\" TEXT," + // 23: gotInTime
                "\"CHANNEL_NUMBER\" TEXT," + // 24: channelNumber
                "\"IS_THE_PRIORITY\" TEXT," + // 25: isThePriority
                "\"IS_OFF_SITE_TRANSFER\" TEXT," + // 26: isOffSiteTransfer
                "\"ORDER_TIME\" INTEGER," + // 27: orderTime
                "\"CONTACT_PROVINCE\" TEXT," + // 28: contactProvince
                "\"CONTACT_CITY\" TEXT," + // 29: contactCity
                "\"CONTACT_AREA\" TEXT," + // 30: contactArea
                "\"SHIPPER_NUMBER\" TEXT," + // 31: shipperNumber
                "\"TOTAL_PIECE\" INTEGER," + // 32: totalPiece
                "\"DSHK\" REAL NOT NULL ," + // 33: dshk
                "\"BIMSIZ\" REAL NOT NULL ," + // 34: bimsiz
                "\"PAYMENT_TYPE\" TEXT," + // 35: paymentType
                "\"RECEIVE_PROVINCE\" TEXT," + // 36: receiveProvince
                "\"RECEIVE_CITY\" TEXT," + // 37: receiveCity
                "\"RECEIVE_AREA\" TEXT," + // 38: receiveArea
                "\"CONTACT_PROVINCE_CODE\" TEXT," + // 39: contactProvinceCode
                "\"CONTACT_CITY_CODE\" TEXT," + // 40: contactCityCode
                "\"CONTACT_AREA_CODE\" TEXT," + // 41: contactAreaCode
                "\"CONTACT_TOWN_CODE\" TEXT," + // 42: contactTownCode
                "\"CONTACT_TOWN\" TEXT," + // 43: contactTown
                "\"RECEIVE_PROVINCE_CODE\" TEXT," + // 44: receiveProvinceCode
                "\"RECEIVE_CITY_CODE\" TEXT," + // 45: receiveCityCode
                "\"RECEIVE_AREA_CODE\" TEXT," + // 46: receiveAreaCode
                "\"RECEIVE_TOWN_CODE\" TEXT," + // 47: receiveTownCode
                "\"RECEIVE_TOWN\" TEXT," + // 48: receiveTown
                "\"RESOURCE\" TEXT," + // 49: resource
                "\"SERVICE_TYPE\" TEXT," + // 50: serviceType
                "\"DSHK_TYPE\" TEXT," + // 51: dshkType
                "\"RETURNBILL_TYPE\" TEXT," + // 52: returnbillType
                "\"ACCEPT_DEPTID\" TEXT," + // 53: acceptDeptid
                "\"DSHK_ACCOUNT\" TEXT," + // 54: dshkAccount
                "\"DSHK_ACCOUNT_NAME\" TEXT," + // 55: dshkAccountName
                "\"REFUND_MODE\" TEXT," + // 56: refundMode
                "\"MARKERPEN\" TEXT," + // 57: markerpen
                "\"RECEIVIN_POINT_ID\" TEXT," + // 58: receivinPointId
                "\"RECEIVIN_POINT_NAME\" TEXT," + // 59: receivinPointName
                "\"REMARK\" TEXT," + // 60: remark
                "\"BEGIN_ACCEP_TIME\" INTEGER," + // 61: beginAccepTime
                "\"END_ACCP_TIME\" INTEGER," + // 62: endAccpTime
                "\"COUPON\" TEXT," + // 63: coupon
                "\"ACCEPT_DEPT_NAME\" TEXT," + // 64: acceptDeptName
                "\"IS_FORWARD\" TEXT," + // 65: isForward
                "\"TRANS_NOTE\" TEXT," + // 66: transNote
                "\"COURIER_CODE\" TEXT," + // 67: courierCode
                "\"OLD_ORDER_NUMBER\" TEXT," + // 68: oldOrderNumber
                "\"ORDER_PERSON\" TEXT," + // 69: orderPerson
                "\"TOTAL_VOLUME\" REAL NOT NULL ," + // 70: totalVolume
                "\"FETCH_CODE\" TEXT," + // 71: fetchCode
                "\"OFFLINE_WAYBILLNUM\" TEXT," + // 72: offlineWaybillnum
                "\"IS_PIC_PACKAGE\" TEXT," + // 73: isPicPackage
                "\"USER_CARD_ID\" TEXT," + // 74: userCardId
                "\"USER_CARD_TYPE\" TEXT," + // 75: userCardType
                "\"DIGITAL_IS_SCAN\" TEXT," + // 76: digitalIsScan
                "\"ORG_ORDER_NUMBER\" TEXT," + // 77: orgOrderNumber
                "\"FIT_ORDER_TYPE\" INTEGER NOT NULL ," + // 78: fitOrderType
                "\"OPERATE_TIME\" INTEGER NOT NULL ," + // 79: operateTime
                "\"READ_TAG\" TEXT," + // 80: readTag
                "\"RESERVE_DELIVER_DATE\" TEXT," + // 81: reserveDeliverDate
                "\"GOODS_BUBBLE_TYPE\" TEXT," + // 82: goodsBubbleType
                "\"DECLARE_TYPE\" TEXT," + // 83: declareType
                "\"AUDIT_PRODUCT_NAME\" TEXT," + // 84: auditProductName
                "\"FROM_SCNN\" TEXT," + // 85: fromScnn
                "\"REMOTE_GOODS_LOCK\" TEXT," + // 86: remoteGoodsLock
                "\"EXTENDS_BO_LIST_STR\" TEXT);"); // 87: extendsBoListStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is absent succeeds silently; without it
        // SQLite reports an error for the missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIT_ORDER_LIST_BEAN\"";
        // Dropping removes every stored row along with the table; createTable must run again
        // before this DAO can insert or query.
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the statement by bind position, for use with
     * greenDAO's own DatabaseStatement wrapper; the SQLiteStatement overload below must bind the
     * same indices to the same fields.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FitOrderListBean entity) {
        // A compiled statement can be reused for many entities, and nullable fields below are
        // skipped when null. Clearing first makes every skipped index bind as SQL NULL; without
        // it, a null field would silently keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert the _id column receives NULL and SQLite assigns
        // the next rowid; updateKeyAfterInsert then copies that rowid back to the entity.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Booleans go in as 1 or 0. Index 2 is ordinal 1 plus one; all indices in this method
        // follow the same offset-by-one rule from the Properties ordinals.
        stmt.bindLong(2, entity.getIsSendUpdate() ? 1L: 0L);
 
        // Boxed Boolean, so null is skipped and stays SQL NULL after clearBindings, while true and
        // false become 1 and 0 as with isSendUpdate.
        Boolean isReceiverUpdate = entity.getIsReceiverUpdate();
        if (isReceiverUpdate != null) {
            stmt.bindLong(3, isReceiverUpdate ? 1L: 0L);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            // Strings are bound only when non-null; an empty string is bound as an empty TEXT
            // value and is not turned into NULL.
            stmt.bindString(4, userCodeSign);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(5, orderNumber);
        }
 
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(6, contactName);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(7, contactPhone);
        }
 
        String contactMobile = entity.getContactMobile();
        if (contactMobile != null) {
            stmt.bindString(8, contactMobile);
        }
 
        String contactAddress = entity.getContactAddress();
        if (contactAddress != null) {
            stmt.bindString(9, contactAddress);
        }
 
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(10, receiveName);
        }
 
        String receivePhone = entity.getReceivePhone();
        if (receivePhone != null) {
            stmt.bindString(11, receivePhone);
        }
 
        String receiveMobile = entity.getReceiveMobile();
        if (receiveMobile != null) {
            stmt.bindString(12, receiveMobile);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(13, receiveAddress);
        }
        // No null check because totalWeight is primitive; this is index 14, column TOTAL_WEIGHT,
        // ordinal 13.
        stmt.bindDouble(14, entity.getTotalWeight());
 
        String transportMode = entity.getTransportMode();
        if (transportMode != null) {
            stmt.bindString(15, transportMode);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(16, goodsName);
        }
 
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(17, orderType);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(18, orderStatus);
        }
 
        String waybillNumber = entity.getWaybillNumber();
        if (waybillNumber != null) {
            stmt.bindString(19, waybillNumber);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(20, channelType);
        }
 
        String inflowTime = entity.getInflowTime();
        if (inflowTime != null) {
            stmt.bindString(21, inflowTime);
        }
 
        String pickupManId = entity.getPickupManId();
        if (pickupManId != null) {
            stmt.bindString(22, pickupManId);
        }
 
        String ggOrderType = entity.getGgOrderType();
        if (ggOrderType != null) {
            stmt.bindString(23, ggOrderType);
        }
 
        String gotInTime = entity.getGotInTime();
        if (gotInTime != null) {
            stmt.bindString(24, gotInTime);
        }
 
        String channelNumber = entity.getChannelNumber();
        if (channelNumber != null) {
            stmt.bindString(25, channelNumber);
        }
 
        String isThePriority = entity.getIsThePriority();
        if (isThePriority != null) {
            stmt.bindString(26, isThePriority);
        }
 
        String isOffSiteTransfer = entity.getIsOffSiteTransfer();
        if (isOffSiteTransfer != null) {
            stmt.bindString(27, isOffSiteTransfer);
        }
 
        // Boxed Long, so a null order time stays NULL while a present value, including 0, is bound
        // as a number.
        Long orderTime = entity.getOrderTime();
        if (orderTime != null) {
            stmt.bindLong(28, orderTime);
        }
 
        String contactProvince = entity.getContactProvince();
        if (contactProvince != null) {
            stmt.bindString(29, contactProvince);
        }
 
        String contactCity = entity.getContactCity();
        if (contactCity != null) {
            stmt.bindString(30, contactCity);
        }
 
        String contactArea = entity.getContactArea();
        if (contactArea != null) {
            stmt.bindString(31, contactArea);
        }
 
        String shipperNumber = entity.getShipperNumber();
        if (shipperNumber != null) {
            stmt.bindString(32, shipperNumber);
        }
 
        Integer totalPiece = entity.getTotalPiece();
        if (totalPiece != null) {
            // The Integer auto-unboxes and widens to long for bindLong; this runs only after the
            // null check, so a null totalPiece never reaches the unboxing step.
            stmt.bindLong(33, totalPiece);
        }
        // dshk at index 34 and bimsiz at index 35 are primitive doubles bound without a null
        // check; they correspond to ordinals 33 and 34.
        stmt.bindDouble(34, entity.getDshk());
        stmt.bindDouble(35, entity.getBimsiz());
 
        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(36, paymentType);
        }
 
        String receiveProvince = entity.getReceiveProvince();
        if (receiveProvince != null) {
            stmt.bindString(37, receiveProvince);
        }
 
        String receiveCity = entity.getReceiveCity();
        if (receiveCity != null) {
            stmt.bindString(38, receiveCity);
        }
 
        String receiveArea = entity.getReceiveArea();
        if (receiveArea != null) {
            stmt.bindString(39, receiveArea);
        }
 
        String contactProvinceCode = entity.getContactProvinceCode();
        if (contactProvinceCode != null) {
            stmt.bindString(40, contactProvinceCode);
        }
 
        String contactCityCode = entity.getContactCityCode();
        if (contactCityCode != null) {
            stmt.bindString(41, contactCityCode);
        }
 
        String contactAreaCode = entity.getContactAreaCode();
        if (contactAreaCode != null) {
            stmt.bindString(42, contactAreaCode);
        }
 
        String contactTownCode = entity.getContactTownCode();
        if (contactTownCode != null) {
            stmt.bindString(43, contactTownCode);
        }
 
        String contactTown = entity.getContactTown();
        if (contactTown != null) {
            stmt.bindString(44, contactTown);
        }
 
        String receiveProvinceCode = entity.getReceiveProvinceCode();
        if (receiveProvinceCode != null) {
            stmt.bindString(45, receiveProvinceCode);
        }
 
        String receiveCityCode = entity.getReceiveCityCode();
        if (receiveCityCode != null) {
            stmt.bindString(46, receiveCityCode);
        }
 
        String receiveAreaCode = entity.getReceiveAreaCode();
        if (receiveAreaCode != null) {
            stmt.bindString(47, receiveAreaCode);
        }
 
        String receiveTownCode = entity.getReceiveTownCode();
        if (receiveTownCode != null) {
            stmt.bindString(48, receiveTownCode);
        }
 
        String receiveTown = entity.getReceiveTown();
        if (receiveTown != null) {
            stmt.bindString(49, receiveTown);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(50, resource);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(51, serviceType);
        }
 
        String dshkType = entity.getDshkType();
        if (dshkType != null) {
            stmt.bindString(52, dshkType);
        }
 
        String returnbillType = entity.getReturnbillType();
        if (returnbillType != null) {
            stmt.bindString(53, returnbillType);
        }
 
        String acceptDeptid = entity.getAcceptDeptid();
        if (acceptDeptid != null) {
            stmt.bindString(54, acceptDeptid);
        }
 
        String dshkAccount = entity.getDshkAccount();
        if (dshkAccount != null) {
            stmt.bindString(55, dshkAccount);
        }
 
        String dshkAccountName = entity.getDshkAccountName();
        if (dshkAccountName != null) {
            stmt.bindString(56, dshkAccountName);
        }
 
        String refundMode = entity.getRefundMode();
        if (refundMode != null) {
            stmt.bindString(57, refundMode);
        }
 
        String markerpen = entity.getMarkerpen();
        if (markerpen != null) {
            stmt.bindString(58, markerpen);
        }
 
        String receivinPointId = entity.getReceivinPointId();
        if (receivinPointId != null) {
            stmt.bindString(59, receivinPointId);
        }
 
        String receivinPointName = entity.getReceivinPointName();
        if (receivinPointName != null) {
            stmt.bindString(60, receivinPointName);
        }
 
        // Worked example of the index rule: remark has ordinal 60, so it binds at 61 here and is
        // read from cursor column offset + 60.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(61, remark);
        }
 
        Long beginAccepTime = entity.getBeginAccepTime();
        if (beginAccepTime != null) {
            stmt.bindLong(62, beginAccepTime);
        }
 
        Long endAccpTime = entity.getEndAccpTime();
        if (endAccpTime != null) {
            stmt.bindLong(63, endAccpTime);
        }
 
        String coupon = entity.getCoupon();
        if (coupon != null) {
            stmt.bindString(64, coupon);
        }
 
        String acceptDeptName = entity.getAcceptDeptName();
        if (acceptDeptName != null) {
            stmt.bindString(65, acceptDeptName);
        }
 
        String isForward = entity.getIsForward();
        if (isForward != null) {
            stmt.bindString(66, isForward);
        }
 
        String transNote = entity.getTransNote();
        if (transNote != null) {
            stmt.bindString(67, transNote);
        }
 
        String courierCode = entity.getCourierCode();
        if (courierCode != null) {
            stmt.bindString(68, courierCode);
        }
 
        String oldOrderNumber = entity.getOldOrderNumber();
        if (oldOrderNumber != null) {
            stmt.bindString(69, oldOrderNumber);
        }
 
        String orderPerson = entity.getOrderPerson();
        if (orderPerson != null) {
            stmt.bindString(70, orderPerson);
        }
        // totalVolume, ordinal 70, binds unconditionally at index 71 because its column is REAL
        // NOT NULL.
        stmt.bindDouble(71, entity.getTotalVolume());
 
        String fetchCode = entity.getFetchCode();
        if (fetchCode != null) {
            stmt.bindString(72, fetchCode);
        }
 
        String offlineWaybillnum = entity.getOfflineWaybillnum();
        if (offlineWaybillnum != null) {
            stmt.bindString(73, offlineWaybillnum);
        }
 
        String isPicPackage = entity.getIsPicPackage();
        if (isPicPackage != null) {
            stmt.bindString(74, isPicPackage);
        }
 
        String userCardId = entity.getUserCardId();
        if (userCardId != null) {
            stmt.bindString(75, userCardId);
        }
 
        String userCardType = entity.getUserCardType();
        if (userCardType != null) {
            stmt.bindString(76, userCardType);
        }
 
        String digitalIsScan = entity.getDigitalIsScan();
        if (digitalIsScan != null) {
            stmt.bindString(77, digitalIsScan);
        }
 
        String orgOrderNumber = entity.getOrgOrderNumber();
        if (orgOrderNumber != null) {
            stmt.bindString(78, orgOrderNumber);
        }
        // fitOrderType and operateTime are primitives, so indices 79 and 80 are always bound even
        // when the values are 0.
        stmt.bindLong(79, entity.getFitOrderType());
        stmt.bindLong(80, entity.getOperateTime());
 
        String readTag = entity.getReadTag();
        if (readTag != null) {
            stmt.bindString(81, readTag);
        }
 
        String reserveDeliverDate = entity.getReserveDeliverDate();
        if (reserveDeliverDate != null) {
            stmt.bindString(82, reserveDeliverDate);
        }
 
        String goodsBubbleType = entity.getGoodsBubbleType();
        if (goodsBubbleType != null) {
            stmt.bindString(83, goodsBubbleType);
        }
 
        String declareType = entity.getDeclareType();
        if (declareType != null) {
            stmt.bindString(84, declareType);
        }
 
        String auditProductName = entity.getAuditProductName();
        if (auditProductName != null) {
            stmt.bindString(85, auditProductName);
        }
 
        String fromScnn = entity.getFromScnn();
        if (fromScnn != null) {
            stmt.bindString(86, fromScnn);
        }
 
        String remoteGoodsLock = entity.getRemoteGoodsLock();
        if (remoteGoodsLock != null) {
            stmt.bindString(87, remoteGoodsLock);
        }
 
        String extendsBoListStr = entity.getExtendsBoListStr();
        if (extendsBoListStr != null) {
            // Index 88 is the last bind parameter, matching the 88 columns of the table; a
            // statement expecting more or fewer parameters would not line up with this method.
            stmt.bindString(88, extendsBoListStr);
        }
    }

    /**
     * Same field-to-index mapping as the DatabaseStatement overload, but written against the
     * platform SQLiteStatement type; the two bodies have to be edited together or inserts through
     * each path would store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FitOrderListBean entity) {
        // Clears stale values for the same reason as in the other overload, so that fields skipped
        // because they are null end up as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            // Leaving index 1 unbound when the id is null lets the INTEGER PRIMARY KEY column take
            // a fresh rowid on insert.
            stmt.bindLong(1, id);
        }
        // Stores the primitive isSendUpdate as 1 or 0; readEntity turns any nonzero stored value
        // back into true.
        stmt.bindLong(2, entity.getIsSendUpdate() ? 1L: 0L);
 
        Boolean isReceiverUpdate = entity.getIsReceiverUpdate();
        if (isReceiverUpdate != null) {
            // Null keeps index 3 as SQL NULL; readEntity then restores null instead of false
            // because it checks isNull first.
            stmt.bindLong(3, isReceiverUpdate ? 1L: 0L);
        }
 
        String userCodeSign = entity.getUserCodeSign();
        if (userCodeSign != null) {
            stmt.bindString(4, userCodeSign);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(5, orderNumber);
        }
 
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(6, contactName);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(7, contactPhone);
        }
 
        String contactMobile = entity.getContactMobile();
        if (contactMobile != null) {
            stmt.bindString(8, contactMobile);
        }
 
        String contactAddress = entity.getContactAddress();
        if (contactAddress != null) {
            stmt.bindString(9, contactAddress);
        }
 
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(10, receiveName);
        }
 
        String receivePhone = entity.getReceivePhone();
        if (receivePhone != null) {
            stmt.bindString(11, receivePhone);
        }
 
        String receiveMobile = entity.getReceiveMobile();
        if (receiveMobile != null) {
            stmt.bindString(12, receiveMobile);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(13, receiveAddress);
        }
        // Index 14 binds totalWeight without a null check; an unset weight is written as 0.0.
        stmt.bindDouble(14, entity.getTotalWeight());
 
        String transportMode = entity.getTransportMode();
        if (transportMode != null) {
            stmt.bindString(15, transportMode);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(16, goodsName);
        }
 
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(17, orderType);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(18, orderStatus);
        }
 
        String waybillNumber = entity.getWaybillNumber();
        if (waybillNumber != null) {
            stmt.bindString(19, waybillNumber);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(20, channelType);
        }
 
        String inflowTime = entity.getInflowTime();
        if (inflowTime != null) {
            stmt.bindString(21, inflowTime);
        }
 
        String pickupManId = entity.getPickupManId();
        if (pickupManId != null) {
            stmt.bindString(22, pickupManId);
        }
 
        String ggOrderType = entity.getGgOrderType();
        if (ggOrderType != null) {
            stmt.bindString(23, ggOrderType);
        }
 
        String gotInTime = entity.getGotInTime();
        if (gotInTime != null) {
            stmt.bindString(24, gotInTime);
        }
 
        String channelNumber = entity.getChannelNumber();
        if (channelNumber != null) {
            stmt.bindString(25, channelNumber);
        }
 
        String isThePriority = entity.getIsThePriority();
        if (isThePriority != null) {
            stmt.bindString(26, isThePriority);
        }
 
        String isOffSiteTransfer = entity.getIsOffSiteTransfer();
        if (isOffSiteTransfer != null) {
            stmt.bindString(27, isOffSiteTransfer);
        }
 
        Long orderTime = entity.getOrderTime();
        if (orderTime != null) {
            // orderTime at index 28 is bound only when present, keeping a missing time distinct
            // from a zero timestamp.
            stmt.bindLong(28, orderTime);
        }
 
        String contactProvince = entity.getContactProvince();
        if (contactProvince != null) {
            stmt.bindString(29, contactProvince);
        }
 
        String contactCity = entity.getContactCity();
        if (contactCity != null) {
            stmt.bindString(30, contactCity);
        }
 
        String contactArea = entity.getContactArea();
        if (contactArea != null) {
            stmt.bindString(31, contactArea);
        }
 
        String shipperNumber = entity.getShipperNumber();
        if (shipperNumber != null) {
            stmt.bindString(32, shipperNumber);
        }
 
        Integer totalPiece = entity.getTotalPiece();
        if (totalPiece != null) {
            // totalPiece is widened from Integer to long only after the null check, so null leaves
            // index 33 as NULL.
            stmt.bindLong(33, totalPiece);
        }
        // Primitive doubles at indices 34 and 35 are always written, matching the NOT NULL REAL
        // columns DSHK and BIMSIZ.
        stmt.bindDouble(34, entity.getDshk());
        stmt.bindDouble(35, entity.getBimsiz());
 
        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(36, paymentType);
        }
 
        String receiveProvince = entity.getReceiveProvince();
        if (receiveProvince != null) {
            stmt.bindString(37, receiveProvince);
        }
 
        String receiveCity = entity.getReceiveCity();
        if (receiveCity != null) {
            stmt.bindString(38, receiveCity);
        }
 
        String receiveArea = entity.getReceiveArea();
        if (receiveArea != null) {
            stmt.bindString(39, receiveArea);
        }
 
        String contactProvinceCode = entity.getContactProvinceCode();
        if (contactProvinceCode != null) {
            stmt.bindString(40, contactProvinceCode);
        }
 
        String contactCityCode = entity.getContactCityCode();
        if (contactCityCode != null) {
            stmt.bindString(41, contactCityCode);
        }
 
        String contactAreaCode = entity.getContactAreaCode();
        if (contactAreaCode != null) {
            stmt.bindString(42, contactAreaCode);
        }
 
        String contactTownCode = entity.getContactTownCode();
        if (contactTownCode != null) {
            stmt.bindString(43, contactTownCode);
        }
 
        String contactTown = entity.getContactTown();
        if (contactTown != null) {
            stmt.bindString(44, contactTown);
        }
 
        String receiveProvinceCode = entity.getReceiveProvinceCode();
        if (receiveProvinceCode != null) {
            stmt.bindString(45, receiveProvinceCode);
        }
 
        String receiveCityCode = entity.getReceiveCityCode();
        if (receiveCityCode != null) {
            stmt.bindString(46, receiveCityCode);
        }
 
        String receiveAreaCode = entity.getReceiveAreaCode();
        if (receiveAreaCode != null) {
            stmt.bindString(47, receiveAreaCode);
        }
 
        String receiveTownCode = entity.getReceiveTownCode();
        if (receiveTownCode != null) {
            stmt.bindString(48, receiveTownCode);
        }
 
        String receiveTown = entity.getReceiveTown();
        if (receiveTown != null) {
            stmt.bindString(49, receiveTown);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(50, resource);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(51, serviceType);
        }
 
        String dshkType = entity.getDshkType();
        if (dshkType != null) {
            stmt.bindString(52, dshkType);
        }
 
        String returnbillType = entity.getReturnbillType();
        if (returnbillType != null) {
            stmt.bindString(53, returnbillType);
        }
 
        String acceptDeptid = entity.getAcceptDeptid();
        if (acceptDeptid != null) {
            stmt.bindString(54, acceptDeptid);
        }
 
        String dshkAccount = entity.getDshkAccount();
        if (dshkAccount != null) {
            stmt.bindString(55, dshkAccount);
        }
 
        String dshkAccountName = entity.getDshkAccountName();
        if (dshkAccountName != null) {
            stmt.bindString(56, dshkAccountName);
        }
 
        String refundMode = entity.getRefundMode();
        if (refundMode != null) {
            stmt.bindString(57, refundMode);
        }
 
        String markerpen = entity.getMarkerpen();
        if (markerpen != null) {
            stmt.bindString(58, markerpen);
        }
 
        String receivinPointId = entity.getReceivinPointId();
        if (receivinPointId != null) {
            stmt.bindString(59, receivinPointId);
        }
 
        String receivinPointName = entity.getReceivinPointName();
        if (receivinPointName != null) {
            stmt.bindString(60, receivinPointName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(61, remark);
        }
 
        Long beginAccepTime = entity.getBeginAccepTime();
        if (beginAccepTime != null) {
            // beginAccepTime at 62 and endAccpTime at 63 are independent: either, both or neither
            // may be NULL in a stored row.
            stmt.bindLong(62, beginAccepTime);
        }
 
        Long endAccpTime = entity.getEndAccpTime();
        if (endAccpTime != null) {
            stmt.bindLong(63, endAccpTime);
        }
 
        String coupon = entity.getCoupon();
        if (coupon != null) {
            stmt.bindString(64, coupon);
        }
 
        String acceptDeptName = entity.getAcceptDeptName();
        if (acceptDeptName != null) {
            stmt.bindString(65, acceptDeptName);
        }
 
        String isForward = entity.getIsForward();
        if (isForward != null) {
            stmt.bindString(66, isForward);
        }
 
        String transNote = entity.getTransNote();
        if (transNote != null) {
            stmt.bindString(67, transNote);
        }
 
        String courierCode = entity.getCourierCode();
        if (courierCode != null) {
            stmt.bindString(68, courierCode);
        }
 
        String oldOrderNumber = entity.getOldOrderNumber();
        if (oldOrderNumber != null) {
            stmt.bindString(69, oldOrderNumber);
        }
 
        String orderPerson = entity.getOrderPerson();
        if (orderPerson != null) {
            stmt.bindString(70, orderPerson);
        }
        // totalVolume at index 71 is written unconditionally; this is the fourth and last REAL NOT
        // NULL column in the table.
        stmt.bindDouble(71, entity.getTotalVolume());
 
        String fetchCode = entity.getFetchCode();
        if (fetchCode != null) {
            stmt.bindString(72, fetchCode);
        }
 
        String offlineWaybillnum = entity.getOfflineWaybillnum();
        if (offlineWaybillnum != null) {
            stmt.bindString(73, offlineWaybillnum);
        }
 
        String isPicPackage = entity.getIsPicPackage();
        if (isPicPackage != null) {
            stmt.bindString(74, isPicPackage);
        }
 
        String userCardId = entity.getUserCardId();
        if (userCardId != null) {
            stmt.bindString(75, userCardId);
        }
 
        String userCardType = entity.getUserCardType();
        if (userCardType != null) {
            stmt.bindString(76, userCardType);
        }
 
        String digitalIsScan = entity.getDigitalIsScan();
        if (digitalIsScan != null) {
            stmt.bindString(77, digitalIsScan);
        }
 
        String orgOrderNumber = entity.getOrgOrderNumber();
        if (orgOrderNumber != null) {
            stmt.bindString(78, orgOrderNumber);
        }
        // fitOrderType is an int widened to long here; readEntity narrows it back with getInt, so
        // values round-trip within the int range.
        stmt.bindLong(79, entity.getFitOrderType());
        // operateTime at index 80 is a primitive long written even when 0.
        stmt.bindLong(80, entity.getOperateTime());
 
        String readTag = entity.getReadTag();
        if (readTag != null) {
            stmt.bindString(81, readTag);
        }
 
        String reserveDeliverDate = entity.getReserveDeliverDate();
        if (reserveDeliverDate != null) {
            stmt.bindString(82, reserveDeliverDate);
        }
 
        String goodsBubbleType = entity.getGoodsBubbleType();
        if (goodsBubbleType != null) {
            stmt.bindString(83, goodsBubbleType);
        }
 
        String declareType = entity.getDeclareType();
        if (declareType != null) {
            stmt.bindString(84, declareType);
        }
 
        String auditProductName = entity.getAuditProductName();
        if (auditProductName != null) {
            stmt.bindString(85, auditProductName);
        }
 
        String fromScnn = entity.getFromScnn();
        if (fromScnn != null) {
            stmt.bindString(86, fromScnn);
        }
 
        String remoteGoodsLock = entity.getRemoteGoodsLock();
        if (remoteGoodsLock != null) {
            stmt.bindString(87, remoteGoodsLock);
        }
 
        String extendsBoListStr = entity.getExtendsBoListStr();
        if (extendsBoListStr != null) {
            // Final bind at index 88 for extendsBoListStr, ordinal 87, the last column.
            stmt.bindString(88, extendsBoListStr);
        }
    }

    /**
     * Reads only the primary key from a row, for callers that need the id without building a whole
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id position; a NULL there gives a null key instead of 0, so a missing
        // key is not mistaken for row id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset lets the row's columns start somewhere other
     * than 0, for example when these columns follow another table's columns in a joined result;
     * with offset 3, _id is read from column 3 and extendsBoListStr from column 90.
     */
    @Override
    public FitOrderListBean readEntity(Cursor cursor, int offset) {
        // Every value is passed positionally to an 88-argument constructor, so the argument order
        // here must match that constructor's parameter order exactly. Nullable columns are tested
        // with isNull and yield null; the seven primitive columns (isSendUpdate, totalWeight,
        // dshk, bimsiz, totalVolume, fitOrderType, operateTime) are read directly because their
        // columns are NOT NULL. Booleans come back as getShort(...) != 0, so a stored 1 yields
        // true and 0 yields false.
        FitOrderListBean entity = new FitOrderListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getShort(offset + 1) != 0, // isSendUpdate
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isReceiverUpdate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userCodeSign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contactName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contactPhone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contactMobile
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contactAddress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // receiveName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // receivePhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // receiveMobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // receiveAddress
            cursor.getDouble(offset + 13), // totalWeight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // transportMode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goodsName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // orderType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // orderStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // waybillNumber
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // channelType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // inflowTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pickupManId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ggOrderType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // gotInTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // channelNumber
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isThePriority
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isOffSiteTransfer
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // orderTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // contactProvince
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // contactCity
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // contactArea
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // shipperNumber
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // totalPiece
            cursor.getDouble(offset + 33), // dshk
            cursor.getDouble(offset + 34), // bimsiz
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // paymentType
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // receiveProvince
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // receiveCity
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // receiveArea
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // contactProvinceCode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // contactCityCode
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // contactAreaCode
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // contactTownCode
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // contactTown
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // receiveProvinceCode
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // receiveCityCode
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // receiveAreaCode
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // receiveTownCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // receiveTown
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // resource
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // serviceType
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // dshkType
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // returnbillType
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // acceptDeptid
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // dshkAccount
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // dshkAccountName
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // refundMode
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // markerpen
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // receivinPointId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // receivinPointName
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // remark
            cursor.isNull(offset + 61) ? null : cursor.getLong(offset + 61), // beginAccepTime
            cursor.isNull(offset + 62) ? null : cursor.getLong(offset + 62), // endAccpTime
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // coupon
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // acceptDeptName
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // isForward
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // transNote
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // courierCode
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // oldOrderNumber
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // orderPerson
            cursor.getDouble(offset + 70), // totalVolume
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // fetchCode
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // offlineWaybillnum
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // isPicPackage
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // userCardId
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // userCardType
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // digitalIsScan
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // orgOrderNumber
            cursor.getInt(offset + 78), // fitOrderType
            cursor.getLong(offset + 79), // operateTime
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // readTag
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // reserveDeliverDate
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // goodsBubbleType
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // declareType
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // auditProductName
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // fromScnn
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // remoteGoodsLock
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87) // extendsBoListStr
        );
        // The returned entity is new and not tied to any earlier instance; any caching or identity
        // handling belongs to AbstractDao, not to this method.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from one cursor row using the same column positions as
     * the constructor path, with offset shifting all positions the same way.
     */
    @Override
    public void readEntity(Cursor cursor, FitOrderListBean entity, int offset) {
        // Each setter is called for every column, so fields the row holds as NULL are overwritten
        // with null rather than kept from the entity's previous state.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A primitive column read without a null check: getShort(...) != 0 turns any nonzero
        // stored value into true.
        entity.setIsSendUpdate(cursor.getShort(offset + 1) != 0);
        // The isNull test must come before getShort so that a NULL becomes null rather than false;
        // reversing the order would lose the three-state meaning of isReceiverUpdate.
        entity.setIsReceiverUpdate(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setUserCodeSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContactName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContactPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContactMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContactAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReceiveName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReceivePhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReceiveMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReceiveAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // totalWeight is read with getDouble and no null test because the column is REAL NOT NULL.
        entity.setTotalWeight(cursor.getDouble(offset + 13));
        entity.setTransportMode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoodsName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrderType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOrderStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWaybillNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChannelType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInflowTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPickupManId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGgOrderType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGotInTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setChannelNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsThePriority(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsOffSiteTransfer(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOrderTime(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setContactProvince(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setContactCity(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setContactArea(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShipperNumber(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // totalPiece uses getInt after the isNull test, mirroring the bindLong-after-null-check on
        // the write side.
        entity.setTotalPiece(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setDshk(cursor.getDouble(offset + 33));
        entity.setBimsiz(cursor.getDouble(offset + 34));
        entity.setPaymentType(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReceiveProvince(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setReceiveCity(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReceiveArea(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setContactProvinceCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setContactCityCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setContactAreaCode(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setContactTownCode(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setContactTown(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setReceiveProvinceCode(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setReceiveCityCode(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setReceiveAreaCode(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setReceiveTownCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setReceiveTown(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setResource(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setServiceType(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setDshkType(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setReturnbillType(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setAcceptDeptid(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setDshkAccount(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setDshkAccountName(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setRefundMode(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setMarkerpen(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setReceivinPointId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setReceivinPointName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setRemark(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setBeginAccepTime(cursor.isNull(offset + 61) ? null : cursor.getLong(offset + 61));
        entity.setEndAccpTime(cursor.isNull(offset + 62) ? null : cursor.getLong(offset + 62));
        entity.setCoupon(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setAcceptDeptName(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setIsForward(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setTransNote(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setCourierCode(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setOldOrderNumber(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setOrderPerson(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setTotalVolume(cursor.getDouble(offset + 70));
        entity.setFetchCode(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setOfflineWaybillnum(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setIsPicPackage(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setUserCardId(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setUserCardType(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setDigitalIsScan(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setOrgOrderNumber(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        // fitOrderType and operateTime are primitive fields read straight from offsets 78 and 79.
        entity.setFitOrderType(cursor.getInt(offset + 78));
        entity.setOperateTime(cursor.getLong(offset + 79));
        entity.setReadTag(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setReserveDeliverDate(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setGoodsBubbleType(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setDeclareType(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setAuditProductName(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setFromScnn(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setRemoteGoodsLock(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        // offset + 87 is the last column; a cursor built with fewer than offset + 88 columns would
        // fail at or before this read.
        entity.setExtendsBoListStr(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
     }
    
    /**
     * Called after an insert with the rowid SQLite produced; because _id is declared INTEGER
     * PRIMARY KEY, that rowid is the new _id value.
     */
    @Override
    protected final Long updateKeyAfterInsert(FitOrderListBean entity, long rowId) {
        // Writes the generated id onto the entity so later updates or deletes of the same object
        // target the row just inserted; without this, an entity inserted with a null id would
        // still report no key.
        entity.set_id(rowId);
        // The long rowId is boxed into the Long key type that AbstractDao expects back.
        return rowId;
    }
    
    /**
     * Returns the entity's primary key, or null when the entity itself is null or when its _id has
     * not been assigned.
     */
    @Override
    public Long getKey(FitOrderListBean entity) {
        // The null check lets callers pass a null entity and get a null key instead of an
        // exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a primary key; an entity that was never inserted,
     * or was built with a null id, returns false.
     */
    @Override
    public boolean hasKey(FitOrderListBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.get_id() != null;
    }

    /**
     * Tells AbstractDao that rows of this table may be changed with update calls, which use the
     * _id key to find the row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // The table has a primary key, so updates can always locate their row; returning true
        // enables update operations for this DAO.
        return true;
    }
    
}
