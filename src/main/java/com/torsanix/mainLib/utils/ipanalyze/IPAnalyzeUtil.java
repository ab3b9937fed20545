/*
 * Each call builds a Retrofit service whose converter returns the raw body as a String, so the
 * list text reaches onServerList unparsed. An empty list or any request error goes to onFailed.
 * onFailed schedules another full fetch, and the loop keeps going until NetManager reports a
 * connected server.
 */
package com.torsanix.mainLib.utils.ipanalyze;

import android.os.Handler;
import android.os.Looper;

import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.ipanalyze.net.AnalyzeService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Fetches the server list from NetManager.GETSERVERLISTS and hands the addresses to NetManager,
 * which pings them and connects to the fastest. The reply is plain text with one "host:port" per
 * line; blank lines and lines starting with '#' are skipped.
 */
public class IPAnalyzeUtil {

    /**
     * Read by SplashActivity after connecting, to decide whether the other module opens instead.
     */
    public static boolean isNeedRetrue = false;

    // A failed fetch is tried again after this delay while no server is connected.
    private static final long RETRY_DELAY = 3000L;

    /**
     * The request runs on the IO scheduler and the list is handed over on the main thread, where
     * NetManager's natives and CountDownTime run.
     */
    public void anylyzeIP() {
        String url = NetManager.GETSERVERLISTS;
        // HttpUrl.parse returns null for a malformed or non-http(s) URL. In that case nothing is
        // fetched and no retry is scheduled.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            LogUtil.log(true, "server list url is invalid: " + url);
            return;
        }
        // Retrofit needs a base URL, so the root of the list URL is used. The full URL itself is
        // passed as the argument of getIPAnalyzeConfig.
        AnalyzeService service = new Retrofit.Builder()
                .baseUrl(httpUrl.resolve("/"))
                .addConverterFactory(new TextConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AnalyzeService.class);
        service.getIPAnalyzeConfig(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onServerList, this::onFailed);
    }

    private void onServerList(String text) {
        List<String> addrs = new ArrayList<>();
        // trim also strips a trailing "\r" left by "\r\n" endings, so a line "  host:9000\r"
        // becomes "host:9000". The original order of the lines is kept.
        for (String line : text.split("\n")) {
            String addr = line.trim();
            if (!addr.isEmpty() && !addr.startsWith("#")) {
                addrs.add(addr);
            }
        }
        if (addrs.isEmpty()) {
            onFailed(new IOException("the server list is empty"));
            return;
        }
        LogUtil.log(true, "server list: " + addrs);
        NetManager.getInstance().startPingServerList(addrs.toArray(new String[0]), true);
    }

    private void onFailed(Throwable e) {
        LogUtil.log(true, "server list not fetched: " + e);
        // The connection check runs when the delay ends, not now. A connection made during the
        // three seconds therefore stops the retry loop.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!NetManager.getInstance().isServerConnected()) {
                anylyzeIP();
            }
        }, RETRY_DELAY);
    }

    /**
     * AnalyzeService answers String: the body is taken as text.
     */
    private static class TextConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other
            // converters are tried.
            if (type != String.class) {
                return null;
            }
            // string() reads the whole body and closes it. That happens on the io thread the
            // request is subscribed on.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
    }
}
