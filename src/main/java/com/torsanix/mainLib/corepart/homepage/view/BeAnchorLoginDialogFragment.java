/*
 * Dialog fragment asking a tourist to log in before applying as a host. onCreate works out the
 * window size once. onCreateView inflates the layout without a title and wires both buttons to
 * onClick. onResume applies the size each time the dialog comes back to the front, when its window
 * exists.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginActivity;
import com.torsanix.mainLib.databinding.FragmentBeAnchorLoginDialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Shown to a tourist (no email) who wants to apply as a host: applying needs an email account, so
 * the user is offered to log in or to close the dialog.
 */
public class BeAnchorLoginDialogFragment extends DialogFragment implements View.OnClickListener {
    private FragmentBeAnchorLoginDialogBinding binding;
    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same scale as the other host dialogs: 482 by 500 design pixels.
        width = (int) (482 * AutoUtils.getPercentWidth1px());
        // Height is scaled by the width factor too, so the 482 by 500 shape holds on any screen; a
        // factor of 1.5 gives 723 by 750.
        height = (int) (500 * AutoUtils.getPercentWidth1px());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the content is set, so this runs before the
        // layout is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_be_anchor_login_dialog, container, false);
        binding.btnLogin.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scale of 0 (no design size known) keeps the window's own size.
        if (width > 0 && height > 0) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // Logged before the dialog closes and the login screen opens.
            EventStatistics.onEvent("Tourist_mode_click_signin_to_be_host");
            dismiss();
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
