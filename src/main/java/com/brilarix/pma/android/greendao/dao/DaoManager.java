/*
 * Holds one lazily opened greenDAO database and session for the whole process. Stores call
 * setContext, then getDaoSession; the first call opens the named database through
 * DatabaseUpgradeHelper and later calls reuse the static master and session. closeDaoSession drops
 * only the session, so the next call builds a new one on the same master.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.greendao.gen.DaoMaster;
import com.brilarix.pma.android.greendao.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 封装数据库操作类
 *
 */
public class DaoManager {

    private static final String TAG = "d";

    private static final String DB_NAME = "brilarix";
    /**
     * Created eagerly; together with the static fields this means every store shares one database
     * and session.
     */
    private static volatile DaoManager instance = new DaoManager();
    private static DaoSession daoSession;
    private static DaoMaster daoMaster;
    private static DaoMaster.UpgradingOpenHelper dbHelper;
    private Context context;

    public static DaoManager getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {

            // Built from the stored context, so setContext must run before the first call.
            DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(
                    context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Calls back with true whether it creates the session or one already exists.
     */
    public void openSession(SessionCallback cb) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();

            if (cb != null) {
                cb.onSessionReady(true);
            }
        } else {
            if (cb != null) {
                cb.onSessionReady(true);
            }
        }
    }

    public interface SessionCallback {
        void onSessionReady(Boolean ok);
    }

    /**
     * 打开sql日志的输出
     */
    public void enableSqlLog() {
        // These are static greenDAO flags, so logging turns on for every query builder in the
        // process.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭所有的操作，数据库开启后，使用完毕要关闭
     */
    public void closeAll() {
        closeDbHelper();
        closeDaoSession();
    }

    public void closeDbHelper() {
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }

    public void closeDaoSession() {
        if (daoSession != null) {
            // Drops the cached entities, so entities loaded later are new instances.
            daoSession.clearAllIdentityScopes();
            daoSession = null;
        }
    }

}
