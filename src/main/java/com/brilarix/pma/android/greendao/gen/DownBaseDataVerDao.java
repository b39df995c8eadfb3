/*
 * Maps DownBaseDataVer entities to rows of the SQLite table DOWN_BASE_DATA_VER through greenDAO's
 * AbstractDao, with a Long key in column _id and twenty-two nullable TEXT columns. createTable and
 * dropTable issue the table's DDL, the two bindValues methods copy entity fields into statement
 * parameters, and readKey and the two readEntity methods copy cursor columns back into entities.
 * Every one of these methods relies on the same column positions: property ordinal n is cursor
 * column offset+n and statement parameter n+1. Adding, removing or reordering a field therefore
 * means changing Properties, the CREATE statement, both bindValues methods and both readEntity
 * methods together.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.fitOrder.DownBaseDataVer;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWN_BASE_DATA_VER".
*/
public class DownBaseDataVerDao extends AbstractDao<DownBaseDataVer, Long> {

    /**
     * Table name used by the DAO machinery; it has to equal the quoted name written literally in
     * createTable and dropTable, since those methods do not read this constant.
     */
    public static final String TABLENAME = "DOWN_BASE_DATA_VER";

    /**
     * Properties of entity DownBaseDataVer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name.
         * This is the only one flagged as primary key, and its column is "_id" rather than an
         * upper-cased name, matching the CREATE statement. Its ordinal 0 is also the cursor offset
         * that readKey reads.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The remaining properties are all String, non-key, with column names in upper snake case.
         * Ordinals run 1 to 22 without gaps, and each ordinal is the cursor column offset used for
         * that field in readEntity.
         */
        public final static Property pdaAddressDataVer = new Property(1, String.class, "pdaAddressDataVer", false, "PDA_ADDRESS_DATA_VER");
        public final static Property pdaCityDataVer = new Property(2, String.class, "pdaCityDataVer", false, "PDA_CITY_DATA_VER");
        public final static Property pdaCodeDataVer = new Property(3, String.class, "pdaCodeDataVer", false, "PDA_CODE_DATA_VER");
        public final static Property pdaCountyDataVer = new Property(4, String.class, "pdaCountyDataVer", false, "PDA_COUNTY_DATA_VER");
        public final static Property pdaExpDepartAssemblyDeptDataVer = new Property(5, String.class, "pdaExpDepartAssemblyDeptDataVer", false, "PDA_EXP_DEPART_ASSEMBLY_DEPT_DATA_VER");
        public final static Property pdaExpressVehicleDataVer = new Property(6, String.class, "pdaExpressVehicleDataVer", false, "PDA_EXPRESS_VEHICLE_DATA_VER");
        public final static Property pdaProvinceDataVer = new Property(7, String.class, "pdaProvinceDataVer", false, "PDA_PROVINCE_DATA_VER");
        public final static Property pdaStoreDataVer = new Property(8, String.class, "pdaStoreDataVer", false, "PDA_STORE_DATA_VER");
        public final static Property pdaUserDataVer = new Property(9, String.class, "pdaUserDataVer", false, "PDA_USER_DATA_VER");
        public final static Property pdaDeptDataVer = new Property(10, String.class, "pdaDeptDataVer", false, "PDA_DEPT_DATA_VER");
        public final static Property pdaExpressPartSalesDeptDataVer = new Property(11, String.class, "pdaExpressPartSalesDeptDataVer", false, "PDA_EXPRESS_PART_SALES_DEPT_DATA_VER");
        public final static Property pdaEffectiveRegionOrgDataVer = new Property(12, String.class, "pdaEffectiveRegionOrgDataVer", false, "PDA_EFFECTIVE_REGION_ORG_DATA_VER");
        public final static Property pdaExpressCityDataVer = new Property(13, String.class, "pdaExpressCityDataVer", false, "PDA_EXPRESS_CITY_DATA_VER");
        public final static Property pdaLadingstationDataVer = new Property(14, String.class, "pdaLadingstationDataVer", false, "PDA_LADINGSTATION_DATA_VER");
        public final static Property pdaNetGroupDataVer = new Property(15, String.class, "pdaNetGroupDataVer", false, "PDA_NET_GROUP_DATA_VER");
        public final static Property pdaRouteDataVer = new Property(16, String.class, "pdaRouteDataVer", false, "PDA_ROUTE_DATA_VER");
        public final static Property pdaBlackCustomerDataVer = new Property(17, String.class, "pdaBlackCustomerDataVer", false, "PDA_BLACK_CUSTOMER_DATA_VER");
        public final static Property pdaEffectivePlanDetailDataVer = new Property(18, String.class, "pdaEffectivePlanDetailDataVer", false, "PDA_EFFECTIVE_PLAN_DETAIL_DATA_VER");
        public final static Property pdaNationDataVer = new Property(19, String.class, "pdaNationDataVer", false, "PDA_NATION_DATA_VER");
        public final static Property pdaLineDataVer = new Property(20, String.class, "pdaLineDataVer", false, "PDA_LINE_DATA_VER");
        public final static Property pdaTransferDataVer = new Property(21, String.class, "pdaTransferDataVer", false, "PDA_TRANSFER_DATA_VER");
        /**
         * Highest ordinal is 22, so a full row has 23 columns and the insert statement has 23
         * parameters. A new field would take ordinal 23, column offset 23 and parameter 24.
         */
        public final static Property pdaProductTypeDataVer = new Property(22, String.class, "pdaProductTypeDataVer", false, "PDA_PRODUCT_TYPE_DATA_VER");
    }


    /**
     * Builds the DAO from table configuration alone, with no session attached.
     */
    public DownBaseDataVerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also ties the DAO to a DaoSession, the form used when the DAO is obtained
     * through a session.
     */
    public DownBaseDataVerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists. With true,
        // an existing table is left exactly as it is, so columns added here are not added to a
        // table created earlier with fewer columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert whose id parameter is NULL gets a
        // fresh rowid from SQLite. AUTOINCREMENT also stops SQLite from reusing the ids of deleted
        // rows. Every other column is plain TEXT with no NOT NULL, so any version field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_BASE_DATA_VER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PDA_ADDRESS_DATA_VER\" TEXT," + // 1: pdaAddressDataVer
                "\"PDA_CITY_DATA_VER\" TEXT," + // 2: pdaCityDataVer
                "\"PDA_CODE_DATA_VER\" TEXT," + // 3: pdaCodeDataVer
                "\"PDA_COUNTY_DATA_VER\" TEXT," + // 4: pdaCountyDataVer
                "\"PDA_EXP_DEPART_ASSEMBLY_DEPT_DATA_VER\" TEXT," + // 5: pdaExpDepartAssemblyDeptDataVer
                "\"PDA_EXPRESS_VEHICLE_DATA_VER\" TEXT," + // 6: pdaExpressVehicleDataVer
                "\"PDA_PROVINCE_DATA_VER\" TEXT," + // 7: pdaProvinceDataVer
                "\"PDA_STORE_DATA_VER\" TEXT," + // 8: pdaStoreDataVer
                "\"PDA_USER_DATA_VER\" TEXT," + // 9: pdaUserDataVer
                "\"PDA_DEPT_DATA_VER\" TEXT," + // 10: pdaDeptDataVer
                "\"PDA_EXPRESS_PART_SALES_DEPT_DATA_VER\" TEXT," + // 11: pdaExpressPartSalesDeptDataVer
                "\"PDA_EFFECTIVE_REGION_ORG_DATA_VER\" TEXT," + // 12: pdaEffectiveRegionOrgDataVer
                "\"PDA_EXPRESS_CITY_DATA_VER\" TEXT," + // 13: pdaExpressCityDataVer
                "\"PDA_LADINGSTATION_DATA_VER\" TEXT," + // 14: pdaLadingstationDataVer
                "\"PDA_NET_GROUP_DATA_VER\" TEXT," + // 15: pdaNetGroupDataVer
                "\"PDA_ROUTE_DATA_VER\" TEXT," + // 16: pdaRouteDataVer
                "\"PDA_BLACK_CUSTOMER_DATA_VER\" TEXT," + // 17: pdaBlackCustomerDataVer
                "\"PDA_EFFECTIVE_PLAN_DETAIL_DATA_VER\" TEXT," + // 18: pdaEffectivePlanDetailDataVer
                "\"PDA_NATION_DATA_VER\" TEXT," + // 19: pdaNationDataVer
                "\"PDA_LINE_DATA_VER\" TEXT," + // 20: pdaLineDataVer
                "\"PDA_TRANSFER_DATA_VER\" TEXT," + // 21: pdaTransferDataVer
                "\"PDA_PRODUCT_TYPE_DATA_VER\" TEXT);"); // 22: pdaProductTypeDataVer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is absent. With ifExists true,
        // the drop is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_BASE_DATA_VER\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into a greenDAO DatabaseStatement. SQL parameters are 1-based, so each
     * field goes to its Properties ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownBaseDataVer entity) {
        // Null fields are skipped rather than bound explicitly. Clearing first is therefore what
        // makes them go in as NULL; without it, a reused statement would keep the previous
        // entity's value in that slot.
        stmt.clearBindings();
 
        // The key is bound only when it is set. For a new entity with a null id, parameter 1 stays
        // NULL, SQLite assigns the id, and updateKeyAfterInsert copies it back into the entity.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pdaAddressDataVer = entity.getPdaAddressDataVer();
        if (pdaAddressDataVer != null) {
            stmt.bindString(2, pdaAddressDataVer);
        }
 
        // Every String field follows this null-check-then-bind pattern at index ordinal+1. For
        // example, pdaCityDataVer has ordinal 2 and binds at 3.
        String pdaCityDataVer = entity.getPdaCityDataVer();
        if (pdaCityDataVer != null) {
            stmt.bindString(3, pdaCityDataVer);
        }
 
        String pdaCodeDataVer = entity.getPdaCodeDataVer();
        if (pdaCodeDataVer != null) {
            stmt.bindString(4, pdaCodeDataVer);
        }
 
        String pdaCountyDataVer = entity.getPdaCountyDataVer();
        if (pdaCountyDataVer != null) {
            stmt.bindString(5, pdaCountyDataVer);
        }
 
        String pdaExpDepartAssemblyDeptDataVer = entity.getPdaExpDepartAssemblyDeptDataVer();
        if (pdaExpDepartAssemblyDeptDataVer != null) {
            stmt.bindString(6, pdaExpDepartAssemblyDeptDataVer);
        }
 
        String pdaExpressVehicleDataVer = entity.getPdaExpressVehicleDataVer();
        if (pdaExpressVehicleDataVer != null) {
            stmt.bindString(7, pdaExpressVehicleDataVer);
        }
 
        String pdaProvinceDataVer = entity.getPdaProvinceDataVer();
        if (pdaProvinceDataVer != null) {
            stmt.bindString(8, pdaProvinceDataVer);
        }
 
        String pdaStoreDataVer = entity.getPdaStoreDataVer();
        if (pdaStoreDataVer != null) {
            stmt.bindString(9, pdaStoreDataVer);
        }
 
        String pdaUserDataVer = entity.getPdaUserDataVer();
        if (pdaUserDataVer != null) {
            stmt.bindString(10, pdaUserDataVer);
        }
 
        // pdaDeptDataVer has ordinal 10 and binds at 11. Shifting any index here would write the
        // value into a neighbouring column without raising an error, because every one of these
        // columns is TEXT.
        String pdaDeptDataVer = entity.getPdaDeptDataVer();
        if (pdaDeptDataVer != null) {
            stmt.bindString(11, pdaDeptDataVer);
        }
 
        String pdaExpressPartSalesDeptDataVer = entity.getPdaExpressPartSalesDeptDataVer();
        if (pdaExpressPartSalesDeptDataVer != null) {
            stmt.bindString(12, pdaExpressPartSalesDeptDataVer);
        }
 
        String pdaEffectiveRegionOrgDataVer = entity.getPdaEffectiveRegionOrgDataVer();
        if (pdaEffectiveRegionOrgDataVer != null) {
            stmt.bindString(13, pdaEffectiveRegionOrgDataVer);
        }
 
        String pdaExpressCityDataVer = entity.getPdaExpressCityDataVer();
        if (pdaExpressCityDataVer != null) {
            stmt.bindString(14, pdaExpressCityDataVer);
        }
 
        String pdaLadingstationDataVer = entity.getPdaLadingstationDataVer();
        if (pdaLadingstationDataVer != null) {
            stmt.bindString(15, pdaLadingstationDataVer);
        }
 
        String pdaNetGroupDataVer = entity.getPdaNetGroupDataVer();
        if (pdaNetGroupDataVer != null) {
            stmt.bindString(16, pdaNetGroupDataVer);
        }
 
        String pdaRouteDataVer = entity.getPdaRouteDataVer();
        if (pdaRouteDataVer != null) {
            stmt.bindString(17, pdaRouteDataVer);
        }
 
        String pdaBlackCustomerDataVer = entity.getPdaBlackCustomerDataVer();
        if (pdaBlackCustomerDataVer != null) {
            stmt.bindString(18, pdaBlackCustomerDataVer);
        }
 
        String pdaEffectivePlanDetailDataVer = entity.getPdaEffectivePlanDetailDataVer();
        if (pdaEffectivePlanDetailDataVer != null) {
            stmt.bindString(19, pdaEffectivePlanDetailDataVer);
        }
 
        String pdaNationDataVer = entity.getPdaNationDataVer();
        if (pdaNationDataVer != null) {
            stmt.bindString(20, pdaNationDataVer);
        }
 
        String pdaLineDataVer = entity.getPdaLineDataVer();
        if (pdaLineDataVer != null) {
            stmt.bindString(21, pdaLineDataVer);
        }
 
        String pdaTransferDataVer = entity.getPdaTransferDataVer();
        if (pdaTransferDataVer != null) {
            stmt.bindString(22, pdaTransferDataVer);
        }
 
        // The last parameter: pdaProductTypeDataVer has ordinal 22 and binds at 23. This matches
        // the 23 columns declared in createTable.
        String pdaProductTypeDataVer = entity.getPdaProductTypeDataVer();
        if (pdaProductTypeDataVer != null) {
            stmt.bindString(23, pdaProductTypeDataVer);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * Both overloads must list the same fields at the same indices, or entities would be stored
     * differently depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownBaseDataVer entity) {
        // Cleared for the same reason as in the other overload: unset parameters must read as
        // NULL, not as leftovers from a previous bind.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves parameter 1 unbound so SQLite can pick the
        // row id on insert.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pdaAddressDataVer = entity.getPdaAddressDataVer();
        if (pdaAddressDataVer != null) {
            stmt.bindString(2, pdaAddressDataVer);
        }
 
        String pdaCityDataVer = entity.getPdaCityDataVer();
        if (pdaCityDataVer != null) {
            stmt.bindString(3, pdaCityDataVer);
        }
 
        String pdaCodeDataVer = entity.getPdaCodeDataVer();
        if (pdaCodeDataVer != null) {
            stmt.bindString(4, pdaCodeDataVer);
        }
 
        String pdaCountyDataVer = entity.getPdaCountyDataVer();
        if (pdaCountyDataVer != null) {
            stmt.bindString(5, pdaCountyDataVer);
        }
 
        String pdaExpDepartAssemblyDeptDataVer = entity.getPdaExpDepartAssemblyDeptDataVer();
        if (pdaExpDepartAssemblyDeptDataVer != null) {
            stmt.bindString(6, pdaExpDepartAssemblyDeptDataVer);
        }
 
        String pdaExpressVehicleDataVer = entity.getPdaExpressVehicleDataVer();
        if (pdaExpressVehicleDataVer != null) {
            stmt.bindString(7, pdaExpressVehicleDataVer);
        }
 
        String pdaProvinceDataVer = entity.getPdaProvinceDataVer();
        if (pdaProvinceDataVer != null) {
            stmt.bindString(8, pdaProvinceDataVer);
        }
 
        String pdaStoreDataVer = entity.getPdaStoreDataVer();
        if (pdaStoreDataVer != null) {
            stmt.bindString(9, pdaStoreDataVer);
        }
 
        String pdaUserDataVer = entity.getPdaUserDataVer();
        if (pdaUserDataVer != null) {
            stmt.bindString(10, pdaUserDataVer);
        }
 
        String pdaDeptDataVer = entity.getPdaDeptDataVer();
        if (pdaDeptDataVer != null) {
            stmt.bindString(11, pdaDeptDataVer);
        }
 
        String pdaExpressPartSalesDeptDataVer = entity.getPdaExpressPartSalesDeptDataVer();
        if (pdaExpressPartSalesDeptDataVer != null) {
            stmt.bindString(12, pdaExpressPartSalesDeptDataVer);
        }
 
        String pdaEffectiveRegionOrgDataVer = entity.getPdaEffectiveRegionOrgDataVer();
        if (pdaEffectiveRegionOrgDataVer != null) {
            stmt.bindString(13, pdaEffectiveRegionOrgDataVer);
        }
 
        String pdaExpressCityDataVer = entity.getPdaExpressCityDataVer();
        if (pdaExpressCityDataVer != null) {
            stmt.bindString(14, pdaExpressCityDataVer);
        }
 
        String pdaLadingstationDataVer = entity.getPdaLadingstationDataVer();
        if (pdaLadingstationDataVer != null) {
            stmt.bindString(15, pdaLadingstationDataVer);
        }
 
        String pdaNetGroupDataVer = entity.getPdaNetGroupDataVer();
        if (pdaNetGroupDataVer != null) {
            stmt.bindString(16, pdaNetGroupDataVer);
        }
 
        String pdaRouteDataVer = entity.getPdaRouteDataVer();
        if (pdaRouteDataVer != null) {
            stmt.bindString(17, pdaRouteDataVer);
        }
 
        String pdaBlackCustomerDataVer = entity.getPdaBlackCustomerDataVer();
        if (pdaBlackCustomerDataVer != null) {
            stmt.bindString(18, pdaBlackCustomerDataVer);
        }
 
        String pdaEffectivePlanDetailDataVer = entity.getPdaEffectivePlanDetailDataVer();
        if (pdaEffectivePlanDetailDataVer != null) {
            stmt.bindString(19, pdaEffectivePlanDetailDataVer);
        }
 
        String pdaNationDataVer = entity.getPdaNationDataVer();
        if (pdaNationDataVer != null) {
            stmt.bindString(20, pdaNationDataVer);
        }
 
        String pdaLineDataVer = entity.getPdaLineDataVer();
        if (pdaLineDataVer != null) {
            stmt.bindString(21, pdaLineDataVer);
        }
 
        String pdaTransferDataVer = entity.getPdaTransferDataVer();
        if (pdaTransferDataVer != null) {
            stmt.bindString(22, pdaTransferDataVer);
        }
 
        // Parameter 23 is the final one here as well; the two overloads end at the same index.
        String pdaProductTypeDataVer = entity.getPdaProductTypeDataVer();
        if (pdaProductTypeDataVer != null) {
            stmt.bindString(23, pdaProductTypeDataVer);
        }
    }

    /**
     * Reads only the key column, at offset+0. The offset lets the entity's columns start partway
     * into a wider cursor row, such as one that has other columns before them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked before getLong because getLong would not return null for a NULL
        // column. Checking first makes a NULL _id come back as a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownBaseDataVer readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset+0 through offset+22, passed in column order.
        // That order has to match the parameter order of DownBaseDataVer's constructor. With
        // offset 5, for instance, the key is read from column 5 and pdaProductTypeDataVer from
        // column 27.
        DownBaseDataVer entity = new DownBaseDataVer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pdaAddressDataVer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pdaCityDataVer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pdaCodeDataVer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pdaCountyDataVer
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pdaExpDepartAssemblyDeptDataVer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pdaExpressVehicleDataVer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pdaProvinceDataVer
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pdaStoreDataVer
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pdaUserDataVer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pdaDeptDataVer
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pdaExpressPartSalesDeptDataVer
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pdaEffectiveRegionOrgDataVer
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pdaExpressCityDataVer
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pdaLadingstationDataVer
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pdaNetGroupDataVer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pdaRouteDataVer
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pdaBlackCustomerDataVer
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pdaEffectivePlanDetailDataVer
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pdaNationDataVer
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pdaLineDataVer
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pdaTransferDataVer
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // pdaProductTypeDataVer
        );
        // The entity is returned as a new object; nothing in this method writes it to any cache or
        // session.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownBaseDataVer entity, int offset) {
        // Refreshes an existing instance instead of creating one. Every field, the key included,
        // is overwritten, and a NULL column sets the field to null rather than keeping its old
        // value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPdaAddressDataVer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPdaCityDataVer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPdaCodeDataVer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPdaCountyDataVer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPdaExpDepartAssemblyDeptDataVer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPdaExpressVehicleDataVer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPdaProvinceDataVer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPdaStoreDataVer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPdaUserDataVer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPdaDeptDataVer(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPdaExpressPartSalesDeptDataVer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPdaEffectiveRegionOrgDataVer(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPdaExpressCityDataVer(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPdaLadingstationDataVer(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPdaNetGroupDataVer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPdaRouteDataVer(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPdaBlackCustomerDataVer(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPdaEffectivePlanDetailDataVer(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPdaNationDataVer(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPdaLineDataVer(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPdaTransferDataVer(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Column offset+22 is the last field. This method and the constructor-based readEntity
        // have to cover the same 23 columns in the same order.
        entity.setPdaProductTypeDataVer(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownBaseDataVer entity, long rowId) {
        // Stores the SQLite-assigned rowid as the entity's key, so later updates and deletes by
        // key reach the right row. The same value is returned as the boxed key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownBaseDataVer entity) {
        // A null entity yields a null key instead of throwing. An entity whose id was never set
        // also yields null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownBaseDataVer entity) {
        // Unlike getKey, this calls get_id directly, so the entity must be non-null. The result is
        // false for an entity whose id is still unset, such as one not yet inserted.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type may be changed in place after loading. The in-place
        // readEntity overload above relies on the entity's setters for this.
        return true;
    }
    
}
