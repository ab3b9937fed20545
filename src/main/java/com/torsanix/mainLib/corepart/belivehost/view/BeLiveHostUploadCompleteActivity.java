/*
 * Final screen of the flow; it binds itself into the layout so a layout action can call complete,
 * which simply closes the screen.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.databinding.ViewDataBinding;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.databinding.BelivehostuploadcompleteActivityLayoutBinding;

public class BeLiveHostUploadCompleteActivity extends BaseActivity{

    private BelivehostuploadcompleteActivityLayoutBinding layout;
    @Override
    protected int setLayoutID() {
        return R.layout.belivehostuploadcomplete_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout=(BelivehostuploadcompleteActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Exposes this activity to the binding so the layout can reach complete.
        layout.setA(this);
    }

    @Override
    protected void otherOperate() {

    }

    public void complete(){
        finish();
    }
}
