/*
 * Shows one employee's salary for a chosen month: a summary row of totals plus three tabbed
 * fragments for base pay, commission and fines. initViews builds the presenter, pager, tabs and
 * month picker. The first window focus requests the current month, and each month picked later
 * requests that month. Results come back through showSalary, which fills the summary and the three
 * fragments, or fills everything with a pending placeholder when the record is null.
 */
package com.brilarix.pma.android.ui.Mime.salary;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.TimePickerView;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.EmployeeSalaryRespDTO;
import com.brilarix.pma.android.ui.Mime.salary.fragment.SalaryFragmentOne;
import com.brilarix.pma.android.ui.Mime.salary.fragment.SalaryFragmentThree;
import com.brilarix.pma.android.ui.Mime.salary.fragment.SalaryFragmentTwo;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工资
 */
public class SalaryDetailActivity extends WrapperBaseActivity<SalaryContract.SalaryPresenter> implements SalaryContract.SalaryView {

    /**
     * Order matches the fragments added in initViews: tab i is titled by entry i.
     */
    private String[] tabTitles = new String[]{"基本工资", "提成", "奖罚"};
    /**
     * Adapter and fragment fields are set in initViews; showSalaryData writes into the three
     * fragment fields, so it relies on initViews having run.
     */
    private TabPagerAdapter pagerAdapter;
    private SalaryFragmentOne fragmentOne;
    private SalaryFragmentTwo fragmentTwo;
    private SalaryFragmentThree fragmentThree;
    private List<Fragment> fragments;

    @Bind(R.id.salary_table)
    TabLayout mTabLayout;
    @Bind(R.id.salary_viewPager)
    ViewPager mViewPager;

    @Bind(R.id.tv_salary_money_total)
    TextView tvMoneyTotal;
    @Bind(R.id.tv_salary_money_base)
    TextView tvMoneyBase;
    @Bind(R.id.tv_salary_money_complete)
    TextView tvMoneyComplete;
    @Bind(R.id.tv_salary_money_fine)
    TextView tvMoneyFine;
    @Bind(R.id.tv_salary_time)
    TextView tvTime;
    @Bind(R.id.tv_salary_modifyTime)
    TextView tvModifyTime;

    private TimePickerView timePicker;

    /**
     * True until the first window focus has triggered the initial salary request.
     */
    private boolean firstFocus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary);
    }

    @Override
    public void initViews() {
        setTitleText("工资");
        initToolbar(false);
        initModels();
        // Installs the presenter that onWindowFocusChanged and the picker callback later reach
        // through basePresenter.
        setPresenter(new SalaryPresenterImpl(this));
        fragmentOne = SalaryFragmentOne.newInstance();
        fragmentTwo = SalaryFragmentTwo.newInstance();
        fragmentThree = SalaryFragmentThree.newInstance();
        fragments = new ArrayList<>();
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(fragmentThree);
        // The adapter is given the fragments list and the titles together, so list position and
        // title index must line up.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // After recreation the adapter reuses the restored fragments, so take the instances it
        // actually shows.
        pagerAdapter.startUpdate(mViewPager);
        fragmentOne = (SalaryFragmentOne) pagerAdapter.instantiateItem(mViewPager, 0);
        fragmentTwo = (SalaryFragmentTwo) pagerAdapter.instantiateItem(mViewPager, 1);
        fragmentThree = (SalaryFragmentThree) pagerAdapter.instantiateItem(mViewPager, 2);
        pagerAdapter.finishUpdate(mViewPager);
        // With three pages, a limit of 2 keeps the other two pages retained whichever page is
        // showing.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        initTimePicker();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // load the current month only once, on the first focus
        if (firstFocus) {
            String date = DateUtils.getCurrentYearMonth();
            tvTime.setText(date);
            basePresenter.loadSalary(UserManager.getLoginVo(), date);
            // Cleared after the first request, so later focus changes do not reload the current
            // month and overwrite a month the user picked.
            firstFocus = false;
        }
    }

    @Override
    public void loadData() {
        // The activity itself is the click listener; onClick tells views apart by id.
        tvTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_salary_time) {
            // timePicker is built by initTimePicker during initViews.
            timePicker.show();
        }
    }

    public void showEmpty() {

    }

    @Override
    public void hideLoading(){
      hideLoading2();
    }

    public void showMessage(String message) {

    }

    @Override
    public void showSalary(EmployeeSalaryRespDTO dto) {
        showSalaryData(dto);
    }

    /**
     * A null record sets every amount and both fragment tabs to the pending text and blanks the
     * update time. A non-null record shows each amount through its toString.
     */
    private void showSalaryData(EmployeeSalaryRespDTO dto) {
        if (dto != null) {
            // Only the total carries the currency sign; the other three summary amounts are shown
            // bare.
            tvMoneyTotal.setText("￥" + dto.getSalary().toString());
            tvMoneyBase.setText(dto.getBaseSalary().toString());
            tvMoneyComplete.setText(dto.getCompleteSalary().toString());
            tvMoneyFine.setText(dto.getFineSalary().toString());
            // The base amount appears twice: in the summary row and in the first tab.
            fragmentOne.setBaseText(dto.getBaseSalary().toString());
            fragmentTwo.setMoneyTexts(dto.getOpenSalary().toString(), dto.getDeliverSalary().toString());
            fragmentThree.setMoneyTexts(dto.getOpenFineSalary().toString(), dto.getDeliverRateSalary().toString(), dto.getComplainSalary().toString());
            tvModifyTime.setText("更新截止于" + dto.getModifyTime());
        } else {
            tvMoneyTotal.setText("核算中");
            tvMoneyBase.setText("核算中");
            tvMoneyComplete.setText("核算中");
            tvMoneyFine.setText("核算中");
            fragmentOne.setBaseText("核算中");
            fragmentTwo.setMoneyTexts("核算中","核算中");
            fragmentThree.setMoneyTexts("核算中","核算中","核算中");
            tvModifyTime.setText("");
        }
    }

    private void initTimePicker() {
        // selectedDate and endDate both hold the current moment, so the picker opens at the
        // current month and cannot go past it.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 makes January the earliest selectable month.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // The flags show only the year and month wheels; decor view null leaves the container
        // choice to the library.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes a four-digit year, a hyphen and a two-digit month; the
                // same string is shown and sent as the request's month.
                String time = DateUtils.formatDateByPattern(date, "yyyy-MM");
                tvTime.setText(time);
                // Each pick issues a new request, even when the same month is chosen again.
                basePresenter.loadSalary(UserManager.getLoginVo(), time);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(-12303292)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView((ViewGroup) null)
                .build();
    }
}
