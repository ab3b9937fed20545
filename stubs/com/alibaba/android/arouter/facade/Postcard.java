// Stand-in for ARouter (com.alibaba.android.arouter): a navigation request to one route path.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {

    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Starts the activity of the route; does nothing (and returns null) when no route is known.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
