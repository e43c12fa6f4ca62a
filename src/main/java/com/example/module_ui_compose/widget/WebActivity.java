package com.example.module_ui_compose.widget;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_ui_compose.R;

/**
 * Shows the page at the "url" extra under the "name" extra; the back button closes it.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qszx_web_view);
        TextView title = findViewById(R.id.tv_webview_title);
        title.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_webview_back).setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
