// Stand-in for the Fyber SDK (com.fyber, not served on Maven Central): the ad formats. Only the
// offer wall is used.
package com.fyber.ads;

import android.content.Intent;

public enum AdFormat {
    OFFER_WALL;

    /** Extra naming the format of an ad Intent. */
    public static final String EXTRA_AD_FORMAT = "AD_FORMAT";

    /** The format of an ad Intent, or null when it carries none. */
    public static AdFormat fromIntent(Intent intent) {
        String name = intent == null ? null : intent.getStringExtra(EXTRA_AD_FORMAT);
        return name == null ? null : valueOf(name);
    }
}
