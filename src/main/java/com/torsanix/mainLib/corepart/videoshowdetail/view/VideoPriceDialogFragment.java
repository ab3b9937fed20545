/*
 * Dialog with two choices. Use coins calls unlockVideo. Upgrade closes the dialog and opens
 * SVIPUpgradeActivity without waiting for a result. The size comes from the dimension resources
 * qb_px_482 and qb_px_604, read in onCreate and applied to the window in onResume.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.svip.view.SVIPUpgradeActivity;
import com.torsanix.mainLib.databinding.FragmentVideoPriceBinding;

public class VideoPriceDialogFragment extends DialogFragment implements View.OnClickListener{

    private FragmentVideoPriceBinding binding;

    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Without a context, width and height stay at their default of 0.
        if(context != null){
            width = context.getResources().getDimensionPixelSize(R.dimen.qb_px_482);
            height = context.getResources().getDimensionPixelSize(R.dimen.qb_px_604);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_price,container,false);
        binding.btnUseCoins.setOnClickListener(this);
        binding.btnUpgradeSvip.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied here because the dialog window exists once DialogFragment has shown
        // it in onStart.
        getDialog().getWindow().setLayout(width,height);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_use_coins){

            unlockVideo();

        }else if(id == R.id.btn_upgrade_svip){

            buySVIP();
        }
    }

    private void unlockVideo() {

    }

    private void buySVIP(){
        // The dialog is dismissed before the activity starts, so it will not be there when the
        // user returns from that screen.
        dismiss();
        Intent intent = new Intent(getContext(), SVIPUpgradeActivity.class);
        startActivity(intent);
    }
}
