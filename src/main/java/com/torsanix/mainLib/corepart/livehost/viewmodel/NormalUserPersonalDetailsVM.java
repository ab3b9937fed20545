/*
 * Declares follow, unfollow, defriend and report requests, each paired with a success callback and
 * a failure callback.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

public interface NormalUserPersonalDetailsVM {
    void followSuccess();
    void unFollowSuccess();

    void followFailed();
    void unFollowFailed();


    void follow();
    void unFollow();

    void defriend();
    void report();

    void reportSuccess();
    void reportFailed();

    void defriendSuccess();
    void defriendFailed();
}
