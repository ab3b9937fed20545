/*
 * A full-screen dialog with two buttons, one to use coins and one to upgrade. Both buttons are
 * wired to the single click listener the caller passes in, which must tell them apart by view id.
 * Back and outside touches do not cancel it, so it closes only when code dismisses it, for example
 * from that listener.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torsanix.mainLib.R;

public class ToBuyVipDialog extends Dialog {
    private Activity context;
    private View view;
    private Display display;

    public ToBuyVipDialog(Activity context, View.OnClickListener clickListener) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = m.getDefaultDisplay();
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tobuyvip, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_use_coins).setOnClickListener(clickListener);
        findViewById(R.id.btn_upgrade_svip).setOnClickListener(clickListener);
    }

    /**
     * This is a plain show(); unlike ScoringDialog.showDialog, it does not check whether the
     * activity is destroyed.
     */
    public void showDialog() {
        show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
