/*
 * Acts as the withdrawal hub. Binding this view to the layout lets its buttons call back, withdraw
 * or record. It keeps no state. withdraw opens the PayPal account screen and record opens the
 * withdrawal history, both on top of this screen, while back finishes it.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding;

/***
 * 用户提现界面，可进入提现或查看提现记录
 */

public class WithdrawActivity extends BaseActivity implements WithdrawV {

    private WithdrawActivtityLayoutBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_activtity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (WithdrawActivtityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
    }

    @Override
    protected void otherOperate() {
        layout.setWithdrawV(this);
    }

    @Override
    public void back() {

        finish();

    }

    @Override
    public void withdraw() {

        // This screen is not finished, so it is shown again once the PayPal, confirmation and
        // success screens finish.
        Intent intent = new Intent(this, PayPalActivity.class);
        startActivity(intent);

    }

    @Override
    public void record() {

        Intent intent = new Intent(this, WithdrawRecordActivity.class);
        startActivity(intent);

    }
}
