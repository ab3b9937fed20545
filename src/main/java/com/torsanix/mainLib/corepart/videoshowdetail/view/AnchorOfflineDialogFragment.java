/*
 * Dialog shown for one anchor. The message button opens InstantMsgActivity for that anchor, and
 * cancel just closes the dialog. setAnchor must be called before the dialog is shown. The anchor
 * is kept across recreation: onSaveInstanceState stores it under "anchor" and onCreate reads it
 * back. The size is computed in onCreate and applied to the window in onResume.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.view;

import Protoco.Account;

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
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgActivity;
import com.torsanix.mainLib.databinding.FragmentAnchorOfflineDialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorOfflineDialogFragment extends DialogFragment {

    private Account.Anchor anchor;
    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog gets back the anchor that onSaveInstanceState kept.
        if (savedInstanceState != null) {
            anchor = (Account.Anchor) savedInstanceState.getSerializable("anchor");
        }
        // Both sides are scaled by the same per-pixel width factor from 482 and 418 design pixels,
        // so the ratio holds. For example, a factor of 1.5 gives 723 by 627.
        width = (int) (AutoUtils.getPercentWidth1px()*482);
        height = (int) (AutoUtils.getPercentWidth1px() * 418);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog's content is set, which is why
        // it happens here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        FragmentAnchorOfflineDialogBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_anchor_offline_dialog,container,false);
        binding.messageBtn.setOnClickListener(view->{
            Intent intent = new Intent(getContext(), InstantMsgActivity.class);
            // An InstantMsgActivity already in the task is brought to the front instead of a new
            // one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            TolkUserbean tolkUserbean = new TolkUserbean();
            // The numeric account id is sent as a string, together with the display id, avatar and
            // nickname, in the "anchorInfo" extra.
            tolkUserbean.setAccountId(String.valueOf(anchor.getAccountId()));
            tolkUserbean.setDisplayAccountId(anchor.getDisplayAccountId());
            tolkUserbean.setAvatar(anchor.getAvatar());
            tolkUserbean.setNickName(anchor.getNickName());
            intent.putExtra("anchorInfo", tolkUserbean);
            startActivity(intent);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setAnchor(Account.Anchor anchor){
        this.anchor = anchor;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("anchor", anchor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is set here because DialogFragment shows its dialog in onStart, so the window
        // exists by now.
        getDialog().getWindow().setLayout(width, height);
    }
}
