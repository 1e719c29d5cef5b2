/*
 * Checks under Robolectric that launching the web container loads the configured home URL with the
 * cookies saved beforehand through CookieHelper.
 */
package com.branefen.meta.brower;

import android.webkit.CookieManager;

import com.branefen.meta.cookie.CookieHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContainerWebActivityTest {

    @Test
    public void loadsTheHomePageWithTheStoredSession() {
        // These two names are the ones saveCookies keeps, and they must be stored before the
        // activity is built because its onCreate reads them.
        CookieHelper.saveCookies(Arrays.asList("JSESSIONID=abc; Path=/", "ticket_win_m=t1; Path=/"));

        ContainerWebActivity activity = Robolectric.buildActivity(ContainerWebActivity.class).setup().get();

        // Must equal the home_url string resource the activity loads.
        String url = "http://localhost:8080/";
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("JSESSIONID=abc") && cookies.contains("ticket_win_m=t1"));
    }
}
