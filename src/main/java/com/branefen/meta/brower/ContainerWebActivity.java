/*
 * Shows a full-screen WebView with JavaScript on and loads the home URL from resources. Before
 * loading, it copies the two stored session cookies into the shared CookieManager for that URL's
 * host.
 */
package com.branefen.meta.brower;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branefen.meta.R;
import com.branefen.meta.cookie.CookieHelper;

public class ContainerWebActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        // 把保存的会话交给页面
        String url = getString(R.string.home_url);
        String host = Uri.parse(url).getHost();
        CookieManager cookieManager = CookieManager.getInstance();
        // Both cookies are set before loadUrl so the very first request already carries them.
        cookieManager.setCookie(url, CookieHelper.buildCookie_t(host));
        cookieManager.setCookie(url, CookieHelper.buildCookieJSESSIONID(host));
        webView.loadUrl(url);
    }
}
