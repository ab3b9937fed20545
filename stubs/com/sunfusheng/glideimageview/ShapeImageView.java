// Stand-in for glideimageview 1.1.0 (com.sunfusheng.glideimageview, not served on Maven Central):
// the library's image view base. Its circle / rounded-rectangle clipping is not drawn here; the
// view shows its image as a plain ImageView.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
