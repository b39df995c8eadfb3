/*
 * Chooses which department code or name to show for a logged-in user. If the user's own department
 * name contains "点部", the parent department from getBigDept() is used when one is present;
 * otherwise the user's own department is used. Both public methods apply the same rule through
 * isOutletDept.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.LoginVo;

/***
 * 判断当前登录的部门类型. 获取正确的部门信息.
 */


public class LoginDeptUtils {

    /***
     * 获取登录部门的部门编码 如果为点部 则返回大部门的编码
     *
     * @param loginVo LoginVo
     * @return 部门编码
     */

    public static String getDeptCode3(LoginVo loginVo) {
        String deptCode = "";
        // The trimmed name is used only for the check. getDeptEntity() and its name must be
        // non-null, or a NullPointerException is thrown before any fallback can apply.
        String deptName = loginVo.getDeptEntity().getDeptName().trim();

        if (isOutletDept(deptName)) { //判断用户是否是点部
            // An outlet user with no parent department falls back to their own code, so the result
            // is never the initial empty string when the entity has a code.
            if (loginVo.getBigDept() != null) {
                deptCode = loginVo.getBigDept().getDeptCode();
            } else {
                deptCode = loginVo.getDeptEntity().getDeptCode();
            }

        } else {
            deptCode = loginVo.getDeptEntity().getDeptCode();
        }
        return deptCode;
    }

    /***
     * 获取登录部门的部门名称 如果为点部 则返回大部门名称
     *
     * @param loginVo LoginVo
     * @return 部门名称
     */
    public static String getDeptName2(LoginVo loginVo) {
        String deptName = loginVo.getDeptEntity().getDeptName().trim();
        // The name returned below is the untrimmed original, not the trimmed copy used for the
        // check.
        String showName ;
        if (isOutletDept(deptName)) { //判断用户是否是点部
            if (loginVo.getBigDept() != null) {
                showName = loginVo.getBigDept().getDeptName();
            } else {
                showName = loginVo.getDeptEntity().getDeptName();
            }

        } else {
            showName = loginVo.getDeptEntity().getDeptName();
        }
        return showName;
    }

    /**
     * This is a substring test, so the marker can appear anywhere in the name. For example, a name
     * ending in "点部" and one with "点部" in the middle both count.
     */
    private static boolean isOutletDept(String deptName) {
        if (deptName.contains("点部")) {
            return true;
        }
        else {
            return false;
        }
    }
}
