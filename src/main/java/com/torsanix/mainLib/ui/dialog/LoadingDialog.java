/*
 * Shows a dialog that the user cannot close, with an animated loading GIF. show() starts a Glide
 * load into the image after the dialog is displayed, and onDismiss clears that request. Only
 * dismiss() from code closes it.
 */
package com.torsanix.mainLib.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;

public class LoadingDialog extends BaseDialog {
    public ImageView loading;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void onViewCreated(View view) {
        loading = (ImageView) findViewById(R.id.img_loading);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are both ignored.
        setCancelable(false);
    }

    @Override
    public void show() {
        // super.show() runs first because the first show triggers onCreate, which assigns loading;
        // loading the GIF before that would target null.
        super.show();
        Glide.with(InitialApplication.getInstance())
                .asGif()
                .load(R.drawable.gif_loading)
                .into(loading);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super forwards to any listener set through BaseDialog before the image request is
        // cleared.
        super.onDismiss(dialog);

        Glide.with(InitialApplication.getInstance()).clear(loading);
    }
}
