/*
 * Maps PromptLanguageVO objects to the PROMPT_LANGUAGE_VO table through greenDAO's AbstractDao,
 * with an autoincrement _id column as the key. bindValues writes fields by ordinal plus one, and
 * readEntity reads them back by offset plus ordinal. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity. findByLoginId builds one parameterized query on first use,
 * caches it in loginQuery, and reuses it through per-thread copies that get their parameter on
 * each call.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.PromptLanguageVO;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "PROMPT_LANGUAGE_VO".
 */
public class PromptLanguageVODao extends AbstractDao<PromptLanguageVO, Long> {

    public static final String TABLENAME = "PROMPT_LANGUAGE_VO";

    /**
     * Properties of entity PromptLanguageVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in the _id column as a nullable Long so that a new entity
         * can carry no id until it is inserted.
         */
        public final static Property primaryKey = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Declared as primitive long, so the column is NOT NULL and always bound.
         */
        public final static Property loginPromptLanguageVoId = new Property(1, long.class, "LoginPromptLanguageVOID", false, "LOGIN_PROMPT_LANGUAGE_VOID");
        /**
         * The column is UNIQUE, so inserting a second row with the same non-null customer code
         * violates the constraint. Several NULL codes are allowed by SQLite.
         */
        public final static Property customerCode = new Property(2, String.class, "customerCode", false, "CUSTOMER_CODE");
        public final static Property promptLanguage = new Property(3, String.class, "promptLanguage", false, "PROMPT_LANGUAGE");
        public final static Property flag = new Property(4, String.class, "flag", false, "FLAG");
        public final static Property pmaUserCodeSign = new Property(5, String.class, "pmaUserCodeSign", false, "PMA_USER_CODE_SIGN");
    }

    /**
     * Built lazily by findByLoginId under the DAO's lock and then reused for every call.
     */
    private Query<PromptLanguageVO> loginQuery;

    public PromptLanguageVODao(DaoConfig config) {
        super(config);
    }
    
    public PromptLanguageVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new, increasing row id
        // when _id is NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMPT_LANGUAGE_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"LOGIN_PROMPT_LANGUAGE_VOID\" INTEGER NOT NULL ," + // 1: loginPromptLanguageVoId
                "\"CUSTOMER_CODE\" TEXT UNIQUE ," + // 2: customerCode
                "\"PROMPT_LANGUAGE\" TEXT," + // 3: promptLanguage
                "\"FLAG\" TEXT," + // 4: flag
                "\"PMA_USER_CODE_SIGN\" TEXT);"); // 5: pmaUserCodeSign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMPT_LANGUAGE_VO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PromptLanguageVO entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so the database generates the key. A set id inserts
        // or updates with that exact key.
        Long primaryKey = entity.get_id();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getLoginPromptLanguageVOID());
 
        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            // Skipped when null, so the UNIQUE constraint applies only to non-null codes.
            stmt.bindString(3, customerCode);
        }
 
        String promptLanguage = entity.getPromptLanguage();
        if (promptLanguage != null) {
            stmt.bindString(4, promptLanguage);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(5, flag);
        }
 
        String pmaUserCodeSign = entity.getPmaUserCodeSign();
        if (pmaUserCodeSign != null) {
            stmt.bindString(6, pmaUserCodeSign);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromptLanguageVO entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement, and it
        // must stay in step with it.
        stmt.clearBindings();
 
        Long primaryKey = entity.get_id();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getLoginPromptLanguageVOID());
 
        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            stmt.bindString(3, customerCode);
        }
 
        String promptLanguage = entity.getPromptLanguage();
        if (promptLanguage != null) {
            stmt.bindString(4, promptLanguage);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(5, flag);
        }
 
        String pmaUserCodeSign = entity.getPmaUserCodeSign();
        if (pmaUserCodeSign != null) {
            stmt.bindString(6, pmaUserCodeSign);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, returning null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PromptLanguageVO readEntity(Cursor cursor, int offset) {
        // Argument order must match the PromptLanguageVO constructor. Every nullable column is
        // checked with isNull before it is read.
        PromptLanguageVO entity = new PromptLanguageVO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // loginPromptLanguageVoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customerCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // promptLanguage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // flag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // pmaUserCodeSign
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PromptLanguageVO entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructing
        // readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginPromptLanguageVOID(cursor.getLong(offset + 1));
        entity.setCustomerCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPromptLanguage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPmaUserCodeSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PromptLanguageVO entity, long rowId) {
        // Writes the generated id back into the entity. For example, inserting with a null _id
        // that SQLite assigns row id 7 sets _id to 7 and returns 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PromptLanguageVO entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PromptLanguageVO entity) {
        // Unlike getKey, this does not guard against a null entity.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Returns the entries whose LOGIN_PROMPT_LANGUAGE_VOID equals the given id. */
    public List<PromptLanguageVO> findByLoginId(long loginId) {
        // The lock ensures that only one thread builds and stores the shared query.
        synchronized (this) {
            if (loginQuery == null) {
                QueryBuilder<PromptLanguageVO> queryBuilder = queryBuilder();
                // null is only a placeholder for parameter 0. The real id is set on each call
                // through setParameter.
                queryBuilder.where(Properties.loginPromptLanguageVoId.eq(null));
                loginQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance for the calling thread, so setting its parameter
        // does not affect queries running on other threads. The shared loginQuery itself is never
        // given a value.
        Query<PromptLanguageVO> query = loginQuery.forCurrentThread();
        query.setParameter(0, loginId);
        // Returns every matching row, or an empty list when none match.
        return query.list();
    }

}
