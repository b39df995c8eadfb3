package com.brilarix.pma.android.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.greendao.dao.DatabaseUpgradeHelper;
import com.brilarix.pma.android.greendao.gen.DaoMaster;
import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.SearchHistoryDao;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The local database: opened as the launcher does, and upgraded as DatabaseUpgradeHelper does. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // DaoManager keeps its master and session in static fields; start each test without them.
        DaoManager.getInstance().closeAll();
        Field master = DaoManager.class.getDeclaredField("daoMaster");
        master.setAccessible(true);
        master.set(null, null);
    }

    @Test
    public void launcherOpensFreshDatabaseAtSchema75() {
        final Boolean[] ready = new Boolean[1];
        DaoManager.getInstance().setContext(app);
        DaoManager.getInstance().openSession(new DaoManager.SessionCallback() {
            @Override
            public void onSessionReady(Boolean ok) {
                ready[0] = ok;
            }
        });
        assertEquals(Boolean.TRUE, ready[0]);
        assertTrue(app.getDatabasePath("brilarix").exists());
        Database db = DaoManager.getInstance().getDaoSession().getDatabase();
        android.database.Cursor cursor = db.rawQuery("PRAGMA user_version", null);
        cursor.moveToFirst();
        assertEquals(DaoMaster.SCHEMA_VERSION, cursor.getInt(0));
        assertEquals(75, cursor.getInt(0));
        cursor.close();
        // every registered DAO has its table
        assertEquals(0, DaoManager.getInstance().getDaoSession().getSignleTicketWaybillEntityDao().count());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getBigCustomerEntityDao().count());
    }

    @Test
    public void upgradeFromOlderSchemaKeepsRows() {
        // An install at schema 74 whose SEARCH_HISTORY table had no TIME column yet.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("upgrade-test"), null);
        old.execSQL("CREATE TABLE \"SEARCH_HISTORY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"EMP_CODE\" TEXT,\"WAYBILL_NO\" TEXT,\"TYPE\" TEXT)");
        old.execSQL("INSERT INTO SEARCH_HISTORY (EMP_CODE, WAYBILL_NO, TYPE) VALUES (?, ?, ?)",
                new Object[]{"10086", "WB123456", "1"});
        old.setVersion(74);
        old.close();

        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(app, "upgrade-test", null);
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        List<SearchHistory> rows = session.getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.empCode.eq("10086")).list();
        assertEquals(1, rows.size());
        assertEquals("WB123456", rows.get(0).getWaybillNo());
        // tables the old schema lacked now exist
        assertEquals(0, session.getPdaTransferDao().count());
        helper.close();
    }
}
