/*
 * Holds shared helpers for the scan tests. device resets the app's static scan, feedback, login
 * and database state through reflection, fakes the device model and saves a logged-in user. The
 * search screens built afterwards therefore start as on a fresh launch. idle drains the main
 * looper, and RecordingSearchActivity stands in for a search screen that only records what it is
 * handed.
 */
package com.brilarix.pma.android.scan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.scanner.ScannerManager2;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.UserManager;
import com.ixnevik.industry.ScannerManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** What the scan tests share: a logged-in user on a device of a given model, and the home search screen. */
final class ScanScreens {

    /**
     * A ten-digit waybill number. HardwareScanTest uses a different number to tell a second scan
     * apart from this one.
     */
    static final String NUMBER = "5123456789";

    private ScanScreens() {
    }

    /** A device of this model with a user logged in; the app's singletons start afresh as on a new launch. */
    static Application device(String model) {
        // The model is set before the detected model is cleared, so the next detection reads this
        // value.
        ReflectionHelpers.setStaticField(Build.class, "MODEL", model);
        ReflectionHelpers.setStaticField(DeviceDetector.Model.class, "current", null);
        ReflectionHelpers.setStaticField(ScanFeedback.class, "instance", null);
        Object scanners = ReflectionHelpers.getStaticField(ScannerManager2.InstanceHolder.class, "INSTANCE");
        // The scanner manager's use count goes back to 0 and the SDK listener list is emptied, so
        // the registrations a test counts come only from its own screens.
        ReflectionHelpers.<AtomicInteger>getField(scanners, "useCount").set(0);
        ReflectionHelpers.<List<?>>getField(ScannerManager.getInstance(), "listeners").clear();
        ReflectionHelpers.setStaticField(UserManager.class, "loginVo", null);
        // The open database is closed before daoMaster is dropped, so the next use opens it
        // afresh.
        DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        // The media info provider (next line) lets every scan sound load as playable media instead
        // of failing.
        Application app = RuntimeEnvironment.getApplication();
        // the scan sounds play on the device's speaker
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        UserEntityVo user = new UserEntityVo();
        user.setEmpCode("10086");
        LoginVo login = new LoginVo();
        login.setUserEntity(user);
        // Only the employee code is set on the saved user; it is all the scan screens need here.
        UserManager.saveLoginVo(login);
        return app;
    }

    static void idle() {
        // Runs every task queued on the main looper, including broadcasts sent and handler posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The search screen with a record of the numbers it was handed, to stand beneath the screen on top. */
    public static class RecordingSearchActivity extends MainSearchActivity {
        /**
         * Records numbers in arrival order; the tests read its toString, e.g. "[5987654321]" after
         * one scan.
         */
        final List<String> numbers = new ArrayList<>();

        @Override
        public void onScanNumber(String code) {
            // The number is recorded without calling the parent, so this screen never searches or
            // opens the track screen.
            numbers.add(code);
        }
    }
}
