/*
 * Defines the salary screen's view and presenter pair: the presenter loads one employee's salary
 * for a month given as a string, and the view receives the resulting record to display.
 */
package com.brilarix.pma.android.ui.Mime.salary;

import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.entitys.response.EmployeeSalaryRespDTO;
import com.brilarix.pma.android.entitys.response.LoginVo;

public interface SalaryContract {
    interface SalaryView extends BaseView {
        void showSalary(EmployeeSalaryRespDTO salaryRespDTO);

    }

    interface SalaryPresenter extends Releasable {
        void loadSalary(LoginVo loginVo,String date);
    }
}
