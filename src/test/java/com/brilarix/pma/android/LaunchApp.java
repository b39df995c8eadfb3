/*
 * Walks the app from its launcher as a user would see it: AppDriver starts the launcher against a
 * StandInServer user, then every screen the app opens is printed with its texts until no new
 * screen appears within 15 s. The top window is then drawn into a bitmap and saved as a PNG at the
 * path given by the app.shot property.
 */
package com.brilarix.pma.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

/**
 * Not a test (surefire's name patterns skip it): what {@link RunApp} runs. Starts the stand-in backend and the
 * manifest's launcher, follows the screens the app opens, prints what each shows and draws the last one to
 * ${app.shot} (default target/app.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        try {
            Activity screen = driver.launch();
            while (screen != null) {
                // Gives the newly opened screen 300 ms of idle time before its texts are read.
                driver.idle(300);
                System.out.println("screen " + screen.getClass().getName() + ":");
                // The multiline pattern matches the start of every line, prefixing each line of
                // the screen's text with two spaces under its heading.
                System.out.print(AppDriver.texts(screen).replaceAll("(?m)^", "  "));
                Activity next = driver.next(15000);
                if (next == null) {
                    break;
                }
                screen = next;
            }
            // The decor view of the topmost activity covers the whole window, so drawing it
            // captures what the last screen shows; NATIVE graphics mode makes the draw produce
            // real pixels.
            View decor = driver.top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("app.shot", "target/app.png")).getAbsoluteFile();
            // Creates any missing parent directories, so the default target/app.png can be written
            // even when target does not exist yet.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("screenshot " + png);
        } finally {
            driver.stop();
        }
    }
}
