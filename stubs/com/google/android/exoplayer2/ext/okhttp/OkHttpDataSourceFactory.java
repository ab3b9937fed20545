// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2, not served on Maven Central in the
// form this app needs): a plain holder. Nothing is played or cached here; the ExoMedia stand-in
// plays nothing.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements DataSource.Factory {

    private final Call.Factory callFactory;
    private final String userAgent;
    private final TransferListener<? super DataSource> listener;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener<? super DataSource> listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public OkHttpDataSource createDataSource() {
        return new OkHttpDataSource(callFactory, userAgent, listener);
    }
}
