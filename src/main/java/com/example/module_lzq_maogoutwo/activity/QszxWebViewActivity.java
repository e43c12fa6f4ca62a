package com.example.module_lzq_maogoutwo.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_lzq_maogoutwo.R;

/**
 * Shows the article at the "webViewUrl" extra under the "webViewTitle" extra; the back icon
 * closes the page.
 */
public class QszxWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qszx_web_view);
        TextView title = findViewById(R.id.tv_webview_title);
        title.setText(getIntent().getStringExtra("webViewTitle"));
        findViewById(R.id.iv_webview_back).setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links inside the article stay in this page
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }
}
