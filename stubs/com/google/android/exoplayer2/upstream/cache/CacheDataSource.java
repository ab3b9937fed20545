// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2, not served on Maven Central in the
// form this app needs): a plain holder. Nothing is played or cached here; the ExoMedia stand-in
// plays nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource implements DataSource {

    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    private final Cache cache;
    private final DataSource upstream;
    private final int flags;

    public CacheDataSource(Cache cache, DataSource upstream, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
    }
}
