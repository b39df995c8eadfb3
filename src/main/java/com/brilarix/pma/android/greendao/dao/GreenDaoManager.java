/*
 * Eager singleton that adds nothing to DaoManager; every caller of getInstance shares one instance
 * and its state.
 */
package com.brilarix.pma.android.greendao.dao;

/**
 * 数据库操作类：与 {@link DaoManager} 共用同一个数据库和 DaoSession
 */
public class GreenDaoManager extends DaoManager {

    private static final GreenDaoManager instance = new GreenDaoManager();

    public static GreenDaoManager getInstance() {
        return instance;
    }
}
