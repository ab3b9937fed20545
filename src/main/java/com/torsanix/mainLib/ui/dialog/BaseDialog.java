/*
 * Template base for the app's dialogs. onCreate inflates the subclass's layout from getLayoutId,
 * sets it as full-size content, registers itself as the platform dismiss listener and then hands
 * the root view to onViewCreated. Listeners passed to setOnDismissListener are stored and
 * forwarded from onDismiss, so subclasses that override onDismiss must call super for them to run.
 * dismissAndDestroy dismisses first and then runs onDestroy, which drops the root and passes the
 * dialog to InitialApplication.watcher.
 */
package com.torsanix.mainLib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {

    private View mRoot;
    private OnDismissListener mOnDismissListener;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.custom_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied; MATCH_PARENT
        // is set explicitly on the next line instead.
        mRoot = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Goes straight to Dialog's setter because this class's override only stores the listener;
        // calling the override would store this dialog and never register it with the platform.
        super.setOnDismissListener(this);
        onViewCreated(mRoot);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * Dismisses first so the dismiss callbacks run while mRoot is still set, then releases it
     * through onDestroy.
     */
    public void dismissAndDestroy() {
        dismiss();
        onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Subclasses overriding this must call super so the root reference is dropped and the watcher
     * is notified.
     */
    @CallSuper
    protected void onDestroy() {
        mRoot = null;
        InitialApplication.watcher.watch(this);
    }

    protected abstract int getLayoutId();

    protected abstract void onViewCreated(View view);

    /**
     * Does nothing when the dialog has no window.
     */
    protected void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }
    public void showToast(@StringRes int msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty default; subclasses that implement View.OnClickListener override it with their own
     * handling.
     */
    public void onClick(View view) {

    }
}
