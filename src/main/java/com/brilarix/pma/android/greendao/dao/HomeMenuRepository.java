/*
 * Saves and reads HomeMenu rows through the shared greenDAO session, each tied to a user code
 * stored in empCode and looked up by user alone, by user and status in time order, or by user and
 * tag.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.greendao.gen.HomeMenuDao;

import java.util.List;

public class HomeMenuRepository {
    private GreenDaoManager daoManager;

    public HomeMenuRepository(Context context) {
        this.daoManager = GreenDaoManager.getInstance();
        this.daoManager.setContext(context);
    }

    /**
     * Plain insert, so it does not replace an existing row.
     */
    public boolean saveMenu(HomeMenu menu){
        return this.daoManager.getDaoSession().getHomeMenuDao().insert(menu) != -1;
    }

    /**
     * Every entry of the user, of any status, in no set order.
     */
    public List<HomeMenu> findMenus(String userCode) {
        return this.daoManager.getDaoSession().getHomeMenuDao().queryBuilder()
                .where(HomeMenuDao.Properties.empCode.eq(userCode))
                .list();
    }

    /**
     * Only entries with the given status, in ascending time, so in the order they were added.
     */
    public List<HomeMenu> findMenusOrdered(String userCode, int status) {
        return this.daoManager.getDaoSession().getHomeMenuDao().queryBuilder()
                .where(HomeMenuDao.Properties.empCode.eq(userCode),
                        HomeMenuDao.Properties.status.eq(status))
                .orderAsc(HomeMenuDao.Properties.time)
                .list();
    }

    /**
     * unique() gives null when the tag is absent and throws when the user has two entries with it.
     */
    public HomeMenu findMenu(String userCode, String menuTag) {
        return this.daoManager.getDaoSession().getHomeMenuDao().queryBuilder()
                .where(HomeMenuDao.Properties.empCode.eq(userCode),
                        HomeMenuDao.Properties.tag.eq(menuTag)).unique();
    }

    /**
     * A null menu does nothing and returns true; false comes only from a failing update.
     */
    public boolean updateMenu(HomeMenu menu) {
        if (menu != null) {
            try{
                daoManager.getDaoSession().getHomeMenuDao().update(menu);
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
