/*
 * Calls onVisible once per view lifetime, the first time the fragment both has a view and is
 * visible to the user. Whichever of setUserVisibleHint or onViewCreated sees both conditions first
 * makes the call. The shared executed flag stops the other path from calling it again.
 * onDestroyView clears the flag, so a recreated view gets a fresh onVisible.
 */
package com.torsanix.mainLib.ui.pagerfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.ui.fragment.IBaseFragment;

public abstract class BaseLazyFragment extends IBaseFragment {
    private boolean executed;

    public BaseLazyFragment() {
        super();
        this.executed = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check defers the call when the hint arrives before onViewCreated; onViewCreated
        // then picks it up.
        if (isVisibleToUser && !executed && getView() != null) {
            onVisible();
            executed = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!executed && getUserVisibleHint()) {
            onVisible();
            executed = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        executed = false;
    }

    public abstract void onVisible();
}
