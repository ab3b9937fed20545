/*
 * Switches the visible tab between follower and following lists.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

public interface FollowVM {
    void showFollowerFragment();
    void showFollowingFragment();
}
