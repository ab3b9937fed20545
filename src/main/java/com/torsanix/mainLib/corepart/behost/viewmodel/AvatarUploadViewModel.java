/*
 * Holds the email given at construction and the chosen avatar URL, sends the host application with
 * both, and passes the server's result code to a listener. It receives ApplyToBeAnchorEvent only
 * between calls to onResume and onPause.
 */
package com.torsanix.mainLib.corepart.behost.viewmodel;

import android.databinding.ObservableField;

import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.ApplyToBeAnchorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传头像向服务器汇报申请成为主播
 */

public class AvatarUploadViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    private String email;
    private ViewModelListener listener;
    public AvatarUploadViewModel(String email) {
        this.email = email;
    }

    public void applyAnchor() {
        // The avatar is null unless setAvatar ran first, and the last two arguments are always
        // empty strings.
        NetManager.getInstance().applyToBeAnchor(email, avatar.get(), "", "");
    }

    public void setListener(ViewModelListener listener){
        this.listener=listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyToBeAchorEvent(ApplyToBeAnchorEvent applyToBeAnchorEvent){
        if(listener!=null){
            // The listener is held strongly and skipped if unset; the apply result code is passed
            // through onEmailSend.
            listener.onEmailSend(applyToBeAnchorEvent.getRetCode());
        }
    }

    public void setAvatar(String avatarUrl) {
        avatar.set(avatarUrl);
    }

    public void onResume(){
        EventBus.getDefault().register(this);
    }

    public void onPause(){
        EventBus.getDefault().unregister(this);
    }

    public interface ViewModelListener{
        void onEmailSend(short ret);
    }
}
