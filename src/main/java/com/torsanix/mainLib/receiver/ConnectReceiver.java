/*
 * Reacts to the "ZZMConnect" broadcast by setting DataConst.ISRECEIVE, showing the reconnect
 * dialog and posting a network-interrupted event on EventBus. A broadcast whose "pkg" extra names
 * a package other than this app's is ignored.
 */
package com.torsanix.mainLib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.weidget.ReconnectActivityDialog;

import org.greenrobot.eventbus.EventBus;

public class ConnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ZZMConnect".equals(intent.getAction())) {
            // The "pkg" extra must be present, because a missing one throws a NullPointerException
            // before any comparison.
            if (!intent.getStringExtra("pkg").equals(NetManager.getInstance().getC().getPackageName())) {
                return;
            }
            DataConst.ISRECEIVE = true;
            ReconnectActivityDialog.showLoadingDialog(context);
            // 259: chat connection lost
            EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_NET_INTERRUPU, null));
        }
    }
}
