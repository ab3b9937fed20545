/*
 * Shows the fragment_fullscreen layout with no views bound and no data loaded.
 */
package com.torsanix.mainLib.fragment;

import com.torsanix.mainLib.R;

public class FullScreenFragment extends MyBaseFragment {

    @Override
    public int SetLayout() {
        return R.layout.fragment_fullscreen;
    }

    @Override
    public void initView() {
    }

    @Override
    public void Operate() {}


}
