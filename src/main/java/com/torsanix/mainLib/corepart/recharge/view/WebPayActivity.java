/*
 * Completes a web payment inside a WebView. The caller passes the URL, price, coin counts and
 * recharge type as extras, which otherOperate reads before loading the URL. Each finished page is
 * classified only by whether its URL contains "p/s". A match records the purchase by type, credits
 * the coins and finishes; any other page records a failure event. finish is overridden so every
 * exit returns RESULT_OK with the coin string and an isRecharge flag.
 */
package com.torsanix.mainLib.corepart.recharge.view;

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
import com.torsanix.mainLib.databinding.ActivityWebPayBinding;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 用于网页支付的 activity
 */
public class WebPayActivity extends BaseActivity {

    private ActivityWebPayBinding binding;

    /**
     * Extra keys shared with callers. EXTRA_COINS and EXTRA_EXTRA_COINS must carry strings holding
     * integers, because doSuccessCount parses them.
     */
    public static final String EXTRA_PRICE = "price";

    public static final String EXTRA_COINS = "coins";
    public static final String EXTRA_EXTRA_COINS = "extra_coins";

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_RECHARGE_TYPE = "rechargeType";

    private int rechargeType;
    private String url;
    private float price;
    private String coins;
    private String extraCoins;
    /**
     * Set only in doSuccessCount and returned to the caller by finish, so it is the caller's only
     * sign of success.
     */
    private boolean isRecharge = false;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_web_pay;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityWebPayBinding) binding;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

        // Missing extras fall back to -1 for the type, which matches no case in either switch, and
        // to 0 for the price.
        Intent intent = getIntent();

        //充值类型
        rechargeType = intent.getIntExtra(EXTRA_RECHARGE_TYPE, -1);

        //支付动作跳转的 url
        url = intent.getStringExtra(EXTRA_URL);
        LogUtil.log(true, "传递过来的url : " + url);

        // 要消费的金额
        price = intent.getFloatExtra(EXTRA_PRICE, 0);
        LogUtil.log(true, "传递过来的price : " + price);

        //要购买的金币数
        coins = intent.getStringExtra(EXTRA_COINS);
        LogUtil.log(true, "传递过来的要购买的金币数 : " + coins);

        //额外赠送的金币数
        extraCoins = intent.getStringExtra(EXTRA_EXTRA_COINS);
        LogUtil.log(true, "传递过来的额外赠送的金币数 : " + extraCoins);

        WebSettings webSettings = binding.webView.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);

        // 缩放操作
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // 设置 页面文字大小
        webSettings.setTextZoom(60);

        // 设置 web 页面跳转后依然显示 当前页面
        binding.webView.setWebViewClient(new WebViewClient() {

            // Runs once for every page that finishes loading during the flow, not only the last
            // one.
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面 加载结束时
                LogUtil.log(true, "webview 跳转完成后的页面 URL ：" + url);
                LogUtil.log(true, "webview 跳转完成后的页面 URL ：" + 11);

                // 如果出现支付成功的页面，便进行相关的统计
                if (url.contains("p/s")) {
                    doSuccessCount();

                } else {
                    // 支付动作失败后的统计
                    doFailedCount();
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面 开始加载时
                LogUtil.log(true, "webview 开始跳转网页面 url ：" + url);

            }
        });

        binding.webView.loadUrl(url);

    }

    /**
     * 计算用户支付成功后的统计
     */
    private void doSuccessCount() {

        // The credited total is coins plus extraCoins: "100" and "20" give 120 in the toast and in
        // DiamondHelper.increase. Integer.parseInt throws NumberFormatException if either is null
        // or non-numeric.
        Toast.makeText(WebPayActivity.this, getString(R.string.get_coins,
                (Integer.parseInt(coins) + Integer.parseInt(extraCoins))) + " coins.", Toast.LENGTH_SHORT).show();
        switch (rechargeType) {
            case 2:
                //Paypal购买金币成功
                EventStatistics.onPaypalPurchase(this, price);
                break;
            case 5:
                //cashu购买金币成功
                EventStatistics.onCashUPurchase(this, price);
                break;
            case 4:
                //信用卡进行统计
                EventStatistics.onCreditCardPurchase(this, price);
                break;
            default:
                break;
        }

        // Set before finish, which reads it into the result intent.
        isRecharge = true;
        DiamondHelper.increase(Integer.parseInt(coins) + Integer.parseInt(extraCoins));
        // Announces the balance change to receivers registered for ActionConst.COINS.
        sendBroadcast(new Intent(ActionConst.COINS));

        // 支付动作成功 关闭本页面
        finish();


    }

    /**
     * 计算用户支付失败后的统计
     */
    private void doFailedCount() {
        // Only types 2 and 4 log a failure event; type 5 and unknown types record nothing.
        switch (rechargeType) {
            case 2:
                MobclickAgent.onEvent(this, "paypal_failed");
                break;
            case 4:
                MobclickAgent.onEvent(this, "creditcard_failed");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The result code is always RESULT_OK, even on back or failure. Callers must read the
     * isRecharge extra to tell a completed payment apart; coins travels under the EXTRA_COINS key.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COINS, coins);
        intent.putExtra("isRecharge", isRecharge);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
