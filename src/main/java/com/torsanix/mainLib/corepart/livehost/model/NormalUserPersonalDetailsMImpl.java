/*
 * Answers each action at once, on the caller's thread, without any request. Follow and unfollow
 * always report success. Defriend and report always report failure.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.viewmodel.NormalUserPersonalDetailsVM;

public class NormalUserPersonalDetailsMImpl implements NormalUserPersonalDetailsM {

    private NormalUserPersonalDetailsVM normalUserPersonalDetailsVM;

    public NormalUserPersonalDetailsMImpl(NormalUserPersonalDetailsVM normalUserPersonalDetailsVM) {
        this.normalUserPersonalDetailsVM=normalUserPersonalDetailsVM;
    }

    @Override
    public void follow() {
        normalUserPersonalDetailsVM.followSuccess();
    }

    @Override
    public void unFollow() {
        normalUserPersonalDetailsVM.unFollowSuccess();
    }

    @Override
    public void defriend() {
        // This action never succeeds, so only the failure path of the view-model can be reached
        // from here.
        normalUserPersonalDetailsVM.defriendFailed();
    }

    @Override
    public void report() {
        normalUserPersonalDetailsVM.reportFailed();
    }
}
