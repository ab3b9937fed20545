// Stand-in for ExoMedia 4.x (not served on Maven Central): called on the main thread once the
// video is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
