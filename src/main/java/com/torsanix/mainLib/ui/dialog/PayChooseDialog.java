/*
 * Builds its content in code instead of from a layout: a vertical LinearLayout holding two
 * full-width, centred, padded TextViews, each of which reports its tap to the dialog's own
 * onClick.
 */
package com.torsanix.mainLib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;

/**
 * Asks how to pay: Google Play (R.id.google_pay_bt) or PayPal (R.id.paypal_bt). Callers override
 * onClick to act on the choice and call super, which closes the dialog.
 */
public class PayChooseDialog extends Dialog implements View.OnClickListener {

    public PayChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because the window refuses feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels, rounding to nearest: at density 2.625 that is 42 + 0.5 = 42.5,
        // cut to 42.
        int padding = (int) (16 * density + 0.5f);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // The view ids let an onClick override tell the two choices apart by v.getId().
        root.addView(choice(R.id.google_pay_bt, R.string.google, padding));
        root.addView(choice(R.id.paypal_bt, R.string.paypal, padding));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap outside closes the dialog without calling onClick, so no choice is reported.
        setCanceledOnTouchOutside(true);
    }

    private TextView choice(int id, int textId, int padding) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setText(textId);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        // Both options share this dialog as their listener.
        textView.setOnClickListener(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
