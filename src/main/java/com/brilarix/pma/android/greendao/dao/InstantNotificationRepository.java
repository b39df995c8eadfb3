/*
 * Stores notification rows per user code through the shared greenDAO session, found by waybill
 * number or by error tag and listed newest scan first. Updates and deletes catch exceptions, print
 * them and return false, while saving and the queries let exceptions reach the caller.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.greendao.gen.InstantNotificationEntityDao;

import java.util.List;

public class InstantNotificationRepository {
    private static final String TAG = InstantNotificationRepository.class.getSimpleName();
    private GreenDaoManager daoManager;

    public InstantNotificationRepository(Context context) {
        this.daoManager = GreenDaoManager.getInstance();
        this.daoManager.setContext(context);
    }


    /**
     * The user code is set on the caller's entity before the insert, and the result compares the
     * returned row id to -1.
     */
    public boolean saveWithUserCode(InstantNotificationEntity entity, String userCode) {
        entity.setUserCodeSign(userCode);
        return this.daoManager.getDaoSession().getInstantNotificationEntityDao().insert(entity) != -1;
    }


    /**
     * unique() gives null when no row matches and throws when the user has two rows for one
     * waybill.
     */
    public InstantNotificationEntity findNotification(String userCode, String waybillNo) {
        return this.daoManager.getDaoSession().getInstantNotificationEntityDao().queryBuilder()
                .where(InstantNotificationEntityDao.Properties.userCodeSignProperty.eq(userCode),
                        InstantNotificationEntityDao.Properties.waybillNoProperty.eq(waybillNo))
                .unique();
    }

    /**
     * Counted in SQL, without loading the rows.
     */
    public long countNotifications(String userCode) {
        return this.daoManager.getDaoSession().getInstantNotificationEntityDao().queryBuilder()
                .where(InstantNotificationEntityDao.Properties.userCodeSignProperty.eq(userCode))
                .count();
    }


    /**
     * Latest waybillScanTime first.
     */
    public List<InstantNotificationEntity> listNotifications(String userCode) {
        return this.daoManager.getDaoSession().getInstantNotificationEntityDao().queryBuilder()
                .where(InstantNotificationEntityDao.Properties.userCodeSignProperty.eq(userCode))
                .orderDesc(InstantNotificationEntityDao.Properties.waybillScanTimeProperty)
                .list();
    }

    /**
     * Exact match on errTag, with no ordering.
     */
    public List<InstantNotificationEntity> listByTag(String userCode, String errTag) {
        return daoManager.getDaoSession().getInstantNotificationEntityDao().queryBuilder()
                .where(InstantNotificationEntityDao.Properties.userCodeSignProperty.eq(userCode),
                        InstantNotificationEntityDao.Properties.errTagProperty.eq(errTag))
                .list();
    }

    /**
     * The row to change is matched by the entity's key.
     */
    public boolean updateNotification(InstantNotificationEntity entity) {
        try {
            this.daoManager.getDaoSession().getInstantNotificationEntityDao().update(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteNotification(InstantNotificationEntity entity) {
        try {
            this.daoManager.getDaoSession().getInstantNotificationEntityDao().delete(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * All entities are deleted in one transaction, so if one delete fails none are removed and the
     * result is false.
     */
    public boolean deleteNotifications(List<InstantNotificationEntity> entities) {
        try {
            this.daoManager.getDaoSession().getInstantNotificationEntityDao().deleteInTx(entities);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
