/*
 * Shows the logged-in employee's name, employee code, position and department on a card screen.
 * onCreate sets the layout that holds the four TextViews. initViews sets the title and toolbar,
 * then fills those views from the user and department that UserManager keeps.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.workCard;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.utils.UserManager;

/**
 * 工牌：当前登录员工的姓名、工号、职位和所属部门
 */
public class WorkCardActivity extends WrapperBaseActivity {

    /**
     * Filled by WorkCardActivity$$ViewBinder from the matching id, so these fields must stay
     * visible to that class and must not be private.
     */
    @Bind(R.id.tv_workcard_name)
    TextView tvName;
    @Bind(R.id.tv_workcard_code)
    TextView tvCode;
    @Bind(R.id.tv_workcard_position)
    TextView tvPosition;
    @Bind(R.id.tv_workcard_dept)
    TextView tvDept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_card);
    }

    @Override
    public void initViews() {
        setTitleText("我的工牌");
        initToolbar(false);
        UserEntityVo user = UserManager.getUserEntity();
        DeptEntityVo dept = UserManager.getDeptEntity();
        // A null user or department leaves the matching views as the layout defines them, so the
        // screen still opens without data.
        if (user != null) {
            tvName.setText(user.getEmpName());
            tvCode.setText(user.getEmpCode());
            tvPosition.setText(user.getPosition());
        }
        if (dept != null) {
            tvDept.setText(dept.getDeptName());
        }
    }
}
