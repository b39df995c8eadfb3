/*
 * Stores and loads DeptEntityVo objects in the DEPT_ENTITY_VO table through greenDAO's
 * AbstractDao. The base class calls bindValues to fill insert and update statements, and
 * readEntity to build or refill objects from query cursors. Column order is shared by four places:
 * the Properties ordinals, the CREATE TABLE list, the bind indexes (ordinal + 1) and the cursor
 * reads (offset + ordinal). A change to one of them must be made in all four. The table has no key
 * column, so the key type is Void and every key method reports that there is no key.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.DeptEntityVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEPT_ENTITY_VO" ({@link DeptEntityVo}).
 */
public class DeptEntityVoDao extends AbstractDao<DeptEntityVo, Void> {

    /**
     * Must match the quoted table name written into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "DEPT_ENTITY_VO";

    /**
     * Properties of entity DeptEntityVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; false
         * here and on every property means none of them is a key. Ordinal 0 is read at cursor
         * offset + 0 and bound at statement index 1.
         */
        public final static Property DeptCode = new Property(0, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property DeptName = new Property(1, String.class, "deptName", false, "DEPT_NAME");
        public final static Property ProvCode = new Property(2, String.class, "provCode", false, "PROV_CODE");
        public final static Property ProvName = new Property(3, String.class, "provName", false, "PROV_NAME");
        public final static Property CityCode = new Property(4, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(5, String.class, "cityName", false, "CITY_NAME");
        public final static Property CountyCode = new Property(6, String.class, "countyCode", false, "COUNTY_CODE");
        public final static Property CountyName = new Property(7, String.class, "countyName", false, "COUNTY_NAME");
        public final static Property AreaCode = new Property(8, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AreaName = new Property(9, String.class, "areaName", false, "AREA_NAME");
        /**
         * Boxed Boolean, so null is allowed; it is kept in an INTEGER column as 1 or 0.
         */
        public final static Property LeagueSaledept = new Property(10, Boolean.class, "leagueSaledept", false, "LEAGUE_SALEDEPT");
        public final static Property ParentOrgCode = new Property(11, String.class, "parentOrgCode", false, "PARENT_ORG_CODE");
    }


    /**
     * Neither constructor keeps the session in a field, and there is no attachEntity override, so
     * loaded entities get no session from this DAO.
     */
    public DeptEntityVoDao(DaoConfig config) {
        super(config);
    }
    
    public DeptEntityVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL reads "CREATE TABLE IF NOT EXISTS ...", so calling it on an existing
        // table does nothing; with false SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has PRIMARY KEY or NOT NULL, so every column may hold NULL and rows have only
        // SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPT_ENTITY_VO\" (" + //
                "\"DEPT_CODE\" TEXT," + // 0: deptCode
                "\"DEPT_NAME\" TEXT," + // 1: deptName
                "\"PROV_CODE\" TEXT," + // 2: provCode
                "\"PROV_NAME\" TEXT," + // 3: provName
                "\"CITY_CODE\" TEXT," + // 4: cityCode
                "\"CITY_NAME\" TEXT," + // 5: cityName
                "\"COUNTY_CODE\" TEXT," + // 6: countyCode
                "\"COUNTY_NAME\" TEXT," + // 7: countyName
                "\"AREA_CODE\" TEXT," + // 8: areaCode
                "\"AREA_NAME\" TEXT," + // 9: areaName
                "\"LEAGUE_SALEDEPT\" INTEGER," + // 10: leagueSaledept
                "\"PARENT_ORG_CODE\" TEXT);"); // 11: parentOrgCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPT_ENTITY_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DeptEntityVo entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so clearing first makes each skipped index NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based: property ordinal 0 (deptCode) binds to index 1, and ordinal 11
        // binds to index 12.
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(1, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(2, deptName);
        }
 
        String provCode = entity.getProvCode();
        if (provCode != null) {
            stmt.bindString(3, provCode);
        }
 
        String provName = entity.getProvName();
        if (provName != null) {
            stmt.bindString(4, provName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(7, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(8, countyName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(9, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(10, areaName);
        }
 
        // true binds 1, false binds 0, and null leaves index 11 unbound, which stores NULL after
        // clearBindings.
        Boolean leagueSaledept = entity.getLeagueSaledept();
        if (leagueSaledept != null) {
            stmt.bindLong(11, leagueSaledept ? 1L: 0L);
        }
 
        String parentOrgCode = entity.getParentOrgCode();
        if (parentOrgCode != null) {
            stmt.bindString(12, parentOrgCode);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DeptEntityVo entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the two must
        // bind the same indexes in the same way.
        stmt.clearBindings();
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(1, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(2, deptName);
        }
 
        String provCode = entity.getProvCode();
        if (provCode != null) {
            stmt.bindString(3, provCode);
        }
 
        String provName = entity.getProvName();
        if (provName != null) {
            stmt.bindString(4, provName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(7, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(8, countyName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(9, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(10, areaName);
        }
 
        Boolean leagueSaledept = entity.getLeagueSaledept();
        if (leagueSaledept != null) {
            stmt.bindLong(11, leagueSaledept ? 1L: 0L);
        }
 
        String parentOrgCode = entity.getParentOrgCode();
        if (parentOrgCode != null) {
            stmt.bindString(12, parentOrgCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }    

    @Override
    public DeptEntityVo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row. Each column is
        // checked with isNull so that SQL NULL becomes Java null.
        DeptEntityVo entity = new DeptEntityVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deptCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deptName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // provCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // provName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cityName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // countyCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countyName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // areaCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // areaName
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // leagueSaledept
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // parentOrgCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeptEntityVo entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor form,
        // overwriting every field, including with null.
        entity.setDeptCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeptName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCountyCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreaCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAreaName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Stored 1 gives true, 0 gives false, and NULL gives null.
        entity.setLeagueSaledept(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setParentOrgCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }
    
    /**
     * The row id from the insert is discarded because the entity has no key field to take it.
     */
    @Override
    protected Void updateKeyAfterInsert(DeptEntityVo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DeptEntityVo entity) {
        // Always null, whatever the entity holds.
        return null;
    }

    @Override
    public boolean hasKey(DeptEntityVo entity) {
        // Always false, so no entity is ever treated as already having a key.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Fixed as true and final, so subclasses cannot turn off entity updates.
        return true;
    }
}
