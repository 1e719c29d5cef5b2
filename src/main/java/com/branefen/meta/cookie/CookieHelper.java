/*
 * Parses Set-Cookie style header strings, keeps the values of two session cookies in a private
 * SharedPreferences file named "cookie", and rebuilds cookie strings from them. saveCookies splits
 * each header and passes matching values to saveCookie, while getCookie reads them back for the
 * two build methods, which add a domain and the root path. Every read and write goes through the
 * instance returned by WisdomApplication.getApplication().
 */
package com.branefen.meta.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.branefen.meta.WisdomApplication;

import java.util.List;

public class CookieHelper {

    private static final String FILE_NAME = "cookie";

    public static final String COOKIE_NAME_JSESSIONID = "JSESSIONID";

    public static final String COOKIE_NAME_T = "ticket_win_m";

    /**
     * 保存COOKIE信息
     */
    public static boolean saveCookies(List<String> cookies) {

        // Null or empty input counts as success; the method returns true on every path.
        if (cookies == null || cookies.size() <= 0) {
            return true;
        }

        for (String cookie : cookies) {
            String[] cookieStr = cookie.split(";");
            // A header with no ';' part is skipped, so "JSESSIONID=abc" alone (length 1) is
            // ignored while "JSESSIONID=abc; Path=/" is processed.
            if (cookieStr == null || cookieStr.length <= 1) {
                continue;
            }

            String[] nameNValue = cookieStr[0].split("=");
            // The name part must split into exactly two pieces: "a=b=c" gives three and "a=" gives
            // one because the trailing empty piece is dropped, so both are skipped.
            if (nameNValue == null || nameNValue.length != 2){
                continue;
            }

            // Only the two known names are stored; other cookies are dropped.
            if (nameNValue[0].equals(CookieHelper.COOKIE_NAME_JSESSIONID)) {
                CookieHelper.saveCookie(CookieHelper.COOKIE_NAME_JSESSIONID, nameNValue[1]);
            } else if (nameNValue[0].equals(CookieHelper.COOKIE_NAME_T)) {
                CookieHelper.saveCookie(CookieHelper.COOKIE_NAME_T, nameNValue[1]);
            }
        }

        return true;
    }

    /**
     * 利用SharedPreferences保存cookie信息
     */
    public static void saveCookie(String cookieName, String cookieValue) {
        SharedPreferences sharedPreferences = WisdomApplication.getApplication().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(cookieName, cookieValue);
        // commit writes to disk synchronously before returning.
        editor.commit();
    }

    /**
     * 获取指定cookie信息
     */
    public static String getCookie(String cookieName) {
        SharedPreferences sharedPreferences = WisdomApplication.getApplication().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // An unknown name yields "", so a build method would then produce
        // "ticket_win_m=;domain=...".
        return sharedPreferences.getString(cookieName,"");
    }

    /**
     * 生成t的cookie
     */
    public static String buildCookie_t(String domain) {
        String cookie = "";
        // With stored value "x1" and domain "a.b" the result is
        // "ticket_win_m=x1;domain=a.b;path=/".
        cookie += String.format("ticket_win_m=%s", CookieHelper.getCookie(CookieHelper.COOKIE_NAME_T));
        cookie += String.format(";domain=%s", domain);
        cookie += ";path=/";
        return cookie;
    }

    /**
     * 生成jsesionid的cookie
     */
    public static String buildCookieJSESSIONID(String domain) {
        String cookie = "";
        cookie += String.format("JSESSIONID=%s", CookieHelper.getCookie(CookieHelper.COOKIE_NAME_JSESSIONID));
        cookie += String.format(";domain=%s", domain);
        cookie += ";path=/";
        return cookie;
    }

}
