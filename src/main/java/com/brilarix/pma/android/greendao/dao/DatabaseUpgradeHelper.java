/*
 * Rebuilds the greenDAO schema when the stored database version is older than the generated one,
 * keeping the rows of a fixed list of tables. onUpgrade passes MigrationHelper.migrate an
 * anonymous listener that supplies the generated DaoMaster create and drop routines. Together with
 * that listener it passes the DAO classes whose table data is to be preserved. The library then
 * saves those tables, drops and recreates the schema through the listener, and restores the saved
 * rows. The elapsed time of the whole step is measured with System.nanoTime and logged under the
 * greenDAO tag.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.brilarix.pma.android.greendao.gen.BigCustomerEntityDao;
import com.brilarix.pma.android.greendao.gen.BigCustomerWayBillEntityDao;
import com.brilarix.pma.android.greendao.gen.BigDeptVoDao;
import com.brilarix.pma.android.greendao.gen.DaoMaster;
import com.brilarix.pma.android.greendao.gen.DeptEntityVoDao;
import com.brilarix.pma.android.greendao.gen.DeryDeliverTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.DeryDeliverWaybillEntityDao;
import com.brilarix.pma.android.greendao.gen.EbayScanEntityDao;
import com.brilarix.pma.android.greendao.gen.ExpressOutFitGoodsVODao;
import com.brilarix.pma.android.greendao.gen.FitOrderListBeanDao;
import com.brilarix.pma.android.greendao.gen.HomeMenuDao;
import com.brilarix.pma.android.greendao.gen.LoginVoDao;
import com.brilarix.pma.android.greendao.gen.MessageBeanDao;
import com.brilarix.pma.android.greendao.gen.PmaSwitchEntityDao;
import com.brilarix.pma.android.greendao.gen.PromptLanguageVODao;
import com.brilarix.pma.android.greendao.gen.SearchHistoryDao;
import com.brilarix.pma.android.greendao.gen.SinglePlaneBeanDao;
import com.brilarix.pma.android.greendao.gen.SinglePlaneLogisticsBeanDao;
import com.brilarix.pma.android.greendao.gen.SinglePlaneSerialsBeanDao;
import com.brilarix.pma.android.greendao.gen.TakeStockTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TakeStockWaybillEntityDao;
import com.brilarix.pma.android.greendao.gen.TransferBeanDao;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewWaybillEntityDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewPreBillDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewUsersDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewWaybillEntityDao;
import com.brilarix.pma.android.greendao.gen.UserEntityVoDao;
import com.brilarix.pma.android.greendao.gen.UsersVoDao;
import com.brilarix.pma.android.greendao.gen.WaybillTransferBeanDao;
import com.brilarix.pma.android.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级：迁移下列表的数据
 */
public class DatabaseUpgradeHelper extends DaoMaster.SchemaOpenHelper
{
    private static final String TAG = "greenDAO";

    /**
     * Passes the file name and cursor factory to the generated SchemaOpenHelper, which opens or
     * creates the database and calls onUpgrade when the stored schema version is lower than the
     * one DaoMaster declares.
     */
    public DatabaseUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory);
    }

    /**
     * Neither oldVersion nor newVersion is read, so every upgrade runs the same full migration,
     * whether the schema moved by one version or several.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion)
    {
        // nanoTime has meaning only as a difference, which is why the last log line subtracts this
        // start value from the end value.
        long currentTime = System.nanoTime();
        LogUtils.log(TAG, "===========onUpgrade-开始升级===========当前时间--" + currentTime);
        // The listener is how the migration reaches the schema: the listed tables' data is saved
        // first, then onDropAllTables and onCreateAllTables run, then the saved rows are copied
        // into the new tables.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener()
        {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists)
            {
                // The migration library decides ifNotExists; DaoMaster.createAllTables issues the
                // CREATE statements for every entity in the generated schema.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists)
            {
                // Drops every table of the generated schema, not only the listed ones, so rows in
                // tables missing from the list do not survive the upgrade.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SinglePlaneBeanDao.class, SinglePlaneLogisticsBeanDao.class,
                SinglePlaneSerialsBeanDao.class, TransferBeanDao.class, WaybillTransferBeanDao.class,
                FitOrderListBeanDao.class, MessageBeanDao.class, BigCustomerEntityDao.class,
                BigCustomerWayBillEntityDao.class, TruckLoadingNewTaskEntityDao.class,
                TruckLoadingNewWaybillEntityDao.class, UnloadNewTaskEntityDao.class,
                UnloadNewWaybillEntityDao.class, UnloadNewUsersDao.class,
                UnloadNewPreBillDao.class, TakeStockTaskEntityDao.class,
                TakeStockWaybillEntityDao.class, LoginVoDao.class, UserEntityVoDao.class,
                DeptEntityVoDao.class, UsersVoDao.class, BigDeptVoDao.class,
                PmaSwitchEntityDao.class, ExpressOutFitGoodsVODao.class,
                PromptLanguageVODao.class, SearchHistoryDao.class, HomeMenuDao.class,
                DeryDeliverTaskEntityDao.class, DeryDeliverWaybillEntityDao.class,
                EbayScanEntityDao.class);
        // A run that starts at 1,000,000 ns and ends at 251,000,000 ns logs a difference of
        // 250,000,000, which is 250 ms; the logged value stays in raw nanoseconds.
        long endTime = System.nanoTime();
        LogUtils.log(TAG, "===========数据库升级结束===========结束时间--" + endTime);
        LogUtils.log(TAG, "数据库升级时间差==" + (endTime - currentTime));
    }
}
