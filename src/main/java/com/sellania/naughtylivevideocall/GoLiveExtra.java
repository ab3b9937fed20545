/*
 * AppExtra returned by ExtraApplication: it contributes no anchor item view (returns null) and
 * supplies the app icon resource.
 */
package com.sellania.naughtylivevideocall;

import android.view.View;

import com.torsanix.mainLib.app.AppExtra;
import com.torsanix.mainLib.databinding.LayoutAnchorItemBinding;

public class GoLiveExtra implements AppExtra {

    @Override
    public View applyAnchorItem(LayoutAnchorItemBinding layoutAnchorItemBinding) {
        return null;
    }

    @Override
    public int getIconId() {
        return R.mipmap.app_icon;
    }
}
