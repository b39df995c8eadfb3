/*
 * Maps PmaSwitchEntity objects to rows of the PMA_SWITCH_ENTITY table through greenDAO's
 * AbstractDao: createTable and dropTable manage the schema, bindValues writes an entity into an
 * insert or update statement, and readEntity builds or refreshes an entity from a cursor row.
 * Binding uses 1-based parameter indexes and reading uses 0-based cursor columns plus an offset,
 * so both follow the Properties ordinals and must change together with the column order in
 * createTable. Booleans are stored as INTEGER 0 or 1, nullable Boolean fields become NULL columns,
 * and the two string lists pass through StringListConverter into TEXT. The table has no key
 * column, so every key-related override reports that no key exists.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.greendao.converter.StringListConverter;
import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PMA_SWITCH_ENTITY".
 */
public class PmaSwitchEntityDao extends AbstractDao<PmaSwitchEntity, Void> {

    /**
     * Must match the quoted table name written in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PMA_SWITCH_ENTITY";

    /**
     * Properties of entity PmaSwitchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the cursor column at offset plus ordinal and the bind index ordinal plus
         * one. Primitive boolean and int properties map to NOT NULL columns.
         */
        public final static Property LevelDepartment = new Property(0, boolean.class, "levelDepartment", false, "LEVEL_DEPARTMENT");
        public final static Property PilotDept = new Property(1, boolean.class, "pilotDept", false, "PILOT_DEPT");
        public final static Property ExpressPilotDept = new Property(2, boolean.class, "expressPilotDept", false, "EXPRESS_PILOT_DEPT");
        public final static Property IntegratedSwitch = new Property(3, boolean.class, "integratedSwitch", false, "INTEGRATED_SWITCH");
        public final static Property PullIdentifySwitch = new Property(4, boolean.class, "pullIdentifySwitch", false, "PULL_IDENTIFY_SWITCH");
        /**
         * Ordinals 5 to 9 hold wrapper Booleans, so these columns are nullable and can keep a
         * third state, null, apart from true and false.
         */
        public final static Property NpsSwitch = new Property(5, Boolean.class, "npsSwitch", false, "NPS_SWITCH");
        public final static Property AllowClickBill = new Property(6, Boolean.class, "allowClickBill", false, "ALLOW_CLICK_BILL");
        public final static Property MoonCakeSwitch = new Property(7, Boolean.class, "moonCakeSwitch", false, "MOON_CAKE_SWITCH");
        public final static Property AcrossArriveCheck = new Property(8, Boolean.class, "acrossArriveCheck", false, "ACROSS_ARRIVE_CHECK");
        public final static Property OneKeyUnload = new Property(9, Boolean.class, "oneKeyUnload", false, "ONE_KEY_UNLOAD");
        public final static Property AllOrder = new Property(10, boolean.class, "allOrder", false, "ALL_ORDER");
        public final static Property ProductVersion = new Property(11, int.class, "productVersion", false, "PRODUCT_VERSION");
        public final static Property LtlFaseCity = new Property(12, boolean.class, "ltlFaseCity", false, "LTL_FASE_CITY");
        /**
         * The entity keeps a List<String>, but the property type is String because the column
         * stores the text produced by StringListConverter.
         */
        public final static Property SkpResources = new Property(13, String.class, "skpResources", false, "SKP_RESOURCES");
        public final static Property ChannelTypes = new Property(14, String.class, "channelTypes", false, "CHANNEL_TYPES");
    }

    /**
     * One converter per list column, used in both directions. A list survives a round trip only if
     * convertToEntityProperty reverses what convertToDatabaseValue produced.
     */
    private final StringListConverter skpResourcesConverter = new StringListConverter();
    private final StringListConverter channelTypesConverter = new StringListConverter();

    public PmaSwitchEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PmaSwitchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed: true gives CREATE TABLE IF NOT EXISTS
        // "PMA_SWITCH_ENTITY" (...), false gives CREATE TABLE "PMA_SWITCH_ENTITY" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY column is declared, and NOT NULL appears only on columns backed by
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PMA_SWITCH_ENTITY\" (" +
                "\"LEVEL_DEPARTMENT\" INTEGER NOT NULL ," + // 0: levelDepartment
                "\"PILOT_DEPT\" INTEGER NOT NULL ," + // 1: pilotDept
                "\"EXPRESS_PILOT_DEPT\" INTEGER NOT NULL ," + // 2: expressPilotDept
                "\"INTEGRATED_SWITCH\" INTEGER NOT NULL ," + // 3: integratedSwitch
                "\"PULL_IDENTIFY_SWITCH\" INTEGER NOT NULL ," + // 4: pullIdentifySwitch
                "\"NPS_SWITCH\" INTEGER," + // 5: npsSwitch
                "\"ALLOW_CLICK_BILL\" INTEGER," + // 6: allowClickBill
                "\"MOON_CAKE_SWITCH\" INTEGER," + // 7: moonCakeSwitch
                "\"ACROSS_ARRIVE_CHECK\" INTEGER," + // 8: acrossArriveCheck
                "\"ONE_KEY_UNLOAD\" INTEGER," + // 9: oneKeyUnload
                "\"ALL_ORDER\" INTEGER NOT NULL ," + // 10: allOrder
                "\"PRODUCT_VERSION\" INTEGER NOT NULL ," + // 11: productVersion
                "\"LTL_FASE_CITY\" INTEGER NOT NULL ," + // 12: ltlFaseCity
                "\"SKP_RESOURCES\" TEXT," + // 13: skpResources
                "\"CHANNEL_TYPES\" TEXT);"); // 14: channelTypes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PMA_SWITCH_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PmaSwitchEntity entity) {
        // A reused statement still holds the previous entity's values. Because null fields below
        // are skipped rather than bound, clearing first is what leaves those parameters as NULL
        // instead of stale data.
        stmt.clearBindings();
 
        // Parameter index is ordinal plus one, and true binds 1L while false binds 0L.
        stmt.bindLong(1, entity.getLevelDepartment() ? 1L: 0L);
        stmt.bindLong(2, entity.getPilotDept() ? 1L: 0L);
        stmt.bindLong(3, entity.getExpressPilotDept() ? 1L: 0L);
        stmt.bindLong(4, entity.getIntegratedSwitch() ? 1L: 0L);
        stmt.bindLong(5, entity.getPullIdentifySwitch() ? 1L: 0L);
 
        // A null npsSwitch leaves parameter 6 unbound, so the column becomes NULL, which
        // readEntity turns back into null rather than false.
        Boolean npsSwitch = entity.getNpsSwitch();
        if (npsSwitch != null) {
            stmt.bindLong(6, npsSwitch ? 1L: 0L);
        }
 
        Boolean allowClickBill = entity.getAllowClickBill();
        if (allowClickBill != null) {
            stmt.bindLong(7, allowClickBill ? 1L: 0L);
        }
 
        Boolean moonCakeSwitch = entity.getMoonCakeSwitch();
        if (moonCakeSwitch != null) {
            stmt.bindLong(8, moonCakeSwitch ? 1L: 0L);
        }
 
        Boolean acrossArriveCheck = entity.getAcrossArriveCheck();
        if (acrossArriveCheck != null) {
            stmt.bindLong(9, acrossArriveCheck ? 1L: 0L);
        }
 
        Boolean oneKeyUnload = entity.getOneKeyUnload();
        if (oneKeyUnload != null) {
            stmt.bindLong(10, oneKeyUnload ? 1L: 0L);
        }
        stmt.bindLong(11, entity.getAllOrder() ? 1L: 0L);
        // The int product version is widened to long for binding, so any int value fits the
        // INTEGER column unchanged.
        stmt.bindLong(12, entity.getProductVersion());
        stmt.bindLong(13, entity.getLtlFaseCity() ? 1L: 0L);
 
        // A null list leaves the TEXT column NULL. An empty list still goes through the converter
        // and is stored as whatever text it returns.
        List<String> skpResources = entity.getSkpResources();
        if (skpResources != null) {
            stmt.bindString(14, skpResourcesConverter.convertToDatabaseValue(skpResources));
        }
 
        List<String> channelTypes = entity.getChannelTypes();
        if (channelTypes != null) {
            stmt.bindString(15, channelTypesConverter.convertToDatabaseValue(channelTypes));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PmaSwitchEntity entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two overloads must stay identical in index order and null handling.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getLevelDepartment() ? 1L: 0L);
        stmt.bindLong(2, entity.getPilotDept() ? 1L: 0L);
        stmt.bindLong(3, entity.getExpressPilotDept() ? 1L: 0L);
        stmt.bindLong(4, entity.getIntegratedSwitch() ? 1L: 0L);
        stmt.bindLong(5, entity.getPullIdentifySwitch() ? 1L: 0L);
 
        Boolean npsSwitch = entity.getNpsSwitch();
        if (npsSwitch != null) {
            stmt.bindLong(6, npsSwitch ? 1L: 0L);
        }
 
        Boolean allowClickBill = entity.getAllowClickBill();
        if (allowClickBill != null) {
            stmt.bindLong(7, allowClickBill ? 1L: 0L);
        }
 
        Boolean moonCakeSwitch = entity.getMoonCakeSwitch();
        if (moonCakeSwitch != null) {
            stmt.bindLong(8, moonCakeSwitch ? 1L: 0L);
        }
 
        Boolean acrossArriveCheck = entity.getAcrossArriveCheck();
        if (acrossArriveCheck != null) {
            stmt.bindLong(9, acrossArriveCheck ? 1L: 0L);
        }
 
        Boolean oneKeyUnload = entity.getOneKeyUnload();
        if (oneKeyUnload != null) {
            stmt.bindLong(10, oneKeyUnload ? 1L: 0L);
        }
        stmt.bindLong(11, entity.getAllOrder() ? 1L: 0L);
        stmt.bindLong(12, entity.getProductVersion());
        stmt.bindLong(13, entity.getLtlFaseCity() ? 1L: 0L);
 
        List<String> skpResources = entity.getSkpResources();
        if (skpResources != null) {
            stmt.bindString(14, skpResourcesConverter.convertToDatabaseValue(skpResources));
        }
 
        List<String> channelTypes = entity.getChannelTypes();
        if (channelTypes != null) {
            stmt.bindString(15, channelTypesConverter.convertToDatabaseValue(channelTypes));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key can be read from a row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PmaSwitchEntity readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row. Nonzero columns decode as
        // true, so a stored 1 gives true and 0 gives false. Each nullable column is checked with
        // isNull first, because getShort alone cannot tell NULL from 0. The argument order must
        // match the PmaSwitchEntity constructor's parameter order.
        PmaSwitchEntity entity = new PmaSwitchEntity(
            cursor.getShort(offset + 0) != 0, // levelDepartment
            cursor.getShort(offset + 1) != 0, // pilotDept
            cursor.getShort(offset + 2) != 0, // expressPilotDept
            cursor.getShort(offset + 3) != 0, // integratedSwitch
            cursor.getShort(offset + 4) != 0, // pullIdentifySwitch
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // npsSwitch
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // allowClickBill
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // moonCakeSwitch
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // acrossArriveCheck
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // oneKeyUnload
            cursor.getShort(offset + 10) != 0, // allOrder
            cursor.getInt(offset + 11), // productVersion
            cursor.getShort(offset + 12) != 0, // ltlFaseCity
            cursor.isNull(offset + 13) ? null : skpResourcesConverter.convertToEntityProperty(cursor.getString(offset + 13)), // skpResources
            cursor.isNull(offset + 14) ? null : channelTypesConverter.convertToEntityProperty(cursor.getString(offset + 14)) // channelTypes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PmaSwitchEntity entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping and null handling as
        // the constructing readEntity.
        entity.setLevelDepartment(cursor.getShort(offset + 0) != 0);
        entity.setPilotDept(cursor.getShort(offset + 1) != 0);
        entity.setExpressPilotDept(cursor.getShort(offset + 2) != 0);
        entity.setIntegratedSwitch(cursor.getShort(offset + 3) != 0);
        entity.setPullIdentifySwitch(cursor.getShort(offset + 4) != 0);
        // Without the isNull check, a NULL column would be read as a number and turn a missing
        // switch into false.
        entity.setNpsSwitch(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setAllowClickBill(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setMoonCakeSwitch(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setAcrossArriveCheck(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setOneKeyUnload(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setAllOrder(cursor.getShort(offset + 10) != 0);
        entity.setProductVersion(cursor.getInt(offset + 11));
        entity.setLtlFaseCity(cursor.getShort(offset + 12) != 0);
        // Each list is rebuilt from its TEXT column only when the column is not NULL; otherwise
        // the field is set to null.
        entity.setSkpResources(cursor.isNull(offset + 13) ? null : skpResourcesConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setChannelTypes(cursor.isNull(offset + 14) ? null : channelTypesConverter.convertToEntityProperty(cursor.getString(offset + 14)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PmaSwitchEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PmaSwitchEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PmaSwitchEntity entity) {
        // Every entity is reported as keyless, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities may be refreshed in place, which uses the three-argument readEntity.
        return true;
    }
    
}
