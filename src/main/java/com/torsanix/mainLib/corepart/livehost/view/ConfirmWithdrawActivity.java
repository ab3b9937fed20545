/*
 * Shows the withdrawal confirmation screen and hands the user's choice to a view model. The base
 * activity's hooks supply the layout ID and the binding. otherOperate binds this view into the
 * layout, so its buttons can call close or apply. apply goes to the view model, which reports the
 * result back through applySuccess or applyFailed.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.livehost.viewmodel.ConfirmWithdrawVM;
import com.torsanix.mainLib.corepart.livehost.viewmodel.ConfirmWithdrawVMImpl;
import com.torsanix.mainLib.databinding.ConfirmwithdrawActivityLayoutBinding;

/***
 * 支付确认界面
 */

public class ConfirmWithdrawActivity extends BaseActivity implements ConfirmWithdrawV {

    private ConfirmwithdrawActivityLayoutBinding layout;

    private ConfirmWithdrawVM confirmWithdrawVM;

    @Override
    protected int setLayoutID() {
        return R.layout.confirmwithdraw_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (ConfirmwithdrawActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The view model gets this activity as its callback, so the result of apply comes back
        // through applySuccess or applyFailed.
        confirmWithdrawVM = new ConfirmWithdrawVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        // Binding this view lets the layout's buttons call close and apply. It needs layout to be
        // already set by getViewDataBinding.
        layout.setConfirmWithDrawV(this);
    }



    @Override
    public void close() {

        finish();

    }

    @Override
    public void apply() {

        confirmWithdrawVM.apply();

    }

    @Override
    public void applySuccess() {

        Toast.makeText(this,"申请成功！",Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, WithdrawApplySuccessActivity.class);
        startActivity(intent);
        // Finishing removes the confirmation screen, so backing out of the success screen does not
        // land here again.
        finish();

    }

    @Override
    public void applyFailed() {

        // The screen stays open after a failure, so the user can press confirm again.
        Toast.makeText(this,"申请失败",Toast.LENGTH_LONG).show();

    }


}
