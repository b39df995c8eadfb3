/*
 * Runs the single LaunchApp.launch method through JUnitCore, prints each failure's stack trace to
 * stderr, flushes both streams and exits with 0 on success or 1 otherwise.
 */
package com.brilarix.pma.android;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): runs {@link LaunchApp} under Robolectric outside surefire. Ends with System.exit,
 * since Robolectric's main thread is not a daemon thread.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.flush();
        System.err.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
