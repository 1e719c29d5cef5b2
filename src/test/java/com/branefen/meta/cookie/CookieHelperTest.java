/*
 * Exercises CookieHelper: null and empty lists still report success, only the JSESSIONID and
 * ticket_win_m values are kept, and each is rebuilt with the given domain and root path.
 */
package com.branefen.meta.cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CookieHelperTest {

    @Test
    public void keepsTheTwoSessionCookiesAndSkipsTheRest() {
        assertTrue(CookieHelper.saveCookies(null));
        assertTrue(CookieHelper.saveCookies(Collections.<String>emptyList()));
        assertEquals("", CookieHelper.getCookie(CookieHelper.COOKIE_NAME_JSESSIONID));

        // The later JSESSIONID=bare and ticket_win_m=a=b entries leave the first values in place,
        // as the expected abc and t1 below show.
        assertTrue(CookieHelper.saveCookies(Arrays.asList("JSESSIONID=abc; Path=/", "ticket_win_m=t1; HttpOnly",
                "other=x; Path=/", "JSESSIONID=bare", "ticket_win_m=a=b; Path=/")));

        assertEquals("JSESSIONID=abc;domain=example.com;path=/", CookieHelper.buildCookieJSESSIONID("example.com"));
        assertEquals("ticket_win_m=t1;domain=example.com;path=/", CookieHelper.buildCookie_t("example.com"));
        // Names other than the two session cookies are not stored.
        assertEquals("", CookieHelper.getCookie("other"));
    }
}
