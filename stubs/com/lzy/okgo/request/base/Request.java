// Stand-in for OkGo 3.x (com.lzy.okgo, not served on Maven Central): a request built on the real
// OkHttp 3.11 client of OkGo. execute() runs it asynchronously; the callback gets onStart, then
// onSuccess (HTTP 2xx, body converted on the network thread) or onError, then onFinish, all on
// the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Subclasses supply generateRequest, and tag returns the subclass type so calls can chain. A URL
 * that OkHttp rejects with IllegalArgumentException, or a network failure, reaches onError with
 * code -1. A non-2xx status, or a convertResponse that throws, keeps the HTTP status code. The
 * response is closed before onSuccess or onError sees the result.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (IllegalArgumentException e) {
                    deliver(mainHandler, callback, Response.<T>error(-1, e));
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliver(mainHandler, callback, Response.<T>error(-1, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        Response<T> result;
                        try {
                            if (response.isSuccessful()) {
                                result = Response.success(callback.convertResponse(response), response.code());
                            } else {
                                result = Response.error(response.code(),
                                        new IOException("HTTP " + response.code() + " " + response.message()));
                            }
                        } catch (Throwable t) {
                            result = Response.error(response.code(), t);
                        } finally {
                            response.close();
                        }
                        deliver(mainHandler, callback, result);
                    }
                });
            }
        });
    }

    private void deliver(Handler mainHandler, final Callback<T> callback, final Response<T> response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
