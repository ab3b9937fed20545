/*
 * Shows a loading dialog with an animated GIF that the user cannot close, and drives a two-step
 * reconnect from event-bus messages. showLoadingDialog keeps one shared instance on screen. show
 * registers the dialog on the default EventBus and starts the GIF. A RECONNECT event calls
 * NetManager.reconnectAccount with the account id, UUID and device name. A later
 * RECONNECTUPDATEACCOUNT event unregisters the dialog and dismisses it, and onDismiss clears the
 * GIF load.
 */
package com.torsanix.mainLib.weidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.dialog.BaseDialog;
import com.torsanix.mainLib.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReconnectActivityDialog extends BaseDialog {
    public ReconnectActivityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    public ImageView loading;

    @Override
    protected void onViewCreated(View view) {
        loading = (ImageView) findViewById(R.id.img_loading);
        // With both flags off, neither back nor an outside touch closes the dialog, so only code
        // such as dissmisLoadingDialog can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void show() {
        super.show();
        // Registering after super.show() means event delivery starts only once the dialog is up;
        // dissmisLoadingDialog is the matching unregister.
        EventBus.getDefault().register(this);
        // The request uses the application context, so the GIF load is not tied to the lifecycle
        // of the context passed to the dialog; onDismiss clears it through the same request
        // manager.
        Glide.with(InitialApplication.getInstance()).asGif().load(R.drawable.gif_loading).into(loading);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Glide.with(InitialApplication.getInstance()).clear(loading);
    }

    private static ReconnectActivityDialog instance = null;
    private BroadcastReceiver broadcastReceiver;

    /**
     * One static instance is shared; a new one is made with the given context whenever none is
     * showing. A second call while it is showing does nothing.
     */
    public static void showLoadingDialog(Context context) {
        // If the old instance exists but is no longer showing, a fresh dialog is built with the
        // new context rather than reusing the old one; the second check then shows it.
        if (instance == null || !instance.isShowing()) {
            instance = new ReconnectActivityDialog(context);
        }
        if (!instance.isShowing()) {
            instance.show();
        }
    }

    public void dissmisLoadingDialog() {
        EventBus.getDefault().unregister(this);
        if (instance != null) {
            instance.dismissAndDestroy();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // RECONNECT only starts the account reconnect and leaves the dialog up; the dialog closes
        // when RECONNECTUPDATEACCOUNT arrives.
        if (event.what == EventConstant.RECONNECT) {
            LogUtil.log(true, "重连服务器成功，已收到广播。。");
            NetManager.getInstance().reconnectAccount(AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
        } else if (event.what == EventConstant.RECONNECTUPDATEACCOUNT) {
            LogUtil.log(true, "上传用户信息成功，已收到广播。。");
            dissmisLoadingDialog();
        }
    }
}
