/*
 * Maps PdaDept objects to rows of the SQLite table PDA_DEPT through greenDAO's AbstractDao, keyed
 * by a nullable Long row id. Properties lists 33 columns with ordinals 0 to 32. createTable
 * declares the columns in that same order, the two bindValues overloads write an entity's fields
 * into statement parameters 1 to 33, and the readEntity methods read them back from cursor columns
 * offset+0 to offset+32. These orders must stay aligned, so adding, removing or reordering a
 * column means editing Properties, createTable, both bindValues bodies, both readEntity bodies and
 * the PdaDept constructor together. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity so later updates and deletes on that object reach its row.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.PdaDept;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PDA_DEPT".
*/
public class PdaDeptDao extends AbstractDao<PdaDept, Long> {

    /**
     * Holds the same name the create and drop SQL strings spell out directly, so renaming the
     * table means changing this constant and both strings.
     */
    public static final String TABLENAME = "PDA_DEPT";

    /**
     * Properties of entity PdaDept.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property whose primary-key flag (fourth argument) is true; it maps to column
         * "_id", and its ordinal 0 is the cursor column offset+0 that readKey reads.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Each
         * property's bind parameter is its ordinal plus one, so uniqueIdentifier at ordinal 1 is
         * read from cursor column offset+1 and bound to parameter 2.
         */
        public final static Property uniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        /**
         * DEPT_CODE is declared UNIQUE in createTable, like UNIQUE_IDENTIFIER, so an equality
         * query on this property matches at most one row.
         */
        public final static Property deptCode = new Property(2, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property deptNo = new Property(3, String.class, "deptNo", false, "DEPT_NO");
        public final static Property deptName = new Property(4, String.class, "deptName", false, "DEPT_NAME");
        public final static Property deptAttribute = new Property(5, String.class, "deptAttribute", false, "DEPT_ATTRIBUTE");
        public final static Property deptProvince = new Property(6, String.class, "deptProvince", false, "DEPT_PROVINCE");
        public final static Property deptCity = new Property(7, String.class, "deptCity", false, "DEPT_CITY");
        public final static Property deptCounty = new Property(8, String.class, "deptCounty", false, "DEPT_COUNTY");
        /**
         * The flag-like columns are typed String and stored as TEXT, so query conditions on them
         * compare text values, not booleans.
         */
        public final static Property isAirAssembly = new Property(9, String.class, "isAirAssembly", false, "IS_AIR_ASSEMBLY");
        public final static Property isCarAssembly = new Property(10, String.class, "isCarAssembly", false, "IS_CAR_ASSEMBLY");
        public final static Property isOutAssembly = new Property(11, String.class, "isOutAssembly", false, "IS_OUT_ASSEMBLY");
        public final static Property isOutStorage = new Property(12, String.class, "isOutStorage", false, "IS_OUT_STORAGE");
        public final static Property isTransfer = new Property(13, String.class, "isTransfer", false, "IS_TRANSFER");
        public final static Property isArrived = new Property(14, String.class, "isArrived", false, "IS_ARRIVED");
        public final static Property sortMachine = new Property(15, String.class, "sortMachine", false, "SORT_MACHINE");
        public final static Property phoneAndFax = new Property(16, String.class, "phoneAndFax", false, "PHONE_AND_FAX");
        public final static Property deptAddress = new Property(17, String.class, "deptAddress", false, "DEPT_ADDRESS");
        public final static Property isCaseDelivery = new Property(18, String.class, "isCaseDelivery", false, "IS_CASE_DELIVERY");
        public final static Property isCanAgentCollected = new Property(19, String.class, "isCanAgentCollected", false, "IS_CAN_AGENT_COLLECTED");
        public final static Property principalName = new Property(20, String.class, "principalName", false, "PRINCIPAL_NAME");
        public final static Property salesDepartment = new Property(21, String.class, "salesDepartment", false, "SALES_DEPARTMENT");
        public final static Property bigRegion = new Property(22, String.class, "bigRegion", false, "BIG_REGION");
        public final static Property part = new Property(23, String.class, "part", false, "PART");
        public final static Property outAssemble = new Property(24, String.class, "outAssemble", false, "OUT_ASSEMBLE");
        public final static Property isstation = new Property(25, String.class, "isstation", false, "ISSTATION");
        public final static Property isCalcVolume = new Property(26, String.class, "isCalcVolume", false, "IS_CALC_VOLUME");
        public final static Property isTempStoragePlace = new Property(27, String.class, "isTempStoragePlace", false, "IS_TEMP_STORAGE_PLACE");
        /**
         * The Java field is isZzPlace but the property name string is "isZzPLACE", matching the
         * entity's getIsZzPLACE and setIsZzPLACE accessors; the column is IS_ZZ_PLACE.
         */
        public final static Property isZzPlace = new Property(28, String.class, "isZzPLACE", false, "IS_ZZ_PLACE");
        public final static Property statusFlag = new Property(29, String.class, "statusFlag", false, "STATUS_FLAG");
        public final static Property parentCode = new Property(30, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property regionCode = new Property(31, String.class, "regionCode", false, "REGION_CODE");
        /**
         * Last ordinal, 32, so groupCode is cursor column offset+32, bind parameter 33 and the
         * final PdaDept constructor argument.
         */
        public final static Property groupCode = new Property(32, String.class, "groupCode", false, "GROUP_CODE");
    };


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public PdaDeptDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao along with the table configuration.
     */
    public PdaDeptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PDA_DEPT" and does
        // nothing when the table is present; with false, SQLite raises an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the id an alias of SQLite's rowid, and AUTOINCREMENT
        // keeps new ids above any id ever used in this table. Inserting a second row with the same
        // non-null UNIQUE_IDENTIFIER or DEPT_CODE fails with a constraint error, while SQLite
        // still accepts several NULLs in a UNIQUE column. The trailing comments give each column's
        // property ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"PDA_DEPT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UNIQUE_IDENTIFIER\" TEXT UNIQUE ," + // 1: uniqueIdentifier
                "\"DEPT_CODE\" TEXT UNIQUE ," + // 2: deptCode
                "\"DEPT_NO\" TEXT," + // 3: deptNo
                "\"DEPT_NAME\" TEXT," + // 4: deptName
                "\"DEPT_ATTRIBUTE\" TEXT," + // 5: deptAttribute
                "\"DEPT_PROVINCE\" TEXT," + // 6: deptProvince
                "\"DEPT_CITY\" TEXT," + // 7: deptCity
                "\"DEPT_COUNTY\" TEXT," + // 8: deptCounty
                "\"IS_AIR_ASSEMBLY\" TEXT," + // 9: isAirAssembly
                "\"IS_CAR_ASSEMBLY\" TEXT," + // 10: isCarAssembly
                "\"IS_OUT_ASSEMBLY\" TEXT," + // 11: isOutAssembly
                "\"IS_OUT_STORAGE\" TEXT," + // 12: isOutStorage
                "\"IS_TRANSFER\" TEXT," + // 13: isTransfer
                "\"IS_ARRIVED\" TEXT," + // 14: isArrived
                "\"SORT_MACHINE\" TEXT," + // 15: sortMachine
                "\"PHONE_AND_FAX\" TEXT," + // 16: phoneAndFax
                "\"DEPT_ADDRESS\" TEXT," + // 17: deptAddress
                "\"IS_CASE_DELIVERY\" TEXT," + // 18: isCaseDelivery
                "\"IS_CAN_AGENT_COLLECTED\" TEXT," + // 19: isCanAgentCollected
                "\"PRINCIPAL_NAME\" TEXT," + // 20: principalName
                "\"SALES_DEPARTMENT\" TEXT," + // 21: salesDepartment
                "\"BIG_REGION\" TEXT," + // 22: bigRegion
                "\"PART\" TEXT," + // 23: part
                "\"OUT_ASSEMBLE\" TEXT," + // 24: outAssemble
                "\"ISSTATION\" TEXT," + // 25: isstation
                "\"IS_CALC_VOLUME\" TEXT," + // 26: isCalcVolume
                "\"IS_TEMP_STORAGE_PLACE\" TEXT," + // 27: isTempStoragePlace
                "\"IS_ZZ_PLACE\" TEXT," + // 28: isZzPlace
                "\"STATUS_FLAG\" TEXT," + // 29: statusFlag
                "\"PARENT_CODE\" TEXT," + // 30: parentCode
                "\"REGION_CODE\" TEXT," + // 31: regionCode
                "\"GROUP_CODE\" TEXT);"); // 32: groupCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "PDA_DEPT", which fails when the table is
        // absent; with true, a missing table is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDA_DEPT\"";
        // Removes the table and every stored row, so callers that rebuild the schema must call
        // createTable afterwards.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, PdaDept entity) {
        // The statement object can be reused across entities, so every parameter is reset to NULL
        // first. Without this, a field that is null here would keep the value bound for the
        // previous entity, because null fields are skipped below rather than bound.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then stores back into the entity.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every remaining field follows the same pattern: a null value is skipped and the
        // parameter stays NULL from clearBindings, and a non-null value goes to parameter
        // ordinal+1.
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        // Two entities with the same non-null deptCode make the second insert fail on the UNIQUE
        // constraint when the statement runs, not here.
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(3, deptCode);
        }
 
        String deptNo = entity.getDeptNo();
        if (deptNo != null) {
            stmt.bindString(4, deptNo);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(5, deptName);
        }
 
        String deptAttribute = entity.getDeptAttribute();
        if (deptAttribute != null) {
            stmt.bindString(6, deptAttribute);
        }
 
        String deptProvince = entity.getDeptProvince();
        if (deptProvince != null) {
            stmt.bindString(7, deptProvince);
        }
 
        String deptCity = entity.getDeptCity();
        if (deptCity != null) {
            stmt.bindString(8, deptCity);
        }
 
        String deptCounty = entity.getDeptCounty();
        if (deptCounty != null) {
            stmt.bindString(9, deptCounty);
        }
 
        String isAirAssembly = entity.getIsAirAssembly();
        if (isAirAssembly != null) {
            stmt.bindString(10, isAirAssembly);
        }
 
        String isCarAssembly = entity.getIsCarAssembly();
        if (isCarAssembly != null) {
            stmt.bindString(11, isCarAssembly);
        }
 
        String isOutAssembly = entity.getIsOutAssembly();
        if (isOutAssembly != null) {
            stmt.bindString(12, isOutAssembly);
        }
 
        String isOutStorage = entity.getIsOutStorage();
        if (isOutStorage != null) {
            stmt.bindString(13, isOutStorage);
        }
 
        String isTransfer = entity.getIsTransfer();
        if (isTransfer != null) {
            stmt.bindString(14, isTransfer);
        }
 
        String isArrived = entity.getIsArrived();
        if (isArrived != null) {
            stmt.bindString(15, isArrived);
        }
 
        String sortMachine = entity.getSortMachine();
        if (sortMachine != null) {
            stmt.bindString(16, sortMachine);
        }
 
        String phoneAndFax = entity.getPhoneAndFax();
        if (phoneAndFax != null) {
            stmt.bindString(17, phoneAndFax);
        }
 
        String deptAddress = entity.getDeptAddress();
        if (deptAddress != null) {
            stmt.bindString(18, deptAddress);
        }
 
        String isCaseDelivery = entity.getIsCaseDelivery();
        if (isCaseDelivery != null) {
            stmt.bindString(19, isCaseDelivery);
        }
 
        String isCanAgentCollected = entity.getIsCanAgentCollected();
        if (isCanAgentCollected != null) {
            stmt.bindString(20, isCanAgentCollected);
        }
 
        String principalName = entity.getPrincipalName();
        if (principalName != null) {
            stmt.bindString(21, principalName);
        }
 
        String salesDepartment = entity.getSalesDepartment();
        if (salesDepartment != null) {
            stmt.bindString(22, salesDepartment);
        }
 
        String bigRegion = entity.getBigRegion();
        if (bigRegion != null) {
            stmt.bindString(23, bigRegion);
        }
 
        String part = entity.getPart();
        if (part != null) {
            stmt.bindString(24, part);
        }
 
        String outAssemble = entity.getOutAssemble();
        if (outAssemble != null) {
            stmt.bindString(25, outAssemble);
        }
 
        String isstation = entity.getIsstation();
        if (isstation != null) {
            stmt.bindString(26, isstation);
        }
 
        String isCalcVolume = entity.getIsCalcVolume();
        if (isCalcVolume != null) {
            stmt.bindString(27, isCalcVolume);
        }
 
        String isTempStoragePlace = entity.getIsTempStoragePlace();
        if (isTempStoragePlace != null) {
            stmt.bindString(28, isTempStoragePlace);
        }
 
        // Read through getIsZzPLACE, the accessor matching the "isZzPLACE" property name.
        String isZzPlace = entity.getIsZzPLACE();
        if (isZzPlace != null) {
            stmt.bindString(29, isZzPlace);
        }
 
        String statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindString(30, statusFlag);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(31, parentCode);
        }
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(32, regionCode);
        }
 
        // Parameter 33 is the last; the number of bound positions must equal the number of columns
        // the statement was prepared with.
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(33, groupCode);
        }
    }


    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PdaDept entity) {
        // Binds the same values in the same positions as the DatabaseStatement overload, but to a
        // raw Android SQLiteStatement; both bodies must change together or the two paths would
        // write different rows.
        stmt.clearBindings();
 
        // As above, a null id leaves parameter 1 NULL so an insert receives a fresh rowid.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(3, deptCode);
        }
 
        String deptNo = entity.getDeptNo();
        if (deptNo != null) {
            stmt.bindString(4, deptNo);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(5, deptName);
        }
 
        String deptAttribute = entity.getDeptAttribute();
        if (deptAttribute != null) {
            stmt.bindString(6, deptAttribute);
        }
 
        String deptProvince = entity.getDeptProvince();
        if (deptProvince != null) {
            stmt.bindString(7, deptProvince);
        }
 
        String deptCity = entity.getDeptCity();
        if (deptCity != null) {
            stmt.bindString(8, deptCity);
        }
 
        String deptCounty = entity.getDeptCounty();
        if (deptCounty != null) {
            stmt.bindString(9, deptCounty);
        }
 
        String isAirAssembly = entity.getIsAirAssembly();
        if (isAirAssembly != null) {
            stmt.bindString(10, isAirAssembly);
        }
 
        String isCarAssembly = entity.getIsCarAssembly();
        if (isCarAssembly != null) {
            stmt.bindString(11, isCarAssembly);
        }
 
        String isOutAssembly = entity.getIsOutAssembly();
        if (isOutAssembly != null) {
            stmt.bindString(12, isOutAssembly);
        }
 
        String isOutStorage = entity.getIsOutStorage();
        if (isOutStorage != null) {
            stmt.bindString(13, isOutStorage);
        }
 
        String isTransfer = entity.getIsTransfer();
        if (isTransfer != null) {
            stmt.bindString(14, isTransfer);
        }
 
        String isArrived = entity.getIsArrived();
        if (isArrived != null) {
            stmt.bindString(15, isArrived);
        }
 
        String sortMachine = entity.getSortMachine();
        if (sortMachine != null) {
            stmt.bindString(16, sortMachine);
        }
 
        String phoneAndFax = entity.getPhoneAndFax();
        if (phoneAndFax != null) {
            stmt.bindString(17, phoneAndFax);
        }
 
        String deptAddress = entity.getDeptAddress();
        if (deptAddress != null) {
            stmt.bindString(18, deptAddress);
        }
 
        String isCaseDelivery = entity.getIsCaseDelivery();
        if (isCaseDelivery != null) {
            stmt.bindString(19, isCaseDelivery);
        }
 
        String isCanAgentCollected = entity.getIsCanAgentCollected();
        if (isCanAgentCollected != null) {
            stmt.bindString(20, isCanAgentCollected);
        }
 
        String principalName = entity.getPrincipalName();
        if (principalName != null) {
            stmt.bindString(21, principalName);
        }
 
        String salesDepartment = entity.getSalesDepartment();
        if (salesDepartment != null) {
            stmt.bindString(22, salesDepartment);
        }
 
        String bigRegion = entity.getBigRegion();
        if (bigRegion != null) {
            stmt.bindString(23, bigRegion);
        }
 
        String part = entity.getPart();
        if (part != null) {
            stmt.bindString(24, part);
        }
 
        String outAssemble = entity.getOutAssemble();
        if (outAssemble != null) {
            stmt.bindString(25, outAssemble);
        }
 
        String isstation = entity.getIsstation();
        if (isstation != null) {
            stmt.bindString(26, isstation);
        }
 
        String isCalcVolume = entity.getIsCalcVolume();
        if (isCalcVolume != null) {
            stmt.bindString(27, isCalcVolume);
        }
 
        String isTempStoragePlace = entity.getIsTempStoragePlace();
        if (isTempStoragePlace != null) {
            stmt.bindString(28, isTempStoragePlace);
        }
 
        // Uses getIsZzPLACE, as in the other overload.
        String isZzPlace = entity.getIsZzPLACE();
        if (isZzPlace != null) {
            stmt.bindString(29, isZzPlace);
        }
 
        String statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindString(30, statusFlag);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(31, parentCode);
        }
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(32, regionCode);
        }
 
        // groupCode fills parameter 33, the final column, matching ordinal 32.
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(33, groupCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of the entity's first column, so it is nonzero when other
        // columns come first, as in a joined query; with offset 5 the key is read from column 5.
        // The isNull check turns a NULL id into null rather than the 0 that getLong returns for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PdaDept readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order and must match the parameter order of the PdaDept
        // constructor. Each column is checked with isNull first so a NULL stays null in the
        // entity; with offset 0, deptName comes from column 4 and groupCode from column 32.
        PdaDept entity = new PdaDept( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deptNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deptAttribute
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deptProvince
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptCity
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deptCounty
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isAirAssembly
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isCarAssembly
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isOutAssembly
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isOutStorage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isTransfer
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isArrived
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sortMachine
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phoneAndFax
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deptAddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // isCaseDelivery
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isCanAgentCollected
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // principalName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // salesDepartment
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // bigRegion
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // part
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // outAssemble
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isstation
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isCalcVolume
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isTempStoragePlace
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isZzPlace
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // statusFlag
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // parentCode
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // regionCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // groupCode
        );
        // Returns a new instance each call; any identity-scope caching is handled by AbstractDao
        // outside this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PdaDept entity, int offset) {
        // Overwrites every field of an existing instance from the row, writing null for NULL
        // columns, so no value from the object's earlier state survives. This lets an object
        // already in use be refreshed in place.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptAttribute(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeptProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeptCounty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAirAssembly(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsCarAssembly(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsOutAssembly(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsOutStorage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsTransfer(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsArrived(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSortMachine(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPhoneAndFax(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeptAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsCaseDelivery(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsCanAgentCollected(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPrincipalName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSalesDepartment(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBigRegion(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPart(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOutAssemble(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsstation(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsCalcVolume(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsTempStoragePlace(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Writes through setIsZzPLACE, the setter paired with the "isZzPLACE" property name.
        entity.setIsZzPLACE(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStatusFlag(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setParentCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRegionCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Column offset+32 is the last one read, so the cursor must hold all 33 entity columns
        // starting at the offset.
        entity.setGroupCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PdaDept entity, long rowId) {
        // Stores the rowid SQLite chose for the insert, so a later update or delete on the same
        // object targets this row. The returned value is what AbstractDao uses as the entity's
        // key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PdaDept entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PdaDept entity) {
        // Dereferences the entity, so callers must pass a non-null object; the result is true once
        // an id exists, as after an insert or a read from the table.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on PdaDept rows by their key.
        return true;
    }
    
}
