/*
 * Stores login results and the lists that come with them through the shared greenDAO session.
 * saveLogin derives a numeric key from the employee code, links the goods and prompt-language
 * lists to it, writes them, and then inserts the login row; the other methods load, replace,
 * update, delete or clear these tables, and hasExpressGoods checks one goods code for a user.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.BigDeptVo;
import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.brilarix.pma.android.entitys.response.ExpressOutFitGoodsVO;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;
import com.brilarix.pma.android.entitys.response.PromptLanguageVO;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.greendao.gen.ExpressOutFitGoodsVODao;
import com.brilarix.pma.android.greendao.gen.LoginVoDao;

import java.util.List;

public class LoginRepository {
    private static final String TAG = LoginRepository.class.getSimpleName();
    private GreenDaoManager daoManager;

    public LoginRepository(Context context) {
        this.daoManager = GreenDaoManager.getInstance();
        this.daoManager.setContext(context);
    }

    public boolean saveLogin(LoginVo vo) {
        // 以工号中的数字作为主键
        long id = Long.parseLong(vo.getUserEntity().getEmpCode().replaceAll("[^0-9]", ""));
        vo.set_id(id);
        // Both child lists are written only when the department info is present.
        if (vo.getBasicDeptInfoEntity() != null) {
            List<ExpressOutFitGoodsVO> expGoodList = vo.getBasicDeptInfoEntity().getExpGoodList();
            String userCodeSign = vo.getUserEntity().getEmpCode();
            if (expGoodList != null && expGoodList.size() > 0) {
                for (int i = 0; i < expGoodList.size(); i++) {
                    expGoodList.get(i).setLoginExpressOutFitGoodsVOID(id);
                    expGoodList.get(i).setPmaUserCodeSign(userCodeSign);
                }
                // Insert-or-replace lets a repeated login rewrite rows with the same key instead
                // of failing.
                daoManager.getDaoSession().getExpressOutFitGoodsVODao().insertOrReplaceInTx(expGoodList);
            }
            List<PromptLanguageVO> promptLanguageList = vo.getBasicDeptInfoEntity().getPromptLanguageList();
            if (promptLanguageList != null && promptLanguageList.size() > 0) {
                for (int i = 0; i < promptLanguageList.size(); i++) {
                    promptLanguageList.get(i).setLoginPromptLanguageVOID(id);
                    promptLanguageList.get(i).setPmaUserCodeSign(userCodeSign);
                }
                daoManager.getDaoSession().getPromptLanguageVODao().insertOrReplaceInTx(promptLanguageList);
            }
        }
        // The login row is a plain insert written after the children and outside any shared
        // transaction, so if it throws the child rows stay stored.
        return this.daoManager.getDaoSession().getLoginVoDao().insert(vo) != -1;
    }

    public LoginVo loadLogin(Long id) {
        return daoManager.getDaoSession().load(LoginVo.class, id);
    }

    /**
     * Replaces rows by key in one transaction; unlike saveLogin it sets no key from the employee
     * code and writes no child lists.
     */
    public boolean saveLogins(final List<LoginVo> logins) {
        try {
            this.daoManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    daoManager.getDaoSession().getLoginVoDao().insertOrReplaceInTx(logins);
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean updateLogin(LoginVo loginVo) {
        try {
            this.daoManager.getDaoSession().update(loginVo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteLogin(LoginVo loginVo) {
        try {
            this.daoManager.getDaoSession().delete(loginVo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Eight tables are emptied one after another without a transaction, so if one deleteAll
     * throws, the tables before it are already empty, the rest keep their rows and the result is
     * false.
     */
    public boolean clearLoginData() {
        try {
            daoManager.getDaoSession().deleteAll(UserEntityVo.class);
            daoManager.getDaoSession().deleteAll(DeptEntityVo.class);
            daoManager.getDaoSession().deleteAll(BigDeptVo.class);
            daoManager.getDaoSession().deleteAll(UsersVo.class);
            daoManager.getDaoSession().deleteAll(PmaSwitchEntity.class);
            daoManager.getDaoSession().deleteAll(ExpressOutFitGoodsVO.class);
            daoManager.getDaoSession().deleteAll(PromptLanguageVO.class);
            daoManager.getDaoSession().deleteAll(LoginVo.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * unique() throws if two rows share the goods code for that user, and the exception reaches
     * the caller.
     */
    public boolean hasExpressGoods(String goodsCode, String userCodeSign) {
        ExpressOutFitGoodsVO goods = this.daoManager.getDaoSession().getExpressOutFitGoodsVODao().queryBuilder()
                .where(ExpressOutFitGoodsVODao.Properties.goodCode.eq(goodsCode),
                        ExpressOutFitGoodsVODao.Properties.pmaUserCodeSign.eq(userCodeSign))
                .unique();
        return goods != null;
    }

    public List<LoginVo> loadAllLogins() {
        return daoManager.getDaoSession().loadAll(LoginVo.class);
    }

    /**
     * sql is the WHERE part appended to greenDAO's select of LoginVo columns, and args fill its ?
     * placeholders in order.
     */
    public List<LoginVo> queryLogins(String sql, String[] args) {
        return daoManager.getDaoSession().queryRaw(LoginVo.class, sql, args);
    }

    public List<LoginVo> findLoginsById(long id) {
        return daoManager.getDaoSession().queryBuilder(LoginVo.class)
                .where(LoginVoDao.Properties.idProperty.eq(id))
                .list();
    }
}
