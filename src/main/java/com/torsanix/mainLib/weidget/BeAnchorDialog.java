/*
 * Shows a full-screen dialog with two actions: exit, which signs the user out, and a button that
 * opens an external page with ACTION_VIEW. Sign-out shows a loading dialog and sends a logout
 * request. The EVENT_LOG_OUT reply, heard while registered from onCreate until onStop, either runs
 * the success path and then closes the chat client for the current display id, or shows the error
 * code.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.dialog.LoadingDialog;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BeAnchorDialog extends Dialog {
    private View view;
    private Activity context;
    private Display display;
    public LoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    private boolean isDownloading=false;

    public BeAnchorDialog(@NonNull Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Service.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_beanchor, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDownloading=false;
                BeAnchorDialog.this.signOut();
            }
        });

        findViewById(R.id.download_host_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDownloading=true;
                // The dialog is not dismissed here; the intent is started from the host activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.naughty.cam"));
                context.startActivity(intent);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the first show; onStop unregisters and destroys any loading dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Only logout replies are handled; the reply code decides between the success and failure
        // paths.
        if (event.what == EventConstant.EVENT_LOG_OUT) {
            NetBaseBean netBeanData = (NetBaseBean) event.object;
            // net バック
            if (netBeanData.getCode() == 0) {
                // サインアウト成功
                signOutSuccess();
                LogUtil.log(true, "登出成功");
                // The chat client is closed only after the local sign-out steps ran, and its
                // callback only logs, so a failed close does not change what the user sees.
                AVIMClient chatClient = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
                if (chatClient != null) {
                    chatClient.close(new AVIMClientCallback() {
                        @Override
                        public void done(AVIMClient avimClient, AVIMException e) {
                            if (e == null) {
                                LogUtil.log(true, "聊天服务关闭成功。。");
                            } else {
                                LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                            }
                        }
                    });
                }
            } else {
                // サインアウト失敗
                signOutFailed(netBeanData.getCode());
                LogUtil.log(true, "登出失败");
            }
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // Created once on first use and reused for later sign-out attempts.
        loadingDialog.show();
    }

    public void dissmisLoadingDialog() {
        // Does nothing if no loading dialog was created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Clears stored login data, opens the login screen, broadcasts SING_OUT and dismisses this
     * dialog; the host activity is finished unless it is HomeActivity, and a success toast
     * follows. The cast requires any other host to be an AppCompatActivity.
     */
    public void signOutSuccess() {
        dissmisLoadingDialog();
        Context context = this.context;
        if (context != null) {
            StoreUtil.clearLoginData(context);
            Intent intent = new Intent(context, LoginRegisterActivity.class);
            context.startActivity(intent);
            context.sendBroadcast(new Intent(ActionConst.SING_OUT));
            this.dismiss();
            if (!(context instanceof HomeActivity)) {
                ((AppCompatActivity) context).finish();

            }
            Toast.makeText(context, context.getString(R.string.sign_out_success), Toast.LENGTH_SHORT).show();
        }
    }

    public void signOutFailed(int code) {
        dissmisLoadingDialog();
        // The reply code is cast to short before it is passed to ToastUtil.showErrorInfo.
        ToastUtil.showErrorInfo(getContext(), (short) code);
    }

    /**
     * The loading dialog goes up first and stays until the logout reply arrives.
     */
    public void signOut() {
        showLoadingDialog();
        NetManager.getInstance().logout();
    }
}
