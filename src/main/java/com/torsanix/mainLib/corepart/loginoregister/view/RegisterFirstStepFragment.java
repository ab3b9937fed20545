/*
 * First registration step: collects the email and password, validates them and stores them in the
 * hosting RegisterActivity's params map. It then asks RegisterFirstVMImpl to check the email. The
 * result arrives through checkEmailSuccess, which moves to step two, or checkEmailFailed, which
 * re-enables the button. The fragment only works inside RegisterActivity, because initial casts
 * the host activity to that class.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.viewmodel.RegisterFirstVMImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterFirstStepBinding;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.weidget.SoftKeyBoardListener;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

public class RegisterFirstStepFragment extends IBaseFragment implements RegisterFirstStepV {
    private RegisterActivity registerV;
    private FragmentRegisterFirstStepBinding binding;
    private String email;
    private String password;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_register_first_step;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentRegisterFirstStepBinding) binding;
    }

    @Override
    protected void initial() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // RegisterActivity.
        registerV = (RegisterActivity) getActivity();
        // Both the activity and this fragment are bound, so the layout can call either one's
        // actions.
        binding.setRegisterV(registerV);
        binding.setRegisterFistStepV(this);

        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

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
    public IViewModel initViewModel() {
        return new RegisterFirstVMImpl(this);
    }

    @Override
    public RegisterFirstVMImpl getViewModel() {
        return (RegisterFirstVMImpl) super.getViewModel();
    }

    @Override
    protected void otherOperate() {
        binding.tvEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvEmail.setCompleted(Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", s));
                setDoneEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        binding.tvPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 6–12 range only sets the marker. done() enforces just the minimum of six.
                binding.tvPassword.setCompleted(s.length() >= 6 && s.length() <= 12);
                setDoneEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setDoneEnabled() {
        // Enabled only when both fields hold non-empty trimmed text. Six spaces mark the password
        // as completed but still leave done disabled.
        binding.tvDone.setEnabled(binding.tvEmail.getText().toString().trim().length() > 0 && binding.tvPassword.getText().toString().trim().length() > 0);
    }

    @Override
    public void done() {
        MobclickAgent.onEvent(attachedActivity, "_input_email_password");
        // Unlike LoginActivity, the text is not trimmed. A leading space makes the email fail the
        // pattern, and spaces in the password count toward its length and are stored as typed.
        email = binding.tvEmail.getText().toString();
        password = binding.tvPassword.getText().toString();

        if (!Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)) {
            ToastUtil.showMessage(getString(R.string.error_email));
            return;
        }

        if (password.length() < 6) {
            ToastUtil.showMessage(getString(R.string.error_password));
            return;
        }
        // The values are stored before the email check, so params still hold them if the check
        // fails. The next done() overwrites both keys.
        registerV.addRegisterParamsData("email", email);
        registerV.addRegisterParamsData("password", password);

        loading();
        // Stays disabled until checkEmailSuccess or checkEmailFailed re-enables it, so a second
        // check cannot start meanwhile.
        binding.tvDone.setEnabled(false);
        getViewModel().checkEmail(email);

    }

    @Override
    public void checkEmailSuccess() {
        dismiss();
        binding.tvDone.setEnabled(true);
        registerV.showSecondStepFragment();
    }

    @Override
    public void checkEmailFailed(short errorCode) {
        dismiss();
        binding.tvDone.setEnabled(true);
        // An error code of 0 shows no message; the loading state is only dismissed and the button
        // re-enabled.
        if (errorCode != 0) {
            ToastUtil.showErrorInfo(attachedActivity, errorCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
