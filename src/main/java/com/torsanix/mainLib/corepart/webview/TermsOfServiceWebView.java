/*
 * Displays a titled web page passed in by a launching intent with action "webView". The intent's
 * "titleAndUrl" string list holds the title at index 0 and the URL at index 1. onCreate inflates
 * warning_layout, finds the views and wires the back button. It then calls otherOperate, which
 * reads the intent, sets the title, configures the WebView and loads the URL. A loading indicator
 * starts on each page start and stops on each page finish, and it is stopped and cleared again in
 * onDestroy.
 */
package com.torsanix.mainLib.corepart.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

/**
 * 服务条款的 WebView 网页页面，通过 titleAndUrl 字段来共同传递数据。
 */
public class TermsOfServiceWebView extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Must match the key the caller used when putting the string list into the intent.
     */
    private final String arrayListName = "titleAndUrl";
    /**
     * Only intents with exactly this action are read. Any other action leaves webViewTitle and url
     * null.
     */
    private final String intentAction = "webView";
    private WebView warningWebView;
    private ImageView back;
    private TextView webViewTitleText;
    private String webViewTitle;
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warning_layout);
        findViews();
        setViews();
        otherOperate();
    }

    private void findViews() {
        warningWebView = (WebView) findViewById(R.id.warning_web_lauout);
        back = (ImageView) findViewById(R.id.back_to_login);
        webViewTitleText = (TextView) findViewById(R.id.webview_title);
    }

    private void setViews() {
        back.setOnClickListener(this);
    }

    /**
     * Only applies settings and the client; loading happens afterwards in otherOperate.
     */
    private void webViewSettingsAndLoad(String url) {
        WebSettings settings = warningWebView.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        settings.setLoadWithOverviewMode(true);//设置此属性，可任意比例缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Text renders at 34 percent of normal size, smaller than the payment screens' 60.
        settings.setTextZoom(34);

        warningWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingUtil.stop();//页面加载完成后不显示提示框
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Looks up loading_iv on every page start, so each redirect re-initialises and
                // restarts the indicator.
                LoadingUtil.initial(findViewById(R.id.loading_iv));
                LoadingUtil.start();
            }
        });
    }

    private void otherOperate() {
        Intent intent = getIntent();
        if (intent != null && intentAction.equals(intent.getAction())) {
            ArrayList<String> titleAndUrl = intent.getStringArrayListExtra(arrayListName);
            // A missing list leaves both fields null, the same as a wrong action.
            if (titleAndUrl != null) {
                // The list needs at least two entries, since get(1) throws
                // IndexOutOfBoundsException on a shorter list.
                webViewTitle = titleAndUrl.get(0);
                url = titleAndUrl.get(1);
                LogUtil.log(true, "收到的地址url : " + url);
            }
        }
        webViewTitleText.setText(webViewTitle);
        // The client is installed before loadUrl, so the first page's start and finish already
        // drive the loading indicator.
        webViewSettingsAndLoad(url);
        warningWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束时把提示框去掉
        LoadingUtil.stop();
        // Runs after stop, so an indicator left running by a page still loading at close is also
        // halted.
        LoadingUtil.clear();
    }

    @Override
    public void onClick(View v) {
        // Only back_to_login has this listener, set in setViews, so closing the screen is the only
        // action.
        if (v.getId() == R.id.back_to_login) {
            finish();
        }
    }
}
