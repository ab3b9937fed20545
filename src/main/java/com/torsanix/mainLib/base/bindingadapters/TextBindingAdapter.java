/*
 * Binding attribute that sets a text view's paint flags; the given value replaces all existing
 * flags.
 */
package com.torsanix.mainLib.base.bindingadapters;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class TextBindingAdapter {

    @BindingAdapter("textFlags")
    public static void setFlags(TextView textView, int flag) {
        textView.getPaint().setFlags(flag);
    }
}
