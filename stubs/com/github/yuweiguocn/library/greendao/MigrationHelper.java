// Stand-in for yuweiguocn GreenDaoUpgradeHelper's MigrationHelper (JitPack only, not on Maven Central): keeps the rows of the given DAOs' tables across a schema upgrade.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds each DAO's table while keeping its rows: migrate copies every existing table into a
 * "_TEMP" table, re-creates the schema, then inserts back the columns that both tables share,
 * fills new NOT NULL columns with '' for TEXT types and 0 otherwise, and drops the temp table.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Copies each DAO table to a temp table, drops and re-creates the tables (through the listener,
     * or each DAO's static dropTable/createTable when it is null), then copies back the columns the
     * old and new tables share.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            if (tableExists(db, table)) {
                db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        if (listener != null) {
            listener.onDropAllTables(db, true);
            listener.onCreateAllTables(db, false);
        } else {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                invokeStatic(daoClass, "dropTable", db, true);
                invokeStatic(daoClass, "createTable", db, false);
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            String temp = table + TEMP_SUFFIX;
            // A table that did not exist before the upgrade has no temp copy, so it stays empty.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columns(db, temp, null);
            List<String> notNull = new ArrayList<>();
            List<String> types = new ArrayList<>();
            List<String> newColumns = columns(db, table, new List[]{notNull, types});
            List<String> into = new ArrayList<>();
            List<String> select = new ArrayList<>();
            for (int i = 0; i < newColumns.size(); i++) {
                String column = newColumns.get(i);
                if (oldColumns.contains(column)) {
                    into.add("\"" + column + "\"");
                    select.add("\"" + column + "\"");
                } else if ("1".equals(notNull.get(i))) {
                    // A NOT NULL column the old table lacked gets its type's empty value.
                    into.add("\"" + column + "\"");
                    select.add(types.get(i).toUpperCase().contains("TEXT") ? "''" : "0");
                }
            }
            if (!into.isEmpty()) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                        + TextUtils.join(",", select) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static String tableName(Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("No TABLENAME in " + daoClass.getName(), e);
        }
    }

    private static void invokeStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new IllegalStateException(method + " failed for " + daoClass.getName(), e);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Column names of a table; extra[0] gets each column's notnull flag, extra[1] its type. */
    @SuppressWarnings("unchecked")
    private static List<String> columns(Database db, String table, List[] extra) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
                if (extra != null) {
                    extra[0].add(cursor.getString(cursor.getColumnIndex("notnull")));
                    extra[1].add(cursor.getString(cursor.getColumnIndex("type")));
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
