package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static com.brilarix.pma.android.shell.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.salary.SalaryDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import standin.StandInServer;

/**
 * The salary from the query tab: this month's figures in the header and the three panels, another month picked
 * from the month picker, a month not yet accounted.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void thisMonthThenAnAccountedAndAnOpenMonth() throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // Setting day 1 before going back a month keeps the month arithmetic clear of month ends,
        // and matches the day that pick sets.
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.MONTH, -1);
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM");
        salary(ym.format(now.getTime()), "3000", "800.5", "1200", "-50", "-20", "-100");
        salary(ym.format(last.getTime()), "3000", "600", "900", "0", "0", "-200");

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.ll_compos).performClick();
        driver.idle(100);
        tap(home.findViewById(R.id.rv_my_performance), "SALARY");
        Activity salary = driver.next(5000);
        assertTrue("opened " + salary, salary instanceof SalaryDetailActivity);
        await(() -> reported(driver, "pma0056"));
        // The last screen controller is the salary screen; it is given window focus by hand before
        // the figures are awaited.
        driver.screens.get(driver.screens.size() - 1).windowFocusChanged(true);

        // this month: 3000 + (800.5 + 1200) + (-50 - 20 - 100)
        await(() -> text(salary, R.id.tv_salary_money_total).equals("￥4830.5"));
        assertEquals(ym.format(now.getTime()), text(salary, R.id.tv_salary_time));
        assertEquals("2000.5", text(salary, R.id.tv_salary_money_complete));
        assertEquals("-170", text(salary, R.id.tv_salary_money_fine));
        assertEquals("800.5", text(salary, R.id.tv_salary_money_open));
        assertEquals("1200", text(salary, R.id.tv_salary_money_deliver));
        assertEquals("-100", text(salary, R.id.tv_salary_money_complain));

        // last month from the picker
        pick(salary, last);
        // Last month: 3000 + (600 + 900) + (0 + 0 - 200) = 4300, shown without a decimal part.
        await(() -> text(salary, R.id.tv_salary_money_total).equals("￥4300"));
        assertEquals(ym.format(last.getTime()), text(salary, R.id.tv_salary_time));
        assertEquals("600", text(salary, R.id.tv_salary_money_open));

        // a month the stand-in has no salary for: the app shows it as being accounted
        Calendar older = (Calendar) last.clone();
        older.add(Calendar.MONTH, -1);
        pick(salary, older);
        await(() -> text(salary, R.id.tv_salary_money_total).equals("核算中"));
        assertEquals("核算中", text(salary, R.id.tv_salary_money_deliverRate));
        assertEquals("", text(salary, R.id.tv_salary_modifyTime));
    }

    private static void pick(Activity salary, Calendar month) {
        salary.findViewById(R.id.tv_salary_time).performClick();
        // The picker comes up as the latest dialog, so it is read right after the click. Its day
        // is set to 1 and only the year and month matter; the positive button makes the screen
        // load that month.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView());
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * A depth-first search through the view tree that returns the first DatePicker found, or null
     * when there is none.
     */
    private static DatePicker find(android.view.View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                DatePicker p = find(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    private void salary(String month, String base, String open, String deliver, String openFine, String deliverRate,
                        String complain) {
        // One record per month for user 100001; its modify time is built from the month, and the
        // open-month check expects that time to show empty.
        driver.server.store().add("salaries", Map.of("empCode", "100001", "month", month, "baseSalary", base,
                "openSalary", open, "deliverSalary", deliver, "openFineSalary", openFine,
                "deliverRateSalary", deliverRate, "complainSalary", complain, "modifyTime", month + "-28 12:00:00"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
