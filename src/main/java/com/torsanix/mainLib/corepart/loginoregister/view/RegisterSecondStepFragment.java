/*
 * Second registration step: the user picks a sex, and the choice goes into the parent
 * RegisterActivity's shared register parameters before the activity is asked to show the third
 * step. The data-bound layout calls checkSex and done through the RegisterSecondV reference set in
 * initial.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.databinding.FragmentRegisterSecondStepBinding;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 第二步注册页面
 */
public class RegisterSecondStepFragment extends IBaseFragment implements RegisterSecondV {
    private RegisterActivity registerV;
    private FragmentRegisterSecondStepBinding binding;

    @Override protected int setLayoutID() {
        return R.layout.fragment_register_second_step;
    }

    @Override protected void getViewDatabinding(ViewDataBinding dataBinding) {
        binding = (FragmentRegisterSecondStepBinding) dataBinding;
    }

    /**
     * Presets "male" both in the parameters and as the selected view, so the map holds a sex even
     * if the user never taps an option.
     */
    @Override protected void initial() {
        registerV = (RegisterActivity) getActivity();
        binding.setRegisterSecondV(this);
        registerV.addRegisterParamsData("sex", "male");
        binding.tvMale.setSelected(true);
    }

    @Override protected void otherOperate() {
        MobclickAgent.onEvent(attachedActivity, "_register_second");
    }

    @Override
    public void checkSex(View view) {
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        //取消同组其他选项的选中状态
        viewGroup.dispatchSetSelected(false);
        view.setSelected(true);
        // The tapped view's tag is stored as the value, so each option's tag in the layout decides
        // what gets sent.
        registerV.addRegisterParamsData("sex", view.getTag());
    }

    @Override
    public void done() {
        registerV.showThirdStepFragment();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
