/*
 * Defines the version-75 database schema as one list of entity DAOs and runs that list three ways:
 * creating tables, dropping tables, and registering each DAO for sessions. Apps open the database
 * either through a subclass of SchemaOpenHelper or through openSession, which uses
 * UpgradingOpenHelper. When an open creates a new file, all tables are created. When it upgrades
 * an older one, every table is dropped and then recreated. A DaoMaster wraps the open database and
 * holds one DaoConfig per registered DAO, and each DaoSession it hands out shares that config map
 * and database.
 */
package com.brilarix.pma.android.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 75): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers below pass this value as the database version and the DaoMaster constructor
     * passes it to its superclass. Raising it makes a database stored at a lower version go
     * through onUpgrade the next time it is opened through those helpers.
     */
    public static final int SCHEMA_VERSION = 75;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // This list has to name the same DAOs as dropAllTables and the constructor's
        // registerDaoClass calls. A DAO that is registered but missing here gets no table, so its
        // queries fail. With ifNotExists false, a table that already exists makes the create
        // statement fail instead of being skipped.
        CheckMessageDao.createTable(db, ifNotExists);
        DeryDeliverTaskEntityDao.createTable(db, ifNotExists);
        DeryDeliverWaybillEntityDao.createTable(db, ifNotExists);
        EbayScanEntityDao.createTable(db, ifNotExists);
        HomeMenuDao.createTable(db, ifNotExists);
        InstantNotificationEntityDao.createTable(db, ifNotExists);
        MessageBeanDao.createTable(db, ifNotExists);
        PdaAddressDataDao.createTable(db, ifNotExists);
        PdaCityDataDao.createTable(db, ifNotExists);
        PdaCountyDataDao.createTable(db, ifNotExists);
        PdaDeptDao.createTable(db, ifNotExists);
        PdaExpressPartSalesDeptDataDao.createTable(db, ifNotExists);
        PdaLadingstationDataDao.createTable(db, ifNotExists);
        PdaNationDataDao.createTable(db, ifNotExists);
        PdaProvinceDataDao.createTable(db, ifNotExists);
        PdaTransferDao.createTable(db, ifNotExists);
        PushMessageDao.createTable(db, ifNotExists);
        BigCustomerEntityDao.createTable(db, ifNotExists);
        BigCustomerWayBillEntityDao.createTable(db, ifNotExists);
        BigDeptVoDao.createTable(db, ifNotExists);
        DeptEntityVoDao.createTable(db, ifNotExists);
        ExpressOutFitGoodsVODao.createTable(db, ifNotExists);
        DownBaseDataVerDao.createTable(db, ifNotExists);
        FitOrderListBeanDao.createTable(db, ifNotExists);
        LoginVoDao.createTable(db, ifNotExists);
        DictionaryEntityDao.createTable(db, ifNotExists);
        PmaSwitchEntityDao.createTable(db, ifNotExists);
        PromptLanguageVODao.createTable(db, ifNotExists);
        DeryCrgDetailDTODao.createTable(db, ifNotExists);
        SignExpWaybillEntityDao.createTable(db, ifNotExists);
        SignBigWayBillBeanDao.createTable(db, ifNotExists);
        SignExpAgentSiteBeanDao.createTable(db, ifNotExists);
        SignExpWaybillPickUpEntityDao.createTable(db, ifNotExists);
        SinglePlaneBeanDao.createTable(db, ifNotExists);
        SinglePlaneLogisticsBeanDao.createTable(db, ifNotExists);
        SinglePlaneSerialsBeanDao.createTable(db, ifNotExists);
        TakeStockTaskEntityDao.createTable(db, ifNotExists);
        TakeStockWaybillEntityDao.createTable(db, ifNotExists);
        TransferBeanDao.createTable(db, ifNotExists);
        TruckLoadingNewTaskEntityDao.createTable(db, ifNotExists);
        TruckLoadingNewWaybillEntityDao.createTable(db, ifNotExists);
        UnloadNewPreBillDao.createTable(db, ifNotExists);
        UnloadNewTaskEntityDao.createTable(db, ifNotExists);
        UnloadNewUsersDao.createTable(db, ifNotExists);
        UnloadNewWaybillEntityDao.createTable(db, ifNotExists);
        UserEntityVoDao.createTable(db, ifNotExists);
        UsersVoDao.createTable(db, ifNotExists);
        WaybillTransferBeanDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SignleTicketWaybillEntityDao.createTable(db, ifNotExists);
        SignOrderReturnImageSubmitDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Each DAO issues its own drop for its one table, and the calls run in this order with no
        // shared transaction here. With ifExists true, a table that is absent is skipped rather
        // than raising an error.
        CheckMessageDao.dropTable(db, ifExists);
        DeryDeliverTaskEntityDao.dropTable(db, ifExists);
        DeryDeliverWaybillEntityDao.dropTable(db, ifExists);
        EbayScanEntityDao.dropTable(db, ifExists);
        HomeMenuDao.dropTable(db, ifExists);
        InstantNotificationEntityDao.dropTable(db, ifExists);
        MessageBeanDao.dropTable(db, ifExists);
        PdaAddressDataDao.dropTable(db, ifExists);
        PdaCityDataDao.dropTable(db, ifExists);
        PdaCountyDataDao.dropTable(db, ifExists);
        PdaDeptDao.dropTable(db, ifExists);
        PdaExpressPartSalesDeptDataDao.dropTable(db, ifExists);
        PdaLadingstationDataDao.dropTable(db, ifExists);
        PdaNationDataDao.dropTable(db, ifExists);
        PdaProvinceDataDao.dropTable(db, ifExists);
        PdaTransferDao.dropTable(db, ifExists);
        PushMessageDao.dropTable(db, ifExists);
        BigCustomerEntityDao.dropTable(db, ifExists);
        BigCustomerWayBillEntityDao.dropTable(db, ifExists);
        BigDeptVoDao.dropTable(db, ifExists);
        DeptEntityVoDao.dropTable(db, ifExists);
        ExpressOutFitGoodsVODao.dropTable(db, ifExists);
        DownBaseDataVerDao.dropTable(db, ifExists);
        FitOrderListBeanDao.dropTable(db, ifExists);
        LoginVoDao.dropTable(db, ifExists);
        DictionaryEntityDao.dropTable(db, ifExists);
        PmaSwitchEntityDao.dropTable(db, ifExists);
        PromptLanguageVODao.dropTable(db, ifExists);
        DeryCrgDetailDTODao.dropTable(db, ifExists);
        SignExpWaybillEntityDao.dropTable(db, ifExists);
        SignBigWayBillBeanDao.dropTable(db, ifExists);
        SignExpAgentSiteBeanDao.dropTable(db, ifExists);
        SignExpWaybillPickUpEntityDao.dropTable(db, ifExists);
        SinglePlaneBeanDao.dropTable(db, ifExists);
        SinglePlaneLogisticsBeanDao.dropTable(db, ifExists);
        SinglePlaneSerialsBeanDao.dropTable(db, ifExists);
        TakeStockTaskEntityDao.dropTable(db, ifExists);
        TakeStockWaybillEntityDao.dropTable(db, ifExists);
        TransferBeanDao.dropTable(db, ifExists);
        TruckLoadingNewTaskEntityDao.dropTable(db, ifExists);
        TruckLoadingNewWaybillEntityDao.dropTable(db, ifExists);
        UnloadNewPreBillDao.dropTable(db, ifExists);
        UnloadNewTaskEntityDao.dropTable(db, ifExists);
        UnloadNewUsersDao.dropTable(db, ifExists);
        UnloadNewWaybillEntityDao.dropTable(db, ifExists);
        UserEntityVoDao.dropTable(db, ifExists);
        UsersVoDao.dropTable(db, ifExists);
        WaybillTransferBeanDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SignleTicketWaybillEntityDao.dropTable(db, ifExists);
        SignOrderReturnImageSubmitDao.dropTable(db, ifExists);
    }
    
    /**
     * The constructors fix the version to SCHEMA_VERSION, so subclasses cannot open the file at
     * another version. onUpgrade is left to the subclass, which decides how an older database
     * reaches version 75.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only when the database file has no version yet, so no tables exist and
            // false is enough. An existing table here would mean the file was not fresh, and the
            // create would fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class UpgradingOpenHelper extends SchemaOpenHelper {
        /**
         * Any older stored version, for example 74, is brought to 75 by wiping the data rather
         * than migrating it.
         */
        public UpgradingOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Every upgrade, whatever oldVersion and newVersion are, loses all stored rows in every
         * table.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists must be true here because an older file may lack tables that were added in
            // later versions. For example, a table first defined at version 75 does not exist in a
            // version 74 file, and a plain drop of it would throw.
            dropAllTables(db, true);
            // This reuses onCreate, whose ifNotExists is false. That is valid only because the
            // line before removed every table in the list.
            onCreate(db);
        }
    }

    /**
     * Each call builds a new UpgradingOpenHelper, so opening an older database through this path
     * drops all its data. getWritableDb is where the create or upgrade callback actually runs,
     * before the DaoMaster is built. The session returned uses the Session identity scope from
     * newSession.
     */
    public static DaoSession openSession(Context context, String name) {
        Database db = new UpgradingOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /**
     * The Android SQLiteDatabase is wrapped in greenDAO's StandardDatabase adapter, so every DAO
     * works against the Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps db and the version. Each registerDaoClass call then reads that
        // DAO's table metadata into a DaoConfig stored in daoConfigMap. A session can only serve
        // DAOs registered here, so a new entity must be added to this list as well as to the
        // create and drop lists.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CheckMessageDao.class);
        registerDaoClass(DeryDeliverTaskEntityDao.class);
        registerDaoClass(DeryDeliverWaybillEntityDao.class);
        registerDaoClass(EbayScanEntityDao.class);
        registerDaoClass(HomeMenuDao.class);
        registerDaoClass(InstantNotificationEntityDao.class);
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(PdaAddressDataDao.class);
        registerDaoClass(PdaCityDataDao.class);
        registerDaoClass(PdaCountyDataDao.class);
        registerDaoClass(PdaDeptDao.class);
        registerDaoClass(PdaExpressPartSalesDeptDataDao.class);
        registerDaoClass(PdaLadingstationDataDao.class);
        registerDaoClass(PdaNationDataDao.class);
        registerDaoClass(PdaProvinceDataDao.class);
        registerDaoClass(PdaTransferDao.class);
        registerDaoClass(PushMessageDao.class);
        registerDaoClass(BigCustomerEntityDao.class);
        registerDaoClass(BigCustomerWayBillEntityDao.class);
        registerDaoClass(BigDeptVoDao.class);
        registerDaoClass(DeptEntityVoDao.class);
        registerDaoClass(ExpressOutFitGoodsVODao.class);
        registerDaoClass(DownBaseDataVerDao.class);
        registerDaoClass(FitOrderListBeanDao.class);
        registerDaoClass(LoginVoDao.class);
        registerDaoClass(DictionaryEntityDao.class);
        registerDaoClass(PmaSwitchEntityDao.class);
        registerDaoClass(PromptLanguageVODao.class);
        registerDaoClass(DeryCrgDetailDTODao.class);
        registerDaoClass(SignExpWaybillEntityDao.class);
        registerDaoClass(SignBigWayBillBeanDao.class);
        registerDaoClass(SignExpAgentSiteBeanDao.class);
        registerDaoClass(SignExpWaybillPickUpEntityDao.class);
        registerDaoClass(SinglePlaneBeanDao.class);
        registerDaoClass(SinglePlaneLogisticsBeanDao.class);
        registerDaoClass(SinglePlaneSerialsBeanDao.class);
        registerDaoClass(TakeStockTaskEntityDao.class);
        registerDaoClass(TakeStockWaybillEntityDao.class);
        registerDaoClass(TransferBeanDao.class);
        registerDaoClass(TruckLoadingNewTaskEntityDao.class);
        registerDaoClass(TruckLoadingNewWaybillEntityDao.class);
        registerDaoClass(UnloadNewPreBillDao.class);
        registerDaoClass(UnloadNewTaskEntityDao.class);
        registerDaoClass(UnloadNewUsersDao.class);
        registerDaoClass(UnloadNewWaybillEntityDao.class);
        registerDaoClass(UserEntityVoDao.class);
        registerDaoClass(UsersVoDao.class);
        registerDaoClass(WaybillTransferBeanDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SignleTicketWaybillEntityDao.class);
        registerDaoClass(SignOrderReturnImageSubmitDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, loading the same key twice within one session returns the same
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example IdentityScopeType.None to get a fresh
        // object on every load. The session still shares this master's database and config map.
        return new DaoSession(db, type, daoConfigMap);
    }

}
