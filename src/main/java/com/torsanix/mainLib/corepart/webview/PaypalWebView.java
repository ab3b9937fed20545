/*
 * Shows a PayPal payment page in a WebView and credits coins when a finished page's URL contains
 * "p/s". otherOperate reads the URL, price, coins and extraCoins extras from the launching intent,
 * configures the WebView, and loads the page. The WebViewClient inspects each finished page. A
 * match records the purchase, shows a toast, adds the coins, broadcasts ActionConst.COINS and
 * closes; any other finished page logs a "paypal_failed" event. finish always hands coins and
 * isRecharge back under result code 167.
 */
package com.torsanix.mainLib.corepart.webview;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.databinding.PaypalWebviewLayoutBinding;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

public class PaypalWebView extends BaseActivity {

    /**
     * Set in getViewDataBinding and needed by otherOperate, so that assignment must happen first.
     */
    private PaypalWebviewLayoutBinding layout;
    private float price;
    /**
     * Both are held as intent strings and only parsed on success, where each must be integer text
     * or Integer.parseInt throws NumberFormatException.
     */
    private String coins, extraCoins;
    private boolean isRecharge = false;


    @Override
    protected int setLayoutID() {
        return R.layout.paypal_webview_layout;
    }

    /**
     * Returns false here, whereas CreditCardWebView keeps the inherited value.
     */
    @Override
    protected boolean isTranslucentStatus() {
        return false;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (PaypalWebviewLayoutBinding) binding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        Intent intent = getIntent();
        String url = intent.getStringExtra("paypalUrl");
        LogUtil.log(true, "传递过来的url : " + url);
        price = intent.getFloatExtra("price", 0f);
        LogUtil.log(true, "传递过来的price : " + price);
        coins = intent.getStringExtra("coins");
        LogUtil.log(true, "传递过来的要购买的金币数 : " + coins);
        extraCoins = intent.getStringExtra("extraCoins");
        LogUtil.log(true, "传递过来的额外赠送的金币数 : " + extraCoins);

        WebSettings settings = layout.paypalWebview.getSettings();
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
        // Page text renders at 60 percent of normal size.
        settings.setTextZoom(60);

        layout.paypalWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.log(true, "webview 跳转完成后的页面 URL ：" + url);

                // Every finished page is tested, so the first loaded page and each redirect pass
                // through here.
                if (url.contains("p/s")) {
                    // Records the purchase statistic before the toast and the credit, unlike the
                    // card screen, which records it after the toast.
                    EventStatistics.onPaypalPurchase(PaypalWebView.this,price);//统计paypal充值量
                    // With coins "100" and extraCoins "20", the message is built from 120,
                    // followed by " coins.".
                    String str = PaypalWebView.this.getString(R.string.get_coins,
                            Integer.parseInt(coins) + Integer.parseInt(extraCoins)) + " coins.";
                    Toast.makeText(PaypalWebView.this, str, Toast.LENGTH_SHORT).show();
                    isRecharge = true;
                    // Credits the same 120, so bonus coins are added in the same call as purchased
                    // ones.
                    DiamondHelper.increase(Integer.parseInt(coins) + Integer.parseInt(extraCoins));
                    // 关闭页面前发送广播通知主页代币已经更新
                    PaypalWebView.this.sendBroadcast(new Intent(ActionConst.COINS));
                    finish();
                }else{
                    // Fires on every non-matching finished page, including the initial payment
                    // page. One purchase can therefore log several "paypal_failed" events before
                    // it succeeds.
                    MobclickAgent.onEvent(PaypalWebView.this,"paypal_failed");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.log(true, "webview 开始跳转网页面 url ：" + url);
            }
        });
        layout.paypalWebview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Runs on every close, so the caller always receives coins, with isRecharge false unless
        // the success page was reached.
        Intent intent = new Intent();
        intent.putExtra("coins", coins);
        intent.putExtra("isRecharge", isRecharge);
        setResult(167, intent);
        super.finish();
    }
}
