package com.meldarix.downlo.psppmodule.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.meldarix.downlo.ui.BaseActivity;

/**
 * Shows the content at the url_content extra, titled with the judul extra.
 */
public class ContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("judul"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url_content"));
    }
}
