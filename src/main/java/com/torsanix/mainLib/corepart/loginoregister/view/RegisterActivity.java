/*
 * Hosts the three-step registration flow, showing one step fragment at a time in fragment_content.
 * The values each step submits are collected into a shared params map. Each step is created on
 * first use and afterwards only shown or hidden, so its entered state survives moving back and
 * forth. Back walks from step three to two to one before leaving the activity. The map lives as
 * long as the activity and is cleared on destroy.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentTransaction;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.databinding.ActivityRegisterBinding;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.utils.SoftInputUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterActivity extends IBaseActivity implements RegisterV {
    /**
     * Intent extra read in initial and exposed through isNormalRegister(). A missing extra counts
     * as true.
     */
    public static final String EXTRA_REGISTER_NORMAL = "registerNormal";  //判断是否是正常进入的

    private ActivityRegisterBinding binding;
    /**
     * The step fragments are created lazily and stay null until first shown.
     */
    RegisterFirstStepFragment firstStepFragment;
    RegisterSecondStepFragment secondStepFragment;
    RegisterThirdStepFragment thirdStepFragment;
    /**
     * The step currently visible. It is set in initial, so afterwards it is never null, and
     * onBackPressed can never match a step that has not been created yet.
     */
    IBaseFragment fragmentSelected;
    /**
     * Filled by the step fragments through addRegisterParamsData. Putting the same key again
     * replaces the earlier value.
     */
    private HashMap<String, Object> params;
    private boolean isNormalRegister = true;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityRegisterBinding) binding;

    }

    @Override
    protected void initial() {
        params = new HashMap<>();
        binding.setRegisterV(this);
        isNormalRegister = getIntent().getBooleanExtra(EXTRA_REGISTER_NORMAL, true);
        showFirstStepFragment();
    }

    @Override
    protected void otherOperate() {
        MobclickAgent.onEvent(this, "_into_register");
    }

    @Override
    public void showFirstStepFragment() {
        if (firstStepFragment == null) {
            firstStepFragment = new RegisterFirstStepFragment();
        }
        switchFragment(firstStepFragment);
        // The soft keyboard is hidden after every step switch.
        SoftInputUtil.hideSoftInput(this, binding.getRoot());
    }

    @Override
    public void showSecondStepFragment() {
        if (secondStepFragment == null) {
            secondStepFragment = new RegisterSecondStepFragment();
        }
        switchFragment(secondStepFragment);
        SoftInputUtil.hideSoftInput(this, binding.getRoot());
    }

    @Override
    public void showThirdStepFragment() {
        if (thirdStepFragment == null) {
            thirdStepFragment = new RegisterThirdStepFragment();
        }
        switchFragment(thirdStepFragment);
        SoftInputUtil.hideSoftInput(this, binding.getRoot());
    }

    @Override
    public void done() {
        //填写完成后的逻辑

    }

    private void switchFragment(IBaseFragment fragment) {
        // A null fragment or the step already shown creates no transaction.
        if (fragment == null) {
            return;
        }
        if (fragment == fragmentSelected) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already added is only shown; a new one is added to fragment_content and then
        // shown. The previous step is hidden in the same transaction. commit schedules the
        // transaction, but fragmentSelected is updated at once, so back presses see the new step
        // immediately.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_content, fragment).show(fragment);
        }
        if (fragmentSelected != null) {
            transaction.hide(fragmentSelected);
        }
        transaction.commit();
        fragmentSelected = fragment;
    }


    @Override
    public void onBackPressed() {
        // Maps back to the previous step: third goes to second and second goes to first. From the
        // first step the default handling leaves the activity.
        if (fragmentSelected == thirdStepFragment) {
            showSecondStepFragment();
        } else if (fragmentSelected == secondStepFragment) {
            showFirstStepFragment();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void addRegisterParamsData(String key, Object object) {
        this.params.put(key, object);
    }

    @Override
    public void clearParamsData() {
        this.params.clear();
    }

    /**
     * Returns the activity's own map, not a copy, so changes made by callers show up in params.
     */
    public HashMap<String, Object> getParams_2() {
        return this.params;
    }

    @Override
    public boolean isNormalRegister() {
        return isNormalRegister;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearParamsData();
    }

}
