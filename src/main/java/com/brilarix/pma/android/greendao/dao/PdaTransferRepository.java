/*
 * Wraps the PdaTransfer table of the greenDAO session obtained through GreenDaoManager. Bulk
 * insert and bulk delete each run inside one transaction, two lookups return a single row by an
 * exact column match, and a clear-all empties the table. The write methods print the stack trace
 * and return false instead of throwing, while the lookups let exceptions reach the caller.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.PdaTransfer;
import com.brilarix.pma.android.greendao.gen.PdaTransferDao;

import java.util.List;

/**
 * PDA支持的互转
 *
 */
public class PdaTransferRepository {

    private final static String TAG = "x";

    private GreenDaoManager dbManager;

    /**
     * The context is handed to the manager before any DAO call, because every method below reaches
     * the table through dbManager.getDaoSession().
     */
    public PdaTransferRepository(Context context) {
        dbManager = GreenDaoManager.getInstance();
        dbManager.setContext(context);
    }

    public boolean insertTransfers(final List<PdaTransfer> transfers) {
        boolean result = true;
        try {
            // runInTx wraps the bulk insert, so a failure partway through rolls back the whole
            // list; the exception propagates out of runInTx into the catch, which yields false.
            dbManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    dbManager.getDaoSession().getPdaTransferDao().insertInTx(transfers);
                }
            });
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public PdaTransfer findByKey(String uniqueIdentifier) {
        // unique() returns null when no row matches and throws when more than one row does, so
        // callers must handle a null result.
        return dbManager.getDaoSession().queryBuilder(PdaTransfer.class)
                .where(PdaTransferDao.Properties.uniqueIdentifierProperty.eq(uniqueIdentifier))
                .unique();
    }

    /**
     * transferCode is compared against nameProperty, so the lookup matches on that column.
     */
    public PdaTransfer findByCode(String transferCode) {
        return dbManager.getDaoSession().queryBuilder(PdaTransfer.class)
                .where(PdaTransferDao.Properties.nameProperty.eq(transferCode))
                .unique();
    }


    public boolean deleteTransfers(final List<PdaTransfer> transfers) {
        boolean result = true;
        try {
            dbManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    dbManager.getDaoSession().getPdaTransferDao().deleteInTx(transfers);
                }
            });
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public boolean deleteAll14() {
        boolean result = true;
        try {
            // deleteAll runs without an explicit runInTx; like the other writes, a failure maps to
            // false.
            dbManager.getDaoSession().deleteAll(PdaTransfer.class);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
}
