/*
 * Exercises the personal centre and the query tab under Robolectric. Each screen test signs in
 * through AppDriver, taps a view and takes the next activity or the latest popup, then checks
 * views, preferences and the report codes the app sends. The mail tests start SMTP servers bound
 * to loopback on free ports and point the MailFactory preference keys at them. They read back what
 * each server received, parsing the raw bytes with JavaMail where needed. Helpers turn dot indexes
 * into touch events on the gesture view, flip a switch and check its stored value and report, and
 * read texts, toasts and a web view's last loaded URL.
 */
package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.holder;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static com.brilarix.pma.android.shell.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MailFactory;
import com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.workCard.WorkCardActivity;
import com.brilarix.pma.android.ui.Mime.web.CommonWebActivity;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.GestureDialog;
import com.brilarix.pma.android.widget.view.CommonWebview;
import com.brilarix.pma.android.widget.view.GestureView;
import com.galsalia.mail.MailSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.subethamail.smtp.server.SMTPServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import standin.StandInServer;

/**
 * More of the personal centre and the query tab: the H5 pages in CommonWebActivity, the work card, the cache
 * clear, the scan/print/order-alert switches, setting the gesture lock, the log sent by mail (to an SMTP
 * stand-in on this machine named in the settings) and the phone binding.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalMoreTest {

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
    public void queryTabOpensTheGisRecodeAndServiceDeskPages() throws Exception {
        Activity home = driver.home("100001", "123456");
        // Switches home to the query tab and gives its list 100 ms to fill.
        home.findViewById(R.id.ll_compos).performClick();
        driver.idle(100);
        RecyclerView misc = home.findViewById(R.id.rv_miscellaneous);

        // GIS re-code: the page gets the employee's code and name
        tap(misc, "ComplementCheck");
        Activity gis = driver.next(5000);
        assertTrue("opened " + gis, gis instanceof CommonWebActivity);
        assertTrue(AppDriver.texts(gis).contains("补码复核"));
        // The employee code and name travel as query parameters, with the name written as is
        // rather than percent-encoded.
        assertEquals("http://map.example/gis-mobile/index.html?empCode=100001&empName=张三", lastUrl(gis));
        await(() -> reported(driver, "pma0038"));
        gis.finish();

        // service desk: the employee code as base64 of its UTF-8 bytes
        tap(misc, "DEPPONIWOP");
        Activity desk = driver.next(5000);
        assertTrue("opened " + desk, desk instanceof CommonWebActivity);
        assertTrue(AppDriver.texts(desk).contains("智能服务台"));
        // Six ASCII digits are six bytes, which encode to eight Base64 characters with no padding.
        String userId = Base64.getEncoder().encodeToString("100001".getBytes(StandardCharsets.UTF_8));
        // The userId parameter comes before the "#/index" fragment.
        assertEquals("https://ib.example/robot/diffuser_pda_h5.html?userId=" + userId + "#/index", lastUrl(desk));
    }

    @Test
    public void workCardCacheClearAndSwitches() throws Exception {
        // A 1536-byte file under the cache directory, so the size shown before clearing is not
        // "0K".
        File cached = new File(driver.app.getCacheDir(), "pictures/p1.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        driver.idle(300);

        // the work card: the signed-in employee and the department
        me.findViewById(R.id.llt_workcard).performClick();
        Activity card = driver.next(5000);
        assertTrue("opened " + card, card instanceof WorkCardActivity);
        // The card shows the same code, name and department the driver's user was created with.
        assertEquals("张三", text(card, R.id.tv_workcard_name));
        assertEquals("100001", text(card, R.id.tv_workcard_code));
        assertEquals("测试营业部", text(card, R.id.tv_workcard_dept));
        card.finish();

        // cache clear: asked first, then the cache directory emptied and the size shown again
        TextView size = me.findViewById(R.id.text_me_cache_size);
        assertFalse(size.getText().toString(), "0K".equals(size.getText().toString()));
        driver.idle(2100);
        me.findViewById(R.id.rlt_me_cache).performClick();
        // The tap alone deletes nothing; it only opens the confirm popup.
        assertTrue(cached.exists());
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertFalse(cached.exists());
        // Once cleared, the size label is recomputed and reads "0K".
        assertEquals("0K", size.getText().toString());
        await(() -> reported(driver, "pma0049"));

        // the scan pop-up, print size and order alert switches: each kept in the preferences and reported
        flip(me, R.id.sw_me_scan, PrefsHelper.scanPopMenuKey, "pma0043");
        flip(me, R.id.switch_print_size, PrefsHelper.printerSizeOneKey, "pma0045");
        flip(me, R.id.sw_me_fitorder, PrefsHelper.fitOrderVoiceKey, "pma0044");
    }

    @Test
    public void gestureSetInThePersonalCentre() throws Exception {
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        driver.idle(300);

        // the switch opens the gesture dialog; drawing 1-2-3-5 sets it and turns the switch on
        CompoundButton sw = me.findViewById(R.id.sw_me_gesture);
        sw.performClick();
        // The click opens the dialog but leaves the switch off; only a completed gesture turns it
        // on.
        assertFalse(sw.isChecked());
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue("shown " + set, set instanceof GestureDialog && set.isShowing());
        // Indexes 0, 1, 2 and 4 are stored one-based as the string "1235".
        draw(set, 0, 1, 2, 4);
        assertFalse(set.isShowing());
        assertTrue(sw.isChecked());
        // The default of "" would make this fail if nothing had been stored.
        assertEquals("1235", PrefsHelper.getString2(me, PrefsHelper.gestureKey, ""));
    }

    @Test
    public void logUploadSendsTheChosenLogByMail() throws Exception {
        // the SMTP stand-in on this machine keeps each mail: receiver and raw message
        List<String> to = new CopyOnWriteArrayList<>();
        List<byte[]> raw = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, read back with getPortAllocated. The handler
        // gets each receiver with the raw message bytes.
        SMTPServer smtp = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
                .messageHandler((context, from, receiver, data) -> {
                    to.add(receiver);
                    raw.add(data);
                }).build();
        smtp.start();
        try {
            // the mail settings point at the SMTP stand-in; two logs kept, the newest listed first
            PrefsHelper.putString(driver.app, MailFactory.hostKey, "127.0.0.1");
            PrefsHelper.putString(driver.app, MailFactory.portKey, String.valueOf(smtp.getPortAllocated()));
            PrefsHelper.putString(driver.app, MailFactory.toKey, "pmalog@pma.test");
            shadowOf(driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Two crash logs, so the popup lists two rows. Row 0 must be the second file, the one
            // holding the NullPointerException text, as the attachment check shows.
            Files.write(new File(FileUtils.getCrashDir(), "crash-20261214.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));
            Files.write(new File(FileUtils.getCrashDir(), "crash-20261215.txt").toPath(), "NullPointerException at line 7".getBytes(StandardCharsets.UTF_8));

            Activity home = driver.home("100001", "123456");
            home.findViewById(R.id.tv_persional).performClick();
            Activity me = driver.next(5000);
            assertTrue("opened " + me, me instanceof PersonalCenterActivity);
            driver.idle(300);
            me.findViewById(R.id.ll_me_uploading).performClick();
            PopupWindow list = shadowOf(driver.app).getLatestPopupWindow();
            RecyclerView rv = list.getContentView().findViewById(R.id.uploading_recyclerView);
            assertEquals(2, rv.getAdapter().getItemCount());
            holder(rv, 0).itemView.findViewById(R.id.bt_uploading).performClick();
            // Pressing upload on a row closes the list before the mail is sent.
            assertFalse(list.isShowing());

            // the mail: to the address set, the employee and file in the subject, the model in the text, the log attached
            await(() -> raw.size() == 1);
            assertEquals("pmalog@pma.test", to.get(0));
            // An empty Properties Session is enough to parse a stored message.
            MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(raw.get(0)));
            // The subject joins the employee code and the log's file name with "+".
            assertEquals("100001+crash-20261215.txt", mail.getSubject());
            Multipart parts = (Multipart) mail.getContent();
            // Part 0 is the text body: a fixed label followed by the device model; part 1 is the
            // attached log.
            assertEquals("手机型号:" + DeviceInfoUtils.getModel(), parts.getBodyPart(0).getContent().toString());
            assertEquals("crash-20261215.txt", parts.getBodyPart(1).getFileName());
            assertEquals("NullPointerException at line 7",
                    new String(parts.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // The success toast puts the recipient on a second line.
            await(() -> ("发送成功,邮件已发送至\npmalog@pma.test").equals(ShadowToast.getTextOfLatestToast()));
            await(() -> reported(driver, "pma0051"));
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void eachMailGoesToTheServerOfItsOwnSettings() throws Exception {
        // two SMTP stand-ins, each keeping its receivers; the settings name the first, then the second
        List<String> first = new CopyOnWriteArrayList<>();
        List<String> second = new CopyOnWriteArrayList<>();
        SMTPServer one = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
                .messageHandler((context, from, receiver, data) -> first.add(receiver)).build();
        SMTPServer two = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
                .messageHandler((context, from, receiver, data) -> second.add(receiver)).build();
        one.start();
        two.start();
        try {
            MailSender sender = new MailSender();
            PrefsHelper.putString(driver.app, MailFactory.hostKey, "127.0.0.1");
            PrefsHelper.putString(driver.app, MailFactory.portKey, String.valueOf(one.getPortAllocated()));
            PrefsHelper.putString(driver.app, MailFactory.toKey, "one@pma.test");
            assertTrue(sender.send(MailFactory.createMail("first", "text")));
            PrefsHelper.putString(driver.app, MailFactory.portKey, String.valueOf(two.getPortAllocated()));
            PrefsHelper.putString(driver.app, MailFactory.toKey, "two@pma.test");
            assertTrue(sender.send(MailFactory.createMail("second", "text")));
            // No wait here: the checks rely on send having finished the SMTP exchange by the time
            // it returns true. Each server got exactly its own recipient.
            assertEquals(Arrays.asList("one@pma.test"), first);
            assertEquals(Arrays.asList("two@pma.test"), second);
        } finally {
            one.stop();
            two.stop();
        }
    }

    @Test
    public void phoneBindingChecksTheNumberAndKeepsIt() throws Exception {
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        driver.idle(300);
        // Shown while no phone number is bound.
        assertEquals("未绑定", text(me, R.id.text_me_phonenum_name));

        me.findViewById(R.id.rlt_me_phonenum).performClick();
        PopupWindow input = shadowOf(driver.app).getLatestPopupWindow();
        EditText number = input.getContentView().findViewById(R.id.pop_et_name);
        assertEquals("", number.getText().toString());
        // not a mobile number: the code's message, the pop-up stays
        number.setText("12345678901");
        input.getContentView().findViewById(R.id.pop_tv_confirm).performClick();
        assertEquals("您输入的电话号码不符合规则", toast());
        assertTrue(input.isShowing());
        // a mobile number: shown and kept with the signed-in user
        number.setText("13812345678");
        input.getContentView().findViewById(R.id.pop_tv_confirm).performClick();
        assertFalse(input.isShowing());
        assertEquals("13812345678", text(me, R.id.text_me_phonenum_name));
        // The accepted number is also written into the signed-in user held by UserManager.
        assertEquals("13812345678", UserManager.getLoginVo().getUserEntity().getUserPhoneNum());
        await(() -> reported(driver, "pma0047"));
    }

    /**
     * Reads the text from the toast's custom view, R.id.text_toast; with no toast shown,
     * getLatestToast returns null and this throws.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    /** Draws a gesture through these dots (0-8, row by row) with a finger on the dialog's 300-px square. */
    private static void draw(Dialog d, int... dots) {
        GestureView g = d.findViewById(R.id.dialog_gestureView);
        // Gives the view a 300 by 300 size so that each dot sits in a 100 px cell; unlaid-out, the
        // view would be zero-sized.
        g.layout(0, 0, 300, 300);
        for (int i = 0; i < dots.length; i++) {
            // The centre of the dot's cell, with the column taken from the index modulo 3 and the
            // row from the index divided by 3. For example, dot 4 is at (150, 150) and dot 2 at
            // (250, 50).
            float x = (dots[i] % 3) * 100 + 50;
            float y = (dots[i] / 3) * 100 + 50;
            // The first dot presses the finger down; each later dot moves it there.
            g.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting the finger ends the stroke and lets the dialog take the gesture.
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Clicks a switch and expects its preference to hold the opposite of the switch's former
     * state, then waits for the report code.
     */
    private void flip(Activity me, int id, String key, String code) throws InterruptedException {
        CompoundButton sw = me.findViewById(id);
        boolean was = sw.isChecked();
        sw.performClick();
        // The default of was makes a missing key fail this check, since it would return the old
        // state.
        assertEquals(!was, PrefsHelper.getBoolean3(me, key, was));
        await(() -> reported(driver, code));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String lastUrl(Activity web) {
        CommonWebview view = web.findViewById(R.id.wv_commonweb);
        // The shadow records the last URL passed to the web view's loadUrl.
        return shadowOf(view).getLastLoadedUrl();
    }
}
