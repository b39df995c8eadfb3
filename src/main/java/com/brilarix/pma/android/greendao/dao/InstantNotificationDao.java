/*
 * Thin subclass of InstantNotificationRepository whose delete forwards to deleteNotification and
 * returns that result unchanged.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.InstantNotificationEntity;

/**
 * 即时通知数据操作类，操作同 {@link InstantNotificationRepository}
 */
public class InstantNotificationDao extends InstantNotificationRepository {

    public InstantNotificationDao(Context context) {
        super(context);
    }

    /**
     * 删除一条通知
     */
    public boolean delete(InstantNotificationEntity entity) {
        return deleteNotification(entity);
    }
}
