/*
 * Settings screen driven from its layout through SettingV. It shows the app version and the email
 * passed in the launching intent, toggles the district status on the server, starts gesture lock
 * setup, opens a feedback mail chooser and logs out. It registers with EventBus in initial and
 * unregisters in onDestroy. Logout and district-switch replies arrive as MessageEvent on the main
 * thread. signOut only sends the request; the reply handler closes the chat client, clears stored
 * login data and returns to LoginRegisterActivity.
 */
package com.torsanix.mainLib.corepart.setting.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.databinding.ActivitySettingBinding;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui_taq.GestureLockActivity;
import com.torsanix.mainLib.utils.APKVersionCodeUtils;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.RoundTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends IBaseActivity implements SettingV {

    /**
     * Set in getViewDataBinding; initial and otherOperate use it, so it must be assigned before
     * they run.
     */
    private ActivitySettingBinding layout_2;
    private RoundTextView isGestureLock;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout_2 = (ActivitySettingBinding) binding;
    }

    @Override
    protected void initial() {
        EventBus.getDefault().register(this);
        layout_2.setSettingV(this);
        layout_2.tvVersion.setText(APKVersionCodeUtils.getVerName(this));
        isGestureLock= (RoundTextView) findViewById(R.id.isGestureLock);
    }

    @Override
    protected void otherOperate() {
        // Only DistrictStatus 1 shows the switch on; any other value shows it off. The state is
        // set before the listener is attached, so this does not send a request.
        if(AccountConst.DistrictStatus==1){
            layout_2.switchLocation.setChecked(true);
        }else {
            layout_2.switchLocation.setChecked(false);
        }

        // On maps to 1 and off to 2. The local value changes at once, without waiting for the
        // server reply.
        layout_2.switchLocation.setOnCheckedChangeListener((buttonView,isChecked) -> {
            if(isChecked){
                NetManager.getInstance().setDistrictStatus(1);
                AccountConst.DistrictStatus=1;
            }else {
                NetManager.getInstance().setDistrictStatus(2);
                AccountConst.DistrictStatus=2;
            }
            // Blocks further toggles until the EVENT_SWITCH_LOCATION reply re-enables the switch;
            // without that reply it stays disabled.
            buttonView.setEnabled(false);
        });
        layout_2.tvEmail.setText(getEmail());


        // The gesture lock marker is hidden when the stored flag reads false; goToSetLock also
        // saves the flag and hides it.
        if(!MyUtils.GetFirstNoSave(MyUtils.isGestureLock)){
            isGestureLock.setVisibility(View.GONE);
        }


    }

    @Override
    public void sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")), getString(R.string.feedback_info)));
    }

    @Override
    public void goToSetLock() {
        EventStatistics.onEvent("into_lock_step1");

        MyUtils.saveFirst(MyUtils.isGestureLock);

        isGestureLock.setVisibility(View.GONE);

        startActivity(new Intent(this, GestureLockActivity.class));
    }

    /**
     * This and the three following callbacks only show a toast; they change no setting.
     */
    @Override
    public void closePosition() {
        Toast.makeText(this,"位置信息关闭",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeNewMessageRemind() {
        Toast.makeText(this,"消息提醒关闭",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openPosition() {
        Toast.makeText(this,"位置信息打开",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openNewMessageRemind() {
        Toast.makeText(this,"消息提醒打开",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signOut() {
        // The loading shown here is dismissed in signOutSuccess or signOutFailed once the logout
        // reply arrives.
        loading();
        NetManager.getInstance().logout();
    }

    /**
     * MAIN thread mode is needed because the handler updates views and starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 201: logout response, 203: district status updated
        if (event.what == EventConstant.EVENT_LOG_OUT) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0) {
                signOutSuccess();
                LogUtil.log(true, "登出成功");
                // The client may be null, in which case there is nothing to close. The close
                // result is only logged, and logout continues either way.
                AVIMClient client = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
                if(client!=null)
                client.close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if(e==null){
                            LogUtil.log(true,"聊天服务关闭成功。。");
                        }else {
                            LogUtil.log(true,"聊天服务关闭失败。。 "+e.toString());
                        }
                    }
                });
                NetManager.getInstance().
                        setOneSignalUserId("");
            } else {
                // Same short narrowing as in search, so out-of-range codes wrap.
                short code = (short) baseBean.getCode();
                signOutFailed(code);
                LogUtil.log(true, "登出失败");
            }
        }else if(event.what==EventConstant.EVENT_SWITCH_LOCATION){
            // Re-enables the switch whatever the reply's code.
            layout_2.switchLocation.setEnabled(true);
        }
    }

    @Override
    public void signOutSuccess() {
        dismiss();
        // Stored login data is cleared before the login screen starts and before SING_OUT is
        // broadcast to other receivers.
        StoreUtil.remove("account", "first_buy_time");
        StoreUtil.clearLoginData(SettingActivity.this);
        Intent intent = new Intent(this, LoginRegisterActivity.class);
        startActivity(intent);
        sendBroadcast(new Intent(ActionConst.SING_OUT));
        finish();
        Toast.makeText(this, getString(R.string.sign_out_success), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void signOutFailed(short code) {
        dismiss();
        ToastUtil.showErrorInfo(SettingActivity.this, code);
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public String getEmail() {
        // Returns null when the launching intent has no "email" extra, and the email view then
        // shows empty text.
        return getIntent().getStringExtra("email");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initial so the activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
