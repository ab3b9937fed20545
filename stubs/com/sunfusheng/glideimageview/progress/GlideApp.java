// Stand-in for glideimageview 1.1.0 (com.sunfusheng.glideimageview, not served on Maven Central):
// the library's generated Glide entry point, here handing out the real Glide 4.7.1 objects.
package com.sunfusheng.glideimageview.progress;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {

    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * Gives a plain RequestManager; a generated GlideApp returns its GlideRequests subclass.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
