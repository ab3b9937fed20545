// Stand-in for OkGo 3.x (com.lzy.okgo, not served on Maven Central): request callbacks. Every
// method but convertResponse (which runs on the network thread) is called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the HTTP response into the body type; called on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
