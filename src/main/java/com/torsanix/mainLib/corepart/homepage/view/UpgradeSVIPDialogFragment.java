/*
 * Shows a dialog with no title and a fixed size; its upgrade button closes the dialog and opens
 * SVIPUpgradeActivity. The size comes from 482 by 604 design units scaled in onCreate and is
 * applied to the window on each resume.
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
import com.torsanix.mainLib.corepart.svip.view.SVIPUpgradeActivity;
import com.torsanix.mainLib.databinding.FragmentUpgradeSvipdialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class UpgradeSVIPDialogFragment extends DialogFragment {
    private FragmentUpgradeSvipdialogBinding binding;
    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dimensions are scaled by the same width-based AutoUtils factor, so the 482:604
        // aspect ratio holds on any screen.
        width = (int) (482 * AutoUtils.getPercentWidth1px());
        height = (int) (604 * AutoUtils.getPercentWidth1px());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_svipdialog, container, false);
        // The dialog is dismissed before the activity starts, so it does not remain behind the
        // upgrade screen.
        binding.upgradeBtn.setOnClickListener((view) -> {dismiss();startActivity(new Intent(getContext(),SVIPUpgradeActivity.class));});
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied in onResume, once the dialog's window exists, and is set again each
        // time the dialog resumes.
        getDialog().getWindow().setLayout(width,height);
    }
}
