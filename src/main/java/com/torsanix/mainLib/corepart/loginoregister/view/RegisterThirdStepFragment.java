/*
 * Collects age and nickname on the third registration screen, checks them, then sends either an
 * email registration or an account binding through NetManager. The server's answers come back as
 * callbacks. On success the email and a hashed password are stored and a login is started through
 * the view model; a successful login opens HomeActivity. State is shared through the hosting
 * activity's params map: register() writes age and nickname into it, and saveAccountData() and the
 * login read them back. The Done button is disabled on submit and re-enabled by the failure
 * callbacks.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.AppActivityManager;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.viewmodel.RegisterThirdVMImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterThirdStepBinding;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.weidget.AgeChosePopupwindow;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 第三步注册页面
 */
public class RegisterThirdStepFragment extends IBaseFragment
        implements RegisterThirdV, AgeChosePopupwindow.ChoseAge {
    /**
     * Hosting activity, cast in initial(); its getParams_2 map carries the fields gathered by the
     * earlier steps and is shared with this screen.
     */
    private RegisterActivity registerV;
    private FragmentRegisterThirdStepBinding binding;
    private AgeChosePopupwindow popupwindow;

    @Override protected int setLayoutID() {
        return R.layout.fragment_register_third_step;
    }

    @Override protected void getViewDatabinding(ViewDataBinding dataBinding) {
        binding = (FragmentRegisterThirdStepBinding) dataBinding;
    }

    @Override protected void initial() {
        registerV = (RegisterActivity) getActivity();
        binding.setRegisterThirdV(this);
        //设置年龄不可编辑
        binding.tvAge.setCursorVisible(false);
        binding.tvAge.setFocusable(false);
        binding.tvAge.setFocusableInTouchMode(false);

        // Age counts as completed only from 18 to 60 inclusive; text that won't parse falls back
        // to 0 and so fails, e.g. "17" gives false and "22" gives true.
        binding.tvAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int age = 0;
                try {
                    age = Integer.parseInt(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean completed = age >= 18 && age <= 60;
                binding.tvAge.setCompleted(completed);
                setDoneEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached first, so setting the default "22" fires it and the age field
        // starts out completed.
        binding.tvAge.setText(String.valueOf("22"));
        popupwindow = new AgeChosePopupwindow(getActivity(), RegisterThirdStepFragment.this);
        binding.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup at the field's current age; the picked value comes back through
                // sureAge().
                int age = Integer.parseInt(binding.tvAge.getText().toString());
                popupwindow.showPopWindow(age);
            }
        });
        binding.tvNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvNickname.setCompleted(s.toString().trim().length() > 0);
                setDoneEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        String email = (String) registerV.getParams_2().get("email");
        if (email != null) {
            int index = email.indexOf("@");
            if (index > 0) email = email.substring(0, index);
            if (email.length() > 10) email = email.substring(0, 10);
            binding.tvNickname.setText(email);
        }

        //初始化ViewModel
        getViewModel();
    }

    /**
     * Requires only non-blank text in both fields; the age range is not checked here, which is why
     * register() checks it again.
     */
    private void setDoneEnabled() {
        boolean enabled = binding.tvAge.getText().toString().trim().length() > 0
                && binding.tvNickname.getText().toString().trim().length() > 0;
        binding.tvDone.setEnabled(enabled);
    }

    @Override public IViewModel initViewModel() {
        return new RegisterThirdVMImpl(this);
    }

    @Override public RegisterThirdVMImpl getViewModel() {
        return (RegisterThirdVMImpl) super.getViewModel();
    }

    /**
     * Disabling Done blocks repeat taps while the request is pending; registerFailed and
     * loginFailed turn it back on.
     */
    @Override public void done() {
        EventStatistics.onEvent("_click_register");
        binding.tvDone.setEnabled(false);
        register(registerV.getParams_2());
    }

        public void register(HashMap<String, Object> params) {
        String age = binding.tvAge.getText().toString();
        // Age and nickname go into the shared map before validation, so saveAccountData and the
        // later login read these values.
        params.put("age", age);
        String nickname = binding.tvNickname.getText().toString().trim();
        params.put("nickname", nickname);
        int ageInt = 0;
        try {
            ageInt = Integer.parseInt(age);
        } catch (Exception e) {
        }
        // Also catches an unparsable age, since it stays 0.
        if (ageInt < 18 || ageInt > 60) {
            ToastUtil.showMessage(getString(R.string.error_age));
            return;
        }


            String email = (String) params.get("email");
            String password = (String) params.get("password");
            // Only this local copy is hashed; the map keeps the plain password, which
            // saveAccountData hashes again for storage and which the login receives with the map.
            password = HashUtil.getMD5String(password);
            String sex = (String) params.get("sex");
            String avatar = (String) params.get("avatar");
            loading();
            // A normal registration also sends the device UUID and country code; otherwise
            // bindAccount gets the same fields without those two.
            if (registerV.isNormalRegister()) {
                NetManager.getInstance()
                        .registerWithEamil(email, password, sex, nickname, ageInt, avatar, DataConst.UUID,DataConst.COUNTRYCODE);
            } else {
                NetManager.getInstance()
                        .bindAccount(email, password, sex, nickname, ageInt, avatar);
            }

    }



    @Override
    public void registerFailed(short errorCode, String errorInfo) {
        dismiss();
        binding.tvDone.setEnabled(true);
        // A region-code-invalid error shows no toast, but it is still logged and reported with its
        // text.
        if (errorCode != CodeDefines.RetRegionCodeInvalid) {
            ToastUtil.showErrorInfo(attachedActivity, errorCode);
        }
        LogUtil.log(true, "注册失败");
        HashMap<String, String> params = new HashMap<>();
        params.put("error", errorInfo);
        MobclickAgent.onEvent(attachedActivity, "_register_failed", params);
    }

    @Override
    public void registerSuccess() {

        EventStatistics.onEvent("RegisterSuccess");
        LogUtil.log(true, "注册成功");
        saveAccountData();
        Toast.makeText(attachedActivity, getString(R.string.register_success), Toast.LENGTH_SHORT)
                .show();
        // Registration success goes straight into a login with the same params; its result arrives
        // in loginSuccess or loginFailed.
        getViewModel().login(registerV.getParams_2());
    }

    @Override public void loginSuccess(Account.LoginRsp rsp) {
        dismiss();
        EventStatistics.onEvent("LoginSuccess");
        uploadOnesignalUerID();
        // Closes the other activities, starts HomeActivity with the login response and finishes
        // this one, so going back does not return to registration.
        AppActivityManager.get().finishOther(attachedActivity);
        Intent intent = new Intent(registerV, HomeActivity.class);
        intent.putExtra("account", rsp);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        attachedActivity.finish();
        LogUtil.log(true, "登录成功");
    }

    @Override public void loginFailed(short errorCode) {
        dismiss();
        binding.tvDone.setEnabled(true);
        ToastUtil.showErrorInfo(attachedActivity, errorCode);
        LogUtil.log(true, "登录失败");
    }

    
    /**
     * 保存已注册账号的邮箱和密码 (the password as its MD5 hash, which the next start sends)
     */
    public void saveAccountData() {
        HashMap<String, Object> params = registerV.getParams_2();
        String email = (String) params.get("email");
        String password = (String) params.get("password");
        String nickName = (String) params.get("nickname");

        StoreUtil.store(attachedActivity, "account", email, "email");
        StoreUtil.store(attachedActivity, "account", HashUtil.getMD5String(password), "password");
        // This is the trimmed nickname that register() put into the map.
        AccountConst.USERNICKNAME = nickName;
    }

    private void uploadOnesignalUerID() {

        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);

    }

    /**
     * Setting the text re-runs the age watcher, which updates the completed state and the Done
     * button.
     */
    @Override public void sureAge(int age) {
        binding.tvAge.setText(age + "");
    }
}
