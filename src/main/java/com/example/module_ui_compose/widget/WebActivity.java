package com.example.module_ui_compose.widget;

import android.os.Bundle;

import com.example.module_lzq_maogoutwo.activity.QszxWebViewActivity;

/**
 * Shows the page at the "url" extra under the "name" extra: the articles tab's web page, whose
 * extras are named "webViewUrl" and "webViewTitle".
 */
public class WebActivity extends QszxWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("webViewUrl", getIntent().getStringExtra("url"))
                .putExtra("webViewTitle", getIntent().getStringExtra("name"));
        super.onCreate(savedInstanceState);
    }
}
