/*
 * Creates a WebView, makes it the activity's whole content view, and loads the URL from the
 * starting intent's "URL" extra.
 */
package com.lorbevel.sdk.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WebView mWebView = new WebView(this);
        setContentView(mWebView);
        // A missing "URL" extra reaches loadUrl as null.
        mWebView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
