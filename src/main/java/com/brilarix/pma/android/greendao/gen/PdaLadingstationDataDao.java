/*
 * Maps PdaLadingstationData objects to rows of the PDA_LADINGSTATION_DATA SQLite table for
 * greenDAO, keyed by a Long _id. Properties lists 18 columns with ordinals 0 to 17. Each ordinal
 * is the cursor column read by readLadingStation and readFields, and ordinal plus one is the
 * parameter index used by both bindValues overloads. A column that is added or moved must
 * therefore change in Properties, createTable, both binders and both readers together. On write,
 * greenDAO fills an INSERT or UPDATE statement through bindValues, and after an insert
 * updateKeyAfterInsert copies the new row id into the entity. On read, every column maps SQL NULL
 * to Java null.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.PdaLadingstationData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <p>Description: [DAO interface/类] 
 */
public class PdaLadingstationDataDao extends
		AbstractDao<PdaLadingstationData, Long> {

	/**
	 * Column descriptors for greenDAO queries. The first argument is the ordinal and the last is
	 * the SQL column name, and only primaryKey is flagged as the primary key. Ordinals must stay 0
	 * to 17 without gaps, because the binders and readers below hard-code the same positions.
	 */
	public static class Properties {
		/** id */
		public final static Property primaryKey = new Property(0, Long.class, "_id", true, "_id");
		/** 唯一标识  */
		public final static Property uniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
		/** 代收点编码  */
		public final static Property deptCode = new Property(2, String.class, "deptCode", false, "DEPT_CODE");
		/** 转即发部  */
		public final static Property finalOutField = new Property(3, String.class, "finalOutField", false, "FINAL_OUT_FIELD");
		/** 收货部  */
		public final static Property pickArea = new Property(4, String.class, "pickArea", false, "PICK_AREA");
		/** 送货部  */
		public final static Property deliverArea = new Property(5, String.class, "deliverAre", false, "DELIVER_ARE");
		/** 是否接货  */
		public final static Property isPickup = new Property(6, String.class, "isPickup", false, "IS_PICKUP");
		/** 是否送货  */
		public final static Property isDelivery = new Property(7, String.class, "isDelivery", false, "IS_DELIVERY");
		/** 是否默认  */
		public final static Property isDefault = new Property(8, String.class, "isDefault", false, "IS_DEFAULT");
		/** 营业部  */
		public final static Property salesDepartment = new Property(9, String.class, "salesDepartment", false, "SALES_DEPARTMENT");
		/** 是否签单返还	  */
		public final static Property signBill = new Property(10, String.class, "signBill", false, "SIGN_BILL");
		/** 上门提货	  */
		public final static Property pickupToDoor = new Property(11, String.class, "pickupToDoor", false, "PICKUP_TO_DOOR");
		/**
		 * The Java property name for pickupSelf is "pickupself", matching getPickupself and
		 * setPickupself on the entity; these are ordinals 12 and 13, bound at parameters 13 and
		 * 14.
		 */
		public final static Property delivery = new Property(12, String.class, "delivery", false, "DELIVERY");
		public final static Property pickupSelf = new Property(13, String.class, "pickupself", false, "PICKUPSELF");
		/** 送货部区域 	 */
		public final static Property deliverAreaDesc = new Property(14, String.class, "deliverAreadesc", false, "DELIVER_AREADESC");
		/** 收货部区域	  */
		public final static Property pickupAreaDesc = new Property(15, String.class, "pickupAreadesc", false, "PICKUP_AREADESC");
		/**
		 * lineType and deptName are the last columns, ordinals 16 and 17, so a new column would
		 * take ordinal 18 and parameter 19.
		 */
		public final static Property lineType = new Property( 16,String.class,"lineType",false,"LINE_TYPE");
		public final static Property deptName = new Property(17, String.class, "deptName", false, "DEPT_NAME");
	};
	/**
	 * createTable and dropTable spell the quoted table name out again instead of using this
	 * constant, so a rename must touch all three places.
	 */
	public static final String TABLENAME = "PDA_LADINGSTATION_DATA";

	public PdaLadingstationDataDao(DaoConfig config) {
		super(config);
	}
	
	/**
	 * Session-bound variant; the session reference is passed on to the greenDAO base class.
	 */
	public PdaLadingstationDataDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE_IDENTIFIER and DEPT_CODE are UNIQUE, so inserting a second row with the same
        // non-null value in either column fails with a constraint error, while SQLite still allows
        // many rows where that value is NULL. AUTOINCREMENT makes SQLite assign a new _id that is
        // never reused when a row is inserted with _id NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PDA_LADINGSTATION_DATA\" (" + //
        		"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        		"\"UNIQUE_IDENTIFIER\" TEXT UNIQUE ," + // 1: uniqueIdentifier
        		"\"DEPT_CODE\" TEXT UNIQUE ," + // 2: deptCode
        		"\"FINAL_OUT_FIELD\" TEXT," +//3 finalOutField
				"\"PICK_AREA\" TEXT," + // 4: pickArea
				"\"DELIVER_ARE\" TEXT," + // 5: deliverAre
				"\"IS_PICKUP\" TEXT," + // 6: isPickup
				"\"IS_DELIVERY\" TEXT," + // 7: isDelivery
				"\"IS_DEFAULT\" TEXT," + // 8: isDefault
				"\"SALES_DEPARTMENT\" TEXT," + // 9:salesDepartment
				"\"SIGN_BILL\" TEXT," + // 10:signBill
				"\"PICKUP_TO_DOOR\" TEXT," + // 11:pickupToDoor
				"\"DELIVERY\" TEXT," + // 12:delivery
				"\"PICKUPSELF\" TEXT," + // 13: pickupSelf
				"\"DELIVER_AREADESC\" TEXT," + // 14: deliverAreaDesc
				"\"PICKUP_AREADESC\" TEXT," + // 15: pickupAreaDesc
				"\"LINE_TYPE\" TEXT," + // 16: lineType
				"\"DEPT_NAME\" TEXT);"); // 17: deptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an error; with true it is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDA_LADINGSTATION_DATA\"";
        db.execSQL(sql);
    }


	/**
	 * 方法描述： 将entity中的属性转化绑定到对应的db中
	 * @param stmt DatabaseStatement
	 * @param ladingstationData PdaLadingstationData
	 */
	@Override
	protected final void bindValues(DatabaseStatement stmt, PdaLadingstationData ladingstationData) {
		// Resets every parameter to NULL first. A field skipped below because it is null then goes
		// in as SQL NULL, rather than keeping a value bound for an earlier entity if the statement
		// is reused.
		stmt.clearBindings();
 
		// A null _id leaves parameter 1 NULL, so on insert SQLite generates the key, which
		// updateKeyAfterInsert then stores back into the entity.
		Long id = ladingstationData.get_id();
		if(id!=null){
		 stmt.bindLong(1, id);
		}
		String uniqueIdentifier = ladingstationData.getUniqueIdentifier();
 		if (uniqueIdentifier !=null){
 		stmt.bindString(2, uniqueIdentifier);
		}
        // The parameter index is always the Properties ordinal plus one; for example deptCode has
        // ordinal 2 and binds at 3.
        String deptCode = ladingstationData.getDeptCode();
		if(deptCode !=null){
			stmt.bindString(3, deptCode);
		}
        String finalOutField = ladingstationData.getFinalOutField();
 		if (finalOutField !=null) {
			stmt.bindString(4, finalOutField);
		}
        String pickArea = ladingstationData.getPickArea();
		if(pickArea !=null){
			stmt.bindString(5, pickArea);
		}
        // The getter and the column use the name deliverAre, while the Properties field is
        // deliverArea; all of them refer to ordinal 5, parameter 6.
        String deliverAre = ladingstationData.getDeliverAre();
		if(deliverAre !=null){
			stmt.bindString(6, deliverAre);
		}
		String isPickup = ladingstationData.getIsPickup();
		if(isPickup !=null){
			stmt.bindString(7, isPickup);
		}
		String isDelivery = ladingstationData.getIsDelivery();
		if(isDelivery !=null){
			stmt.bindString(8, isDelivery);
		}
		String isDefault = ladingstationData.getIsDefault();
		if(isDefault !=null){
			stmt.bindString(9, isDefault);
		}
		String salesDepartment=ladingstationData.getSalesDepartment();
		if(salesDepartment !=null){
			stmt.bindString(10, salesDepartment);
		}
		String signBill=ladingstationData.getSignBill();
		if(signBill !=null){
			stmt.bindString(11, signBill);
		}
		String pickupToDoor=ladingstationData.getPickupToDoor();
		if(pickupToDoor !=null){
			stmt.bindString(12, pickupToDoor);
		}
		String delivery=ladingstationData.getDelivery();
		if(delivery !=null){
			stmt.bindString(13, delivery);
		}
		String pickupself = ladingstationData.getPickupself();
		if(pickupself !=null){
			stmt.bindString(14, pickupself);
		}
		String deliverAreadesc = ladingstationData.getDeliverAreadesc();
		if(deliverAreadesc !=null){
			stmt.bindString(15, deliverAreadesc);
		}
		String pickupAreadesc = ladingstationData.getPickupAreadesc();
		if(pickupAreadesc !=null){
			stmt.bindString(16, pickupAreadesc);
		}
		String lineType = ladingstationData.getLineType();
		if(lineType !=null)
		{
			stmt.bindString(17,lineType);
		}
		// deptName binds at 18, the last parameter, matching the 18 columns of createTable.
		String deptName = ladingstationData.getDeptName();
		if(deptName !=null){
			stmt.bindString(18, deptName);
		}
	}

	/**
	 * 方法描述： 将entity中的属性转化绑定到对应的db中
	 * @param stmt SQLiteStatement
	 * @param ladingstationData PdaLadingstationData
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, PdaLadingstationData ladingstationData) {
		// Same mapping as the DatabaseStatement overload, for the Android SQLiteStatement. Edit
		// the two together, or inserts through the two paths would store values in different
		// columns.
		stmt.clearBindings();
 
		Long id = ladingstationData.get_id();
		if(id!=null){
			stmt.bindLong(1, id);
		}
		String uniqueIdentifier = ladingstationData.getUniqueIdentifier();
 		if (uniqueIdentifier !=null){
 			stmt.bindString(2, uniqueIdentifier);
		}
        String deptCode = ladingstationData.getDeptCode();
		if(deptCode !=null){
			stmt.bindString(3, deptCode);
		}
        String finalOutField = ladingstationData.getFinalOutField();
 		if (finalOutField !=null) {
			stmt.bindString(4, finalOutField);
		}
        String pickArea = ladingstationData.getPickArea();
		if(pickArea !=null){
			stmt.bindString(5, pickArea);
		}
        String deliverAre = ladingstationData.getDeliverAre();
		if(deliverAre !=null){
			stmt.bindString(6, deliverAre);
		}
		String isPickup = ladingstationData.getIsPickup();
		if(isPickup !=null){
			stmt.bindString(7, isPickup);
		}
		String isDelivery = ladingstationData.getIsDelivery();
		if(isDelivery !=null){
			stmt.bindString(8, isDelivery);
		}
		String isDefault = ladingstationData.getIsDefault();
		if(isDefault !=null){
			stmt.bindString(9, isDefault);
		}
		String salesDepartment=ladingstationData.getSalesDepartment();
		if(salesDepartment !=null){
			stmt.bindString(10, salesDepartment);
		}
		String signBill=ladingstationData.getSignBill();
		if(signBill !=null){
			stmt.bindString(11, signBill);
		}
		String pickupToDoor=ladingstationData.getPickupToDoor();
		if(pickupToDoor !=null){
			stmt.bindString(12, pickupToDoor);
		}
		String delivery=ladingstationData.getDelivery();
		if(delivery !=null){
			stmt.bindString(13, delivery);
		}
		String pickupself = ladingstationData.getPickupself();
		if(pickupself !=null){
			stmt.bindString(14, pickupself);
		}
		String deliverAreadesc = ladingstationData.getDeliverAreadesc();
		if(deliverAreadesc !=null){
			stmt.bindString(15, deliverAreadesc);
		}
		String pickupAreadesc = ladingstationData.getPickupAreadesc();
		if(pickupAreadesc !=null){
			stmt.bindString(16, pickupAreadesc);
		}

		String lineType = ladingstationData.getLineType();
		if(lineType !=null)
		{
			stmt.bindString(17,lineType);
		}
		String deptName = ladingstationData.getDeptName();
		if(deptName !=null){
			stmt.bindString(18, deptName);
		}
	}

	/**
	 * Returning true lets greenDAO write into existing instances, as updateKeyAfterInsert does
	 * with the new row id.
	 */
	@Override protected final boolean isEntityUpdateable() {
	    return true;
	}
	
	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
	    // The offset is the index of this entity's first column in the cursor row.
	    return readId(cursor, offset);
	}
	
	/** @inheritdoc */
	@Override
	public PdaLadingstationData readEntity(Cursor cursor, int offset) {
		return readLadingStation(cursor, offset);
	}
	
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, PdaLadingstationData entity, int offset) {
		 // Overwrites every field of the given entity, including those whose column is NULL.
		 readFields(cursor, entity, offset);
	}

	/**
	 * 方法描述：读取实体类中的属性
	 * @param cursor Cursor
	 * @param offset int
	 * @return id Long
	 */
	public Long readId(Cursor cursor, int offset) {
		// Example: with offset 0 the key is column 0. In a cursor where this entity's columns
		// start at 4, the key comes from column 4 and deptCode from column 6. A NULL cell yields
		// null rather than a number.
		return cursor.isNull(offset + 0) ? null
				: cursor.getLong(offset + 0);
	}
	
	/**
	 * 方法描述：读取Cursor中的数据
	 * @param cursor Cursor
	 * @param offset int
	 * @return PdaLadingstationData
	 */
	public PdaLadingstationData readLadingStation(Cursor cursor, int offset) {
		// Arguments are passed by position, so their order must match the PdaLadingstationData
		// constructor parameters. The isNull check on _id matters because getLong returns a
		// primitive and cannot yield null by itself.
		PdaLadingstationData ladingstationData = new PdaLadingstationData( //
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptCode
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // finalOutField
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pickArea
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),// deliverAre
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),// isPickup
			cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isDelivery
			cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),// isDefault
			cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // salesDepart
			cursor.isNull(offset +10) ? null : cursor.getString(offset +10) , // signBill
			cursor.isNull(offset +11) ? null : cursor.getString(offset +11), // pickupToDoor
			cursor.isNull(offset +12) ? null : cursor.getString(offset +12), // delivery
			cursor.isNull(offset +13) ? null : cursor.getString(offset +13),  // pickupself
			cursor.isNull(offset +14) ? null : cursor.getString(offset +14),  // deliverAreadesc
			cursor.isNull(offset +15) ? null : cursor.getString(offset +15),  // pickupAreadesc
			cursor.isNull(offset +16) ? null : cursor.getString(offset +16),  // line_Type
			cursor.isNull(offset +17) ? null : cursor.getString(offset +17)  // deptName
		);
		 return ladingstationData;
	}
	/**
	 * 方法描述：给类中的属性赋值
	 * @param cursor Cursor
	 * @param entity PdaLadingstationData
	 * @param offset int
	 */ 
	public void readFields(Cursor cursor, PdaLadingstationData entity, int offset) {
        // Uses the same column offsets as readLadingStation, so a change to one reader must be
        // made in the other.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); 
        entity.setFinalOutField(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setPickArea(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setDeliverAre(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setIsPickup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setIsDelivery(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setIsDefault(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setSalesDepartment(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setSignBill(cursor.isNull(offset +10) ? null :  cursor.getString(offset +10));
		entity.setPickupToDoor(cursor.isNull(offset +11) ? null :  cursor.getString(offset +11));
		entity.setDelivery(cursor.isNull(offset +12) ? null : cursor.getString(offset +12));
		entity.setPickupself(cursor.isNull(offset +13) ? null : cursor.getString(offset +13));
		entity.setDeliverAreadesc(cursor.isNull(offset +14) ? null : cursor.getString(offset +14));
		entity.setPickupAreadesc(cursor.isNull(offset +15) ? null : cursor.getString(offset +15));
		entity.setLineType(cursor.isNull(offset +16) ? null : cursor.getString(offset +16));
		entity.setDeptName(cursor.isNull(offset +17) ? null : cursor.getString(offset +17));
	}
	 /** @inheritdoc */
	@Override
	protected final Long updateKeyAfterInsert(PdaLadingstationData entity, long rowId) {
	    // rowId is the id SQLite reported for the insert. Writing it into _id keeps the entity
	    // tied to its row, so later updates and deletes by key find it.
	    entity.set_id(rowId);
	    return rowId;
	}

	/**
	 * 方法描述：获取实体类主键
	 * @param entity PdaLadingstationData
	 * @return Long
	 */
	@Override
	public Long getKey(PdaLadingstationData entity) {
		return extractKey(entity);
	}
	
    /**
     * 方法描述：获取PdaLadingstationData主键
     * @param entity PdaLadingstationData
     * @return Long
     */
	public Long extractKey(PdaLadingstationData entity) {
		// Returns null both for a null entity and for an entity that has not been inserted yet.
		return entity!= null? entity.get_id() : null;
	}
	@Override
	public boolean hasKey(PdaLadingstationData entity) {
		return hasId(entity);
	}
    /**
     * 方法描述：判断是否有id
     * @param entity PdaLadingstationData
     * @return boolean
     */
	public boolean hasId(PdaLadingstationData entity) {
		// Unlike extractKey, this dereferences entity and so needs a non-null argument. A false
		// result means the entity has no row id yet.
		return entity.get_id() !=null;
	}
}
