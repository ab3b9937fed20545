// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2, not served on Maven Central in the
// form this app needs): a plain holder. Nothing is played or cached here; the ExoMedia stand-in
// plays nothing.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {

    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
