// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2, not served on Maven Central in the
// form this app needs): a plain holder. Nothing is played or cached here; the ExoMedia stand-in
// plays nothing.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
