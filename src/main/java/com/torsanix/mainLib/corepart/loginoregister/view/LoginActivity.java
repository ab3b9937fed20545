/*
 * Runs a login screen bound through data binding. Text watchers mark the email and password fields
 * complete and enable the login button, and login() checks the input again before handing it to
 * the view model, whose results arrive in loginSuccess or loginFailed. When the intent extra marks
 * a non-normal entry, the screen is covered white, takes every touch, ignores back, and starts a
 * guest login through NetManager. On success with a role type other than 2, other activities are
 * finished, home opens with the response, and account data is stored from the email and password
 * fields set in login().
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import Protoco.Account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.AppActivityManager;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.viewmodel.LoginVMImpl;
import com.torsanix.mainLib.databinding.ActivityLoginBinding;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.BeAnchorDialog;
import com.torsanix.mainLib.weidget.SoftKeyBoardListener;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends IBaseActivity implements LoginV {

    /**
     * A missing extra counts as a normal entry, since initial() reads it with a default of true.
     */
    public static final String EXTRA_LOGIN_NORMAL = "isLoginNormal";  //判断是否是正常进入的

    private ActivityLoginBinding binding;
    /**
     * False switches the screen to guest mode: touches are swallowed, back is ignored and a failed
     * login closes the screen.
     */
    private boolean isNormalLogin = true;
    /**
     * Set only in login(), so on the guest path these stay null and saveAccountData() takes its
     * other branch.
     */
    private String email;
    private String password;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityLoginBinding) binding;
    }

    @Override
    protected void initial() {
        binding.setLoginV(this);
        isNormalLogin = getIntent().getBooleanExtra(EXTRA_LOGIN_NORMAL, true);
        // Each time the keyboard appears its height is saved through MyUtils; hiding it does
        // nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                //软键盘显示
                MyUtils.saveKeybordHeight(height);
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏
            }
        });
    }

    @Override
    public LoginVMImpl getViewModel() {
        // The cast assumes the base class holds the LoginVMImpl that initViewModel builds.
        return (LoginVMImpl) super.getViewModel();
    }

    @Override
    public LoginVMImpl initViewModel() {
        return new LoginVMImpl(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void otherOperate() {
        binding.tvEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.tvEmail.setCompleted(Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", charSequence));
                setLoginEnabled();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Marks lengths 6 to 12 inclusive as complete, while login() checks only the
                // minimum. A 13-character password is therefore still submitted, though never
                // marked complete.
                binding.tvPassword.setCompleted(charSequence.length() >= 6 && charSequence.length() <= 12);
                setLoginEnabled();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        MobclickAgent.onEvent(this, "_into_login");

        if (!isNormalLogin) {
            //非正常进入，屏蔽用户所有操作
            View view = binding.getRoot();
            if (view instanceof FrameLayout) {
                FrameLayout layout = (FrameLayout) view;
                // The white cover is applied only when the root is a FrameLayout; the touch
                // blocking below applies either way.
                layout.setForeground(new ColorDrawable(Color.WHITE));
            }
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes touch events delivered to the root view.
                    return true;
                }
            });

            touristsLogin();
        }
    }

    private void setLoginEnabled() {
        // Depends only on both trimmed fields being non-empty, not on the format checks, so
        // login() must validate again.
        binding.tvLogin.setEnabled(binding.tvEmail.getText().toString().trim().length() > 0 && binding.tvPassword.getText().toString().trim().length() > 0);
    }

    private void touristsLogin() {
        loading();
        // The view-model timer starts before the guest request is sent.
        getViewModel().startTimer();
        NetManager.getInstance().tryPlay(DataConst.UUID, DataConst.DEVICENAME, DataConst.COUNTRYCODE);
    }

    @Override
    public void login() {
        EventStatistics.onEvent("_click_login");
        email = binding.tvEmail.getText().toString().trim();
        password = binding.tvPassword.getText().toString().trim();

        // Same pattern as the email watcher, here applied to the trimmed text.
        if (!Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)) {
            ToastUtil.showMessage(getString(R.string.error_email));
            return;
        }

        if (password.length() < 6) {
            ToastUtil.showMessage(getString(R.string.error_password));
            return;
        }

        getViewModel().done(email, password);
        // Disabled to stop repeat submits; loginFailed is what enables it again.
        binding.tvLogin.setEnabled(false);
        loading();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void loginSuccess(Account.LoginRsp loginRsp) {
        //登录成功
        EventStatistics.onEvent("LoginSuccess");
        dismiss();
        // When the gesture password was forgotten, the gesture lock is switched off, the stored
        // pattern is cleared, and a finish event is broadcast to listeners.
        if (DataConst.isForgetGesturePassword) {
            //忘记手势密码，登录成功后自动关闭手势密码
            MyUtils.saveIsOn(MyUtils.GestureLockOn, false);
            MyUtils.saveGesturePassword("");

            EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_FINISHACTION, null));
        }

        // With role type 2 only the dialog is shown. This activity stays open, home is not started
        // and no account data is saved.
        if (loginRsp.getRoleType() == 2) {
            try {
                BeAnchorDialog dialog = new BeAnchorDialog(this);
                dialog.show();
                LogUtil.log("?????", "1111111111111");
            } catch (Exception ee) {
                ee.printStackTrace();
                LogUtil.log("?????", "2222222ee=" + ee.toString());
            }
        } else {
            uploadOnesignalUerID();
            // Other activities are finished first, then home starts with the response under
            // "account" and NEW_TASK plus CLEAR_TOP flags.
            AppActivityManager.get().finishOther(this);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("account", loginRsp);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Runs after home is started but before this screen finishes, reading the fields
            // captured in login().
            saveAccountData();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In guest mode back does nothing, so the user cannot leave while the guest login runs.
        if (isNormalLogin) {
            super.onBackPressed();
        }
    }

    @Override
    public void loginFailed(short number) {
        dismiss();
        binding.tvLogin.setEnabled(true);
        ToastUtil.showErrorInfo(this, number);
        // A guest-mode failure closes the screen because the user cannot interact with it.
        if (!isNormalLogin) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*保存本地数据: only the password's MD5 hash, which the next start sends to log in*/
    private void saveAccountData() {
        // A normal entry stores the email and the hashed password under "account"; a guest entry
        // stores only the isTryLogin flag.
        if (isNormalLogin) {
            StoreUtil.store(this, "account", email, "email");
            StoreUtil.store(this, "account", HashUtil.getMD5String(password), "password");
        } else {
            StoreUtil.store(this, "account", true, "isTryLogin");
        }
    }

    private void uploadOnesignalUerID() {
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }


}
