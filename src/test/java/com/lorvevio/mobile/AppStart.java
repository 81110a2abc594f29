/*
 * Starts MainActivity through Robolectric with MainApplication named in @Config, so the
 * application's onCreate, and with it the package check, runs first. The one test asserts nothing;
 * its outcome depends only on whether that start throws.
 */
package com.lorvevio.mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: starts the app on Robolectric, its host here, with its own
 * MainApplication and MainActivity. The package check refuses this build's package, so the start
 * stops with the check's RuntimeException. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AppStart {

    @Test
    public void start() {
        Robolectric.setupActivity(MainActivity.class);
    }
}
