/*
 * Covers the message centre and the zip helpers that unpack base data. setUp moves the JVM's
 * default time zone so the local clock reads about noon, and tearDown puts the saved zone back.
 * The first test seeds two messages for different users and runs by hand the push service that
 * home starts. It then follows the unread badge, the centre's list, the detail screen and the
 * return home. The remaining tests build or unzip archives in the FileUtils folders through
 * ZipUtils. One of them scans the process's open file descriptors to see that none still points
 * into the text folder.
 */
package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.holder;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.message.details.MessageDetailsActivity;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.ZipUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServer;

/**
 * The message centre: messages the stand-in pushes (fetched by the push service home starts) show as the home
 * header's unread count and in MessageCenterActivity; a tapped message is marked read and its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private AppDriver driver;
    /**
     * The default zone before noon() replaced it; noon() changes it for the whole JVM, so tearDown
     * must restore it.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        zone = TimeZone.getDefault();
        // Runs before any screen or service starts, so the push service sees daytime when it
        // polls.
        noon();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        driver.stop();
    }

    @Test
    public void pushedMessageOpensItsDetail() throws Exception {
        long now = System.currentTimeMillis();
        // Addressed to the signed-in user and valid for 86400000 ms, one day from now. The next
        // message belongs to another user and has no end time, so the expected count of 1 shows
        // that only this one is picked up.
        driver.server.store().add("messages", map("messageCode", "M7", "userCode", "100001", "operateTime", now,
                "sendEndTime", now + 86400000L, "messageTitle", "停电通知", "messageContent", "明日营业部停电",
                "messageLevel", "2", "messageType", "1"));
        driver.server.store().add("messages", map("messageCode", "M8", "userCode", "100002", "operateTime", now,
                "messageTitle", "别人的", "messageContent", "x", "messageLevel", "2", "messageType", "1"));

        Activity home = driver.home("100001", "123456");
        // the push service home started: one poll fetches the messages and tells home to refresh
        Intent started = shadowOf(driver.app).getNextStartedService();
        // The regex strips everything up to the last dot, leaving the simple class name.
        assertEquals("PushService", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                .create().startCommand(0, 1);
        // Lets the refresh that the poll posted to the main looper run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView badge = home.findViewById(R.id.tv_home_grid_text);
        // The badge shows "1": only the signed-in user's message counts as unread.
        await(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));

        home.findViewById(R.id.ll_msg).performClick();
        Activity centre = driver.next(5000);
        assertTrue("opened " + centre, centre instanceof MessageCenterActivity);
        await(() -> reported(driver, "pma0004"));
        RecyclerView rv = centre.findViewById(R.id.rv_msg);
        assertEquals(1, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(rv, 0);
        // The row title is this fixed text, not the message's own title, which appears only in the
        // detail screen.
        assertEquals("消息通知", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("明日营业部停电", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());

        row.itemView.performClick();
        Activity details = driver.next(5000);
        assertTrue("opened " + details, details instanceof MessageDetailsActivity);
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("停电通知") && shown.contains("明日营业部停电"));
        // Opening the message marked it read in the local repository.
        assertEquals(0, new PushMessageRepository(driver.app).countUnread("100001"));

        // back home: no unread message left
        details.finish();
        centre.finish();
        // Finds home's controller among the driver's screens and pauses then resumes it, as
        // returning to it would. This makes home recount the unread messages.
        for (int i = 0; i < driver.screens.size(); i++) {
            if (driver.screens.get(i).get() == home) {
                driver.screens.get(i).pause().resume();
            }
        }
        driver.idle(100);
        // With nothing unread, the badge is hidden entirely rather than showing 0.
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The base-data archive unzips into the text folder: its folder entry becomes a folder holding its file. */
    @Test
    public void baseDataArchiveWithAFolderUnzips() throws Exception {
        // The name ending in "/" with a null text becomes a folder entry, and the file entry sits
        // inside that folder.
        File zip = zip("data/", null, "data/T_PDA_DEPT.txt", "D001");
        // unzipFile reports success with true.
        assertTrue(ZipUtils.unzipFile(zip, FileUtils.getTextDir(), new Handler(Looper.getMainLooper())));
        assertEquals("D001", new String(Files.readAllBytes(new File(FileUtils.getTextDir(), "data/T_PDA_DEPT.txt").toPath()),
                StandardCharsets.UTF_8));
    }

    /** Once the base-data archive is unzipped, none of its files is left open. */
    @Test
    public void baseDataUnzipClosesEveryFile() throws Exception {
        File zip = zip("T_PDA_DEPT.txt", "D001", "T_PDA_LINE.txt", "L001");
        assertTrue(ZipUtils.unzipFile(zip, FileUtils.getTextDir(), new Handler(Looper.getMainLooper())));
        // Canonical, because the descriptor links in /proc resolve to real paths.
        String text = new File(FileUtils.getTextDir()).getCanonicalPath();
        // On Linux, each entry in /proc/self/fd is a symlink from one of this process's open
        // descriptors to its target. A target under the text folder means a file left open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                String open = Files.readSymbolicLink(fd.toPath()).toString();
                assertFalse(open, open.startsWith(text));
            } catch (NoSuchFileException closedMeanwhile) {
                // a descriptor closed while the folder was listed
            }
        }
    }

    /** zipFile takes a single file, as its doc allows: the archive holds it under its name and unzips back to it. */
    @Test
    public void aSingleFileZipsAndUnzips() throws Exception {
        File txt = new File(FileUtils.getTextDir(), "T_PDA_DEPT.txt");
        Files.write(txt.toPath(), "D001".getBytes(StandardCharsets.UTF_8));
        // Zips a single file's path into base.zip in the zip folder. Deleting the source
        // afterwards means only the unzip can bring it back.
        assertTrue(ZipUtils.zipFile(txt.getPath(), FileUtils.getZipDir(), "base.zip"));
        assertTrue(txt.delete());
        assertTrue(ZipUtils.unzipFile(new File(FileUtils.getZipDir(), "base.zip"), FileUtils.getTextDir(),
                new Handler(Looper.getMainLooper())));
        assertEquals("D001", new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
    }

    /** zipFile keeps an empty subfolder as a folder entry, so it unzips back to an empty folder. */
    @Test
    public void anEmptySubfolderZipsAndUnzips() throws Exception {
        // The image folder is zipped, but the archive is unzipped into the text folder. The entry
        // name is relative to the zipped folder, so "empty" lands directly in the text folder.
        File folder = new File(FileUtils.getImgDir());
        assertTrue(new File(folder, "empty").mkdir());
        assertTrue(ZipUtils.zipFile(folder.getPath(), FileUtils.getZipDir(), "base.zip"));
        assertTrue(ZipUtils.unzipFile(new File(FileUtils.getZipDir(), "base.zip"), FileUtils.getTextDir(),
                new Handler(Looper.getMainLooper())));
        assertTrue(new File(FileUtils.getTextDir(), "empty").isDirectory());
    }

    /** A zip archive of these entries (name, then text; a null text for a folder) in the zip folder. */
    private static File zip(String... entries) throws Exception {
        // Always the same name in the zip folder, so a later call overwrites the archive.
        File zip = new File(FileUtils.getZipDir(), "base.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Entries come in name and text pairs; an odd count makes entries[i + 1] throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                // A null text writes no bytes. Whether the entry is a folder comes from its name
                // ending in "/", as ZipEntry.isDirectory does.
                if (entries[i + 1] != null) {
                    out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return zip;
    }

    /** The clock at 12:00, when the push service polls (it keeps quiet at night). */
    private static void noon() {
        // Hours since the epoch, modulo 24, give the current UTC hour, from 0 to 23.
        long utcHour = (System.currentTimeMillis() / 3600000L) % 24;
        // The offset that puts the local hour at 12. For example, a UTC hour of 4 gives 8.
        int off = (int) (12 - utcHour);
        if (off > 14) {
            off -= 24;
        } else if (off < -12) {
            off += 24;
        }
        // Etc/GMT zone names invert the sign, so an offset of 8 gives "Etc/GMT-8", which is UTC+8
        // and makes 04:xx UTC read as 12:xx.
        TimeZone.setDefault(TimeZone.getTimeZone(off == 0 ? "Etc/GMT" : off > 0 ? "Etc/GMT-" + off : "Etc/GMT+" + -off));
    }

    /**
     * Reads its arguments as key and value pairs, with each key cast to String; the HashMap keeps
     * no order.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
