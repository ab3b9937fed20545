/*
 * Shows the result screen after a withdrawal application succeeds; it holds no state and no view
 * model. Binding this view lets the close and ok buttons call back. Both simply finish the
 * activity and return to the screen underneath.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.databinding.ViewDataBinding;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.databinding.WithdrawApplySuccessActivityBinding;

/***
 * 主播提现申请成功界面
 */

public class WithdrawApplySuccessActivity extends BaseActivity implements WithdrawApplySuccessV{

    private WithdrawApplySuccessActivityBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_apply_success_activity;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (WithdrawApplySuccessActivityBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
    }

    @Override
    protected void otherOperate() {
        layout.setWithdrawApplySuccessV(this);
    }


    @Override
    public void close() {

        finish();

    }

    @Override
    public void ok() {

        finish();

    }

    /**
     * Only forwards to the default back handling, so back behaves like close and ok.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
