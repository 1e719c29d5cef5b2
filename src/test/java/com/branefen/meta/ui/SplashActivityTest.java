/*
 * Builds three splash activities at different lifecycle points, waits one second and drains the
 * main looper, then checks which of them started the web container and finished.
 */
package com.branefen.meta.ui;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.branefen.meta.brower.ContainerWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensTheWebContainerOnceUnlessDestroyedFirst() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Destroyed before the wait ends, so it must start nothing.
        SplashActivity destroyed = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        // Paused and resumed before the wait, yet it must still navigate and finish.
        SplashActivity resumed = Robolectric.buildActivity(SplashActivity.class).setup().pause().resume().get();
        Thread.sleep(1000);
        // Runs what is queued on the main looper so the splash callbacks fire before the checks.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Moving on also records versionCode 1 in the default preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("versionCode", 0));
        // Started activities are kept per application: one more for the splash paused and
        // resumed early, none for the destroyed one.
        assertTrue(resumed.isFinishing());
        assertEquals(ContainerWebActivity.class.getName(), shadowOf(resumed).getNextStartedActivity().getComponent().getClassName());
        // The two reads above already took both started intents, so null here shows the destroyed
        // splash added none.
        assertNull(shadowOf(destroyed).getNextStartedActivity());
    }
}
