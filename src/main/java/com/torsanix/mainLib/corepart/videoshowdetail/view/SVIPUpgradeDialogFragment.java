/*
 * Dialog that offers an SVIP upgrade and shows the free-coin reward from GlobalConfig. One onClick
 * handles both buttons by view id. Upgrade opens SVIPUpgradeActivity for a result, and close
 * dismisses. The dialog closes itself once that activity returns RESULT_OK. Its size is computed
 * in onCreate from 692 by 1231 design pixels and applied in onResume.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.view;

import android.app.Activity;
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
import com.torsanix.mainLib.databinding.FragmentSvipupgradeDialogBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.zhy.autolayout.utils.AutoUtils;

public class SVIPUpgradeDialogFragment extends DialogFragment implements View.OnClickListener{

    private int width;
    private int height;
    private FragmentSvipupgradeDialogBinding binding;

    /**
     * This request code ties the returned result to the upgrade launch; onActivityResult ignores
     * any other code.
     */
    private static final int REQUEST_SVIP = 3120;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        width = (int) (AutoUtils.getPercentWidth1px() * 692);
        height = (int) (AutoUtils.getPercentWidth1px() * 1231);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_svipupgrade_dialog,container,false);
        binding.closeBtn.setOnClickListener(this);
        binding.upgradeBtn.setOnClickListener(this);
        // The reward is bound to the layout's freeCoins variable.
        binding.setFreeCoins(GlobalConfig.GetInstance().getSVipDiamondReward());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.upgrade_btn) {
            // The launch goes through the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(new Intent(getContext(), SVIPUpgradeActivity.class),REQUEST_SVIP);
        } else if (id == R.id.close_btn) {
            dismiss();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or otherwise unsuccessful result leaves the dialog open.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_SVIP){
                dismiss();
            }

        }
    }
}
