/*
 * Boots the app under Robolectric and checks that the manifest's application class, package name
 * and label all resolve from the compiled resources.
 */
package com.brilarix.pma.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brilarix.pma.android.base.PMAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application boots with the resources that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void manifestApplicationBootsWithAaptResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("application is " + app.getClass(), app instanceof PMAApplication);
        assertEquals("com.brilarix.pma.android", app.getPackageName());
        // The label is loaded through the package manager from the manifest and compared with the
        // app_name string, so both must come from the same compiled resource table.
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
