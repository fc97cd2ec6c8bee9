package com.misaza.ringtone.splash;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.ringtone.R;

/**
 * Shows a web page in the app: extras "title" (shown in the title bar) and "url".
 */
public class CommonWebViewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);

        TextView titleView = findViewById(R.id.nav_title_text_view);
        titleView.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.nav_left_button).setOnClickListener(v -> finish());

        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are on for pages that need them to render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links open in this screen, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes so it stops loading and releases
        // its resources.
        webView.destroy();
        super.onDestroy();
    }
}
