/*
 * Builds MainApplication by hand on Robolectric's application context and calls its onCreate
 * directly, so the package check runs without starting any activity.
 */
package com.lorvevio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.app.Instrumentation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    // The package check refuses this build's package name, so the app's own start stops.
    @Test
    public void startRefusesThisPackage() throws Exception {
        // newApplication creates and attaches the instance but does not call onCreate, so the call
        // below is the check's first run.
        Application app = Instrumentation.newApplication(MainApplication.class,
                RuntimeEnvironment.getApplication());
        RuntimeException refusal = assertThrows(RuntimeException.class, app::onCreate);
        // assertThrows also accepts subclasses, so this line makes sure the refusal is exactly a
        // plain RuntimeException.
        assertEquals(RuntimeException.class, refusal.getClass());
    }
}
