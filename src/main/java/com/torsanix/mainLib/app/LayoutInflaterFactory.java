/*
 * Hooks into view inflation so that views carrying a replace_id attribute are built here and
 * passed to replace with that id. Every other view gets null, which leaves creation to the
 * inflater's default path. Constructing the factory installs it on the given inflater. A view is
 * built by trying the framework package prefixes in order, and any failure also yields null.
 */
package com.torsanix.mainLib.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.LayoutInflaterCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.utils.LogUtil;

public class LayoutInflaterFactory implements LayoutInflater.Factory2 {

    /**
     * The tag name is appended to each prefix as written, so a fully qualified custom view name
     * fails every prefix and ends as null.
     */
    private static final String[] sClassPrefixList = {
            "android.widget.",
            "android.webkit.",
            "android.view.",
            "android.app."
    };

    private final LayoutInflater mInflater;

    public LayoutInflaterFactory(LayoutInflater inflater) {
        mInflater = inflater;

        if (mInflater != null) {
            // An inflater accepts a factory only once, and setting a second one throws, so only
            // one factory should be created per inflater.
            LayoutInflaterCompat.setFactory2(mInflater, this);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The parent is ignored and both overloads share one path.
        return onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // 读取布局中声明的 replace_id 属性
        int replaceId = -1;
        if (context != null && attrs != null) {
            // A value of -1 means the attribute is absent. recycle must follow the read, because
            // the TypedArray is pooled.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.replace);
            replaceId = ta.getResourceId(R.styleable.replace_replace_id, -1);
            ta.recycle();
        }

        View view = null;
        if (replaceId != -1) {

            // 只有声明了 replace_id 的 View 才在此创建并替换资源
            try {
                // Exceptions beyond ClassNotFoundException are caught here, so one bad tag does
                // not abort the whole inflation.
                view = mInflater != null ? createView(context, mInflater, name, attrs) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (view != null) {
                replace(view, replaceId);
            }
        }

        return view;
    }

    private static View createView(Context context, LayoutInflater inflater, String name, AttributeSet attrs) {
        for (String prefix : sClassPrefixList) {
            try {
                // Returns the first prefix that yields a view. For example, "TextView" resolves on
                // the first prefix, android.widget.
                final View view = inflater.createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // 尝试下一个前缀
            }
        }

        LogUtil.log(context, "====onCreateView=error=" + name);

        return null;
    }

    public static void replace(View view, int id) {
    }

    private static void replaceImageRes(View view, int resId) {
        // A resource id of 0 means none, so the view is left unchanged.
        if (resId == 0) {
            return;
        }

        // An ImageView gets the resource as its image; any other view gets it as its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    private static void replaceTextRes(View view, int stringResId) {
        if (stringResId == 0) {
            return;
        }

        // Views that are not TextViews keep their text, since only a TextView can take a string
        // resource.
        if (view instanceof TextView) {
            ((TextView) view).setText(stringResId);
        }
    }
}
