// Stand-in for SmartRefreshLayout 1.1.0 (not served on Maven Central): the classic "load more"
// footer. Its texts are the library's public static strings, which the app replaces at start-up.
// Placed inside a SmartRefreshLayout it shows the loading text while a load-more runs.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {

    public static String REFRESH_FOOTER_PULLUP = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_REFRESHING = "Refreshing...";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_FINISH = "Load finish";
    public static String REFRESH_FOOTER_FAILED = "Load failed";
    public static String REFRESH_FOOTER_ALLLOADED = "No more data";

    private final TextView titleText;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // Only a title is built; the library's footer also has arrow and progress images beside
        // it.
        titleText = new TextView(context);
        titleText.setText(REFRESH_FOOTER_PULLUP);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /**
     * Called by SmartRefreshLayout when a load-more starts (true) or finishes (false).
     */
    public void onLoading(boolean loading) {
        titleText.setText(loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_FINISH);
        setVisibility(loading ? VISIBLE : GONE);
    }
}
