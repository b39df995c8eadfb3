/*
 * Maps DictionaryEntity objects to and from a four-column table through greenDAO's AbstractDao: a
 * nullable Long key in _id plus three nullable text columns. The Properties ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets must agree. On insert, an unbound
 * _id lets SQLite assign the id, which updateKeyAfterInsert copies back into the entity.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY_ENTITY".
*/
public class DictionaryEntityDao extends AbstractDao<DictionaryEntity, Long> {

    public static final String TABLENAME = "DICTIONARY_ENTITY";

    /**
     * Properties of entity DictionaryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is the column's position, read at offset + n and bound at index n + 1. For
         * example, type has ordinal 3 and binds at index 4.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property valueName = new Property(1, String.class, "valueName", false, "VALUE_NAME");
        public final static Property valueCode = new Property(2, String.class, "valueCode", false, "VALUE_CODE");
        public final static Property type = new Property(3, String.class, "type", false, "TYPE");
    }


    public DictionaryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three text columns allow NULL, so every field can round-trip as null.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VALUE_NAME\" TEXT," + // 1: valueName
                "\"VALUE_CODE\" TEXT," + // 2: valueCode
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictionaryEntity entity) {
        // The statement is reused, and null fields are left unbound. Clearing first makes those
        // fields NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String valueName = entity.getValueName();
        if (valueName != null) {
            stmt.bindString(2, valueName);
        }
 
        String valueCode = entity.getValueCode();
        if (valueCode != null) {
            stmt.bindString(3, valueCode);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictionaryEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String valueName = entity.getValueName();
        if (valueName != null) {
            stmt.bindString(2, valueName);
        }
 
        String valueCode = entity.getValueCode();
        if (valueCode != null) {
            stmt.bindString(3, valueCode);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DictionaryEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull because every field is a reference type. The
        // arguments follow column order.
        DictionaryEntity entity = new DictionaryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // valueName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // valueCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DictionaryEntity entity, int offset) {
        // Refreshes an existing entity in place from the row, using the same column order as the
        // constructor-based read.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValueName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValueCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DictionaryEntity entity, long rowId) {
        // Copies the id SQLite assigned on insert into the entity, so hasKey returns true for it
        // from then on.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DictionaryEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DictionaryEntity entity) {
        // Requires a non-null entity, since the entity is dereferenced directly.
        return entity.get_id() != null;
    }
    

}
