/*
 * Fragment for the language step of host registration that only supplies its layout; its initial,
 * binding and otherOperate hooks do nothing.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.databinding.ViewDataBinding;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;

/**
 * 主播注册中填写语言技能的界面
 */

public class LanguageChooseFragment extends BaseFragment{
    @Override
    protected int setLayoutID() {
        return R.layout.fragment_register_language_step;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

}
