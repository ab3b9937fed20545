/*
 * View model for the first registration step: it checks an email with the server and reports back
 * through RegisterFirstStepV. checkEmail starts the timer and sends the request. The reply comes
 * as a CheckEmailEvent on the main thread; it stops the timer, then reports success for code 0 or
 * the code itself otherwise. If no reply arrives first, onTimer reports -35. Replies are received
 * only between onCreate and onDestroy, while it is registered with the EventBus.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

import com.torsanix.mainLib.corepart.loginoregister.view.RegisterFirstStepV;
import com.torsanix.mainLib.eventbus.CheckEmailEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.viewmodel.TimerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册第一个页面的实现: asks the server whether the email can be used. No answer within the timer
 * counts as a network error (-35).
 */
public class RegisterFirstVMImpl extends TimerViewModel implements RegisterFirstVM {

    public RegisterFirstVMImpl(RegisterFirstStepV modelView) {
        super(modelView);
    }

    @Override public RegisterFirstStepV getModelView() {
        return (RegisterFirstStepV) super.getModelView();
    }

    @Override public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void checkEmail(String email) {
        startTimer();
        NetManager.getInstance().checkEmail(email);
        LogUtil.log(true, "检查邮箱中。。。。");
    }

    @Override protected void onTimer() {
        // The timer may fire after the screen has closed; the view is then left alone.
        if (isDestroyed()) return;
        getModelView().checkEmailFailed((short) -35);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onCheckEmailEvent(CheckEmailEvent event) {
        // Stopped before the destroyed check, so a late reply still cancels a pending timeout.
        stopTimer();
        if (isDestroyed()) return;
        RegisterFirstStepV view = getModelView();
        if (event.getRetCode() == 0) {
            view.checkEmailSuccess();
        } else {
            view.checkEmailFailed(event.getRetCode());
        }
    }
}
