/*
 * Robolectric test of package-label printing: the app logs in through AppDriver, opens the tile
 * tagged "PRINTPACKAGE" and prints two copies to a StandInPrinter bonded as "Printer-001". setUp
 * bonds and chooses the printer before any screen opens, and tearDown turns it off before stopping
 * the driver. The checks read the printer's text log rather than the app's state.
 */
package com.brilarix.pma.android.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * Package labels: 打印包装 → two copies (+) → 打印: two label numbers "B" + time + employee code, one after the
 * other (time, time + 1), reach the stand-in printer as text and barcode.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintPackageTest {

    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
    }

    @After
    public void tearDown() {
        printer.off();
        driver.stop();
    }

    @Test
    public void twoCopiesPrintTwoPackageNumbers() throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapTag(home, "PRINTPACKAGE");
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof PrintPackageActivity);

        EditText copies = screen.findViewById(R.id.et_number_input);
        // An empty count is first refused with a toast; iv_add then counts up from the empty
        // field, two taps giving "2".
        copies.setText("");
        screen.findViewById(R.id.common_tv_button_one).performClick();
        PrintScreens.await("empty", 5000, () -> PrintScreens.toasts().contains("请输入打印的份数"));
        screen.findViewById(R.id.iv_add).performClick();
        screen.findViewById(R.id.iv_add).performClick();
        assertEquals("2", copies.getText().toString());
        screen.findViewById(R.id.common_tv_button_one).performClick();

        // Captures the 15 digits between "B" and the employee code "100001".
        Pattern number = Pattern.compile("B(\\d{15})100001");
        // A LinkedHashSet keeps the numbers in first-printed order and counts a number that
        // appears twice, as text and as barcode, only once.
        Set<Long> numbers = new LinkedHashSet<>();
        PrintScreens.await("labels", 30000, () -> {
            // The log keeps growing while printing, so each poll rescans it from an empty set.
            numbers.clear();
            Matcher m = number.matcher(printer.text());
            while (m.find()) {
                numbers.add(Long.parseLong(m.group(1)));
            }
            // A log ending in "PRINT\r\n" is taken as the sign that the last command arrived.
            return numbers.size() == 2 && printer.text().endsWith("PRINT\r\n");
        });
        Long[] printed = numbers.toArray(new Long[0]);
        // The numbers are consecutive: the second label is the first plus one.
        assertEquals(printed[0] + 1, (long) printed[1]);
        // The barcode command must carry the full second number.
        assertTrue(printer.text().contains("VBARCODE1 128 2 1 100 325 105 B" + printed[1] + "100001"));
    }
}
