/*
 * Switches between a follower and a following fragment by showing one and hiding the other in a
 * single transaction, creating each fragment lazily on first use. The constructor shows the
 * follower fragment at once, so the following fragment is absent until first requested.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torsanix.mainLib.corepart.follow.view.FollowV;
import com.torsanix.mainLib.corepart.follow.view.FollowerFragment;
import com.torsanix.mainLib.corepart.follow.view.FollowingFragment;

public class FollowVMImpl implements FollowVM {


    private FollowerFragment followerFragment;
    private FollowingFragment followingFragment;

    private FragmentManager fragmentManager;

    public FollowVMImpl(FollowV followV) {
        fragmentManager = followV.getA().getSupportFragmentManager();
        showFollowerFragment();
    }

    @Override
    public void showFollowerFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The instance is kept and reused, so later switches only toggle visibility.
        if (followerFragment == null) {
            followerFragment = new FollowerFragment();
        }
        transaction.show(followerFragment);
        // On the first call the other fragment does not exist yet, so nothing is hidden.
        if (followingFragment != null) {
            transaction.hide(followingFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showFollowingFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (followingFragment == null) {
            followingFragment = new FollowingFragment();
        }
        transaction.show(followingFragment);
        if (followerFragment != null) {
            transaction.hide(followerFragment);
        }
        transaction.commitAllowingStateLoss();
    }

}
