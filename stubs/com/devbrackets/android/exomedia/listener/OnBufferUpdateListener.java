// Stand-in for ExoMedia 4.x (not served on Maven Central): buffered share of the video, in percent.
package com.devbrackets.android.exomedia.listener;

public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
