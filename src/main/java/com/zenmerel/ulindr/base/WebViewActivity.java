/*
 * Displays a web page in a WebView under a toolbar with a white back arrow. The toolbar title
 * comes from the "NAME" extra and the page address from the "URL" extra, each turned into text by
 * string concatenation. Before loading, JavaScript and DOM storage are enabled, and the history,
 * form data and cache are cleared. Selecting any toolbar item closes the activity.
 */
package com.zenmerel.ulindr.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.ulindr.R;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.zenmerel.ulindr.R.id.webview)
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenmerel.ulindr.R.layout.activity_web_view);
        ButterKnife.bind(this);
        toolbar.setTitle(getIntent().getExtras().get("NAME") +"");
        toolbar.setTitleTextColor(getResources().getColor(com.zenmerel.ulindr.R.color.textColorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Drawable navigationIcon = toolbar.getNavigationIcon();
        navigationIcon.setColorFilter(getResources().getColor(com.zenmerel.ulindr.R.color.textColorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webView.clearHistory();
        webView.clearFormData();
        // Passing true also removes disk-cached files, not only the in-memory cache.
        webView.clearCache(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getExtras().get("URL")+"");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
