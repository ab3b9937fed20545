// Stand-in for PhotoView 1.4 (com.bm.library, not served on Maven Central): an image view for
// full-screen photos. enable() switches the library's zoom on; its pinch zoom and rotation
// gestures are not handled here, so the flag is only kept.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enable() {
        zoomEnabled = true;
    }
}
