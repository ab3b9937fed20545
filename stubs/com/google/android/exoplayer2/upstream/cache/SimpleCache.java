// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2, not served on Maven Central in the
// form this app needs): a plain holder. Nothing is played or cached here; the ExoMedia stand-in
// plays nothing.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File cacheDir;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }
}
