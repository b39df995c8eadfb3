package com.brilarix.pma.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.brilarix.imagesselector.ImgSelActivity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import standin.StandInServer;

/**
 * Drives the app as a person would under Robolectric: the stand-in backend behind it, the permissions a user
 * grants, the screens the app starts one after another.
 */
public class AppDriver {

    public final StandInServer server;
    public final Application app;
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public AppDriver(StandInServer.User... users) throws Exception {
        server = StandInServer.start(users).pointApp();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    /**
     * Logs in as a person would: launches the app, follows it to the login screen, types the user code, the
     * password and the captcha the stand-in drew, taps log in, and returns the home screen it lands on.
     */
    public Activity home(String userCode, String password) throws Exception {
        Activity screen = launch();
        while (!screen.getClass().getSimpleName().equals("LoginActivity")) {
            screen = next(15000);
            if (screen == null) {
                throw new AssertionError("the app stopped before the login screen");
            }
        }
        idle(500);
        ((TextView) screen.findViewById(R.id.et_userName)).setText(userCode);
        ((TextView) screen.findViewById(R.id.et_pasw)).setText(password);
        ((TextView) screen.findViewById(R.id.et_code)).setText(server.lastCaptcha());
        screen.findViewById(R.id.btn_login).performClick();
        Activity home = next(15000);
        if (home == null) {
            throw new AssertionError("login did not open the home screen");
        }
        idle(300);
        return home;
    }

    /** The screen on top. */
    public Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    /** Recreates the screen on top, as turning the phone does, and returns the new instance. */
    public Activity recreateTop() {
        return screens.get(screens.size() - 1).recreate().get();
    }

    /**
     * Lets the main looper and the app's background work run until the app starts the next screen (which is then
     * started) or until {@code millis} pass. Returns the new screen, or null.
     */
    public Activity next(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return start(started);
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper for {@code millis} while background work finishes. */
    public void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Every text the screen shows, one line each. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The text of the app's latest toast (its own layout's text_toast), or null. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    /** Taps row i of a list as a finger would (the adapter's own holder and click listener). */
    public static void tapRow(RecyclerView rv, int i) {
        row(rv, i).performClick();
    }

    /** The holder of row i, bound (to read or tap its views). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(rv.getContext()), a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** Hands a fresh PNG back from the image selector the screen started, as its "select_result". */
    public static void answerGallery(Activity screen) throws Exception {
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        if (!gallery.intent.getComponent().getClassName().equals(ImgSelActivity.class.getName())) {
            throw new AssertionError("started " + gallery.intent);
        }
        File png = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** The camera screen decodes these codes one after another; returns its scan results once each has one. */
    public static List<ScanResultbeanNew> spot(Activity camera, String... codes) throws InterruptedException {
        ZBarView zbar = camera.findViewById(R.id.zbarview);
        List<ScanResultbeanNew> rows = ReflectionHelpers.getField(camera, "scanResults");
        for (String code : codes) {
            zbar.onPostParseData(code);
        }
        long end = System.currentTimeMillis() + 30000;
        while (rows.size() != codes.length) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(rows.size() + " scan results of " + codes.length);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return rows;
    }

    /** The screen has finished: its result goes back to the screen that started it. */
    public static void back(Activity parent, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child + " did not finish");
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public void stop() {
        server.stop();
    }
}
