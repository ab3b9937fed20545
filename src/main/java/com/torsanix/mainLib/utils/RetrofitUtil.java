/*
 * Builds Retrofit clients for the RetrofitRequest interface and runs RxJava observables from them,
 * handing the results to a CallBack. getRequest creates a new Retrofit instance on each call, with
 * Gson conversion and the RxJava2 call adapter, so the interface methods can return Observables.
 * setCallBack then subscribes on the io scheduler and passes the first value or the error to the
 * callback on the Android main thread.
 */
package com.torsanix.mainLib.utils;

import com.torsanix.mainLib.selfdefine.other.RetrofitRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    private static RetrofitUtil retrofitUtil;

    /**
     * A new client is built on every call, and nothing is cached between calls.
     */
    public static RetrofitRequest getRequest(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(RetrofitRequest.class);
    }

    public static void setCallBack(Observable observable, final CallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
            Disposable d;

            @Override
            public void onSubscribe(Disposable d) {
                this.d = d;
            }

            @Override
            public void onNext(Object value) {
                callBack.success(value);
                // Disposing after the first value means later emissions never reach the callback.
                d.dispose();
            }

            @Override
            public void onError(Throwable e) {
                callBack.failed(e);
                d.dispose();
            }

            @Override
            public void onComplete() {
                d.dispose();
            }
        });
    }

    private RetrofitUtil() {

    }

    public interface CallBack {
        void success(Object o);

        void failed(Throwable e);
    }

}
