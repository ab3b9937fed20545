/*
 * Screen shown after a host application was sent. getViewDataBinding stores the binding, which
 * initial then uses. initial logs an entry event, puts the "email" extra into a fresh
 * BeHostViewModel and binds that model. The back key and a tap on the title bar both go through
 * backToHome, so the screen has a single exit.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel;
import com.torsanix.mainLib.databinding.ActivityTobeHostEmailSuccessBinding;
import com.torsanix.mainLib.ui.activity.HomeActivity;

/**
 * 申请成为主播提交成功的界面: the application was sent and waits for review; the verdict comes
 * later (BeingAnchorEvent, answered by BaseActivity). Leaving it (back key or the title bar) goes
 * back to the home screen and closes the application screens still open below.
 */
public class TobeHostEmailSuccessActivity extends BaseActivity {

    private ActivityTobeHostEmailSuccessBinding binding;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tobe_host_email_success;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityTobeHostEmailSuccessBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        EventStatistics.onEvent("_into_tobe_host_success");
        BeHostViewModel viewModel = new BeHostViewModel();
        // getStringExtra returns null when the extra is absent, which leaves the email field null.
        viewModel.email.set(getIntent().getStringExtra("email"));
        binding.setViewModel(viewModel);
        binding.titleLayout.setOnClickListener(v -> backToHome());
    }

    /**
     * Nothing else is needed after initial.
     */
    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    public void onBackPressed() {
        backToHome();
    }

    private void backToHome() {
        // HomeActivity is below the application screens; clearing to it closes them too.
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP finishes every screen above the existing HomeActivity. SINGLE_TOP reuses that
        // instance, which then receives onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
