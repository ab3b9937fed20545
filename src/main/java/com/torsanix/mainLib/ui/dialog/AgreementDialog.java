/*
 * Shows the web page at DataConst.TERMSOFSERVICEURL inside a dialog, with an animated loading
 * image while the page loads. BaseDialog inflates the layout and then calls onViewCreated, which
 * configures the WebView, installs a WebViewClient and starts the load. The client's page-start
 * and page-finish callbacks show and hide the loading image through Glide. Tapping the back view
 * dismisses the dialog, and onDestroy clears the image request.
 */
package com.torsanix.mainLib.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.initial.InitialApplication;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {
    private WebView webView;
    private ImageView loading;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agree;
    }

    @Override
    protected void onViewCreated(View view) {
        // Touching outside the dialog dismisses it, the same as tapping the back view.
        setCanceledOnTouchOutside(true);
        // The dialog's findViewById works here because BaseDialog has already set the inflated
        // root as content before calling onViewCreated.
        loading = (ImageView) findViewById(R.id.img_loading);
        webView = (WebView) view.findViewById(R.id.web_view);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        String url = DataConst.TERMSOFSERVICEURL;
        // Settings and the client must be in place before loadUrl, so that the first onPageStarted
        // reaches loading() and the cache mode applies to this load.
        webViewSettingsAndLoad();
        webView.loadUrl(url);

        view.findViewById(R.id.tv_back).setOnClickListener(this);
    }

    /**
     * Makes the image visible and starts the GIF; the request is bound to the application context,
     * so it follows the application lifetime rather than the dialog's context.
     */
    private void loading() {
        loading.setVisibility(View.VISIBLE);
        Glide.with(InitialApplication.getInstance())
                .load(R.drawable.gif_loading)
                .into(loading);
    }

    /**
     * Clearing the Glide request stops the animation before the image is hidden; it pairs with
     * loading(), which runs on every page start.
     */
    private void stopLoading() {
        Glide.with(InitialApplication.getInstance()).clear(loading);
        loading.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSettingsAndLoad() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A cached copy is used whenever one exists, even if expired, and the network is used only
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Text is rendered at 35 percent of its normal size.
        settings.setTextZoom(35);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading image in case the dialog is destroyed before onPageFinished arrives.
        stopLoading();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        // Only tv_back is registered with this listener, so any click that arrives here closes the
        // dialog.
        dismiss();
    }
}
