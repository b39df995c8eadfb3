/*
 * Keeps the logged-in session: the LoginVo is saved through LoginRepository and cached in a static
 * field. Every getter reads through getLoginVo, which fills the cache from the first stored row on
 * first use. Permission checks combine the cached user with repository lookups.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.greendao.dao.LoginRepository;

import java.util.List;

/**
 * 当前登录用户：登录返回的LoginVo存在数据库（LoginVo表），内存里缓存一份。
 */
public class UserManager {

    /**
     * Once set, the cache is not refreshed from storage; only saveLoginVo replaces it.
     */
    private static LoginVo loginVo;

    /**
     * 保存登录信息：替换库里原有的登录数据
     */
    public static void saveLoginVo(LoginVo vo) {
        loginVo = vo;
        LoginRepository repository = new LoginRepository(PMAApplication.appContext);
        // Old login data is cleared before saving, so storage holds a single login and
        // getLoginVo's first row is the current one.
        repository.clearLoginData();
        repository.saveLogin(vo);
    }

    /**
     * 当前登录信息，未登录过返回null
     */
    public static LoginVo getLoginVo() {
        if (loginVo == null) {
            // Loads from storage only while the cache is empty; with no stored rows it stays null
            // and the next call queries again.
            List<LoginVo> list = new LoginRepository(PMAApplication.appContext).loadAllLogins();
            if (list != null && !list.isEmpty()) {
                loginVo = list.get(0);
            }
        }
        return loginVo;
    }

    /** 登录员工 */
    public static UserEntityVo getUserEntity() {
        LoginVo vo = getLoginVo();
        return vo == null ? null : vo.getUserEntity();
    }

    /** 登录部门 */
    public static DeptEntityVo getDeptEntity() {
        LoginVo vo = getLoginVo();
        return vo == null ? null : vo.getDeptEntity();
    }

    /** 部门开关配置（开单开关allowClickBill等） */
    public static PmaSwitchEntity getSwitchConfig() {
        LoginVo vo = getLoginVo();
        return vo == null ? null : vo.getPmaSwitchEntity();
    }

    public static String getToken() {
        LoginVo vo = getLoginVo();
        return vo == null ? null : vo.getToken();
    }

    /** 请求头PMATOKEN：未登录时为空串（OkHttp不接受null请求头） */
    public static String getPmaToken() {
        String token = getToken();
        // Example: before login getToken is null, so the header value is "".
        return token == null ? "" : token;
    }

    /** 本部门员工列表 */
    public static List<UsersVo> getDeptUsers() {
        // Dereferences getLoginVo directly, so these two list getters need a stored login.
        return getLoginVo().getUsers();
    }

    /** 点部员工列表 */
    public static List<UsersVo> getPointDeptUsers() {
        return getLoginVo().getPartnerUsers();
    }

    /** 主管（职位含"主管"或"经理"） */
    public static boolean isManager() {
        UserEntityVo user = getUserEntity();
        String position = user == null ? null : user.getPosition();
        // Substring match: a position such as "区域经理" counts as a manager, and a null position does
        // not.
        return position != null && (position.contains("主管") || position.contains("经理"));
    }

    /**
     * 当前部门是否可开该产品：产品在登录返回的部门可开货物列表里
     */
    public static boolean hasProductPermission(String productCode) {
        UserEntityVo user = getUserEntity();
        if (user == null) {
            return false;
        }
        // The lookup uses the product code together with the employee's code, so with no logged-in
        // user it returns false without querying.
        return new LoginRepository(PMAApplication.appContext).hasExpressGoods(productCode, user.getEmpCode());
    }
}
