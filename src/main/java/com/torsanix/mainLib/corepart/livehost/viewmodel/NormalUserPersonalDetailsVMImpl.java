/*
 * Relays four user actions (follow, unFollow, defriend and report) to a
 * NormalUserPersonalDetailsMImpl model, which the constructor builds with this object as its
 * reference back. Each action has a success method and a failure method that pass straight to the
 * NormalUserPersonalDetailsV view with no added state or checks. The constructor itself issues no
 * request.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.model.NormalUserPersonalDetailsM;
import com.torsanix.mainLib.corepart.livehost.model.NormalUserPersonalDetailsMImpl;
import com.torsanix.mainLib.corepart.livehost.view.NormalUserPersonalDetailsV;

public class NormalUserPersonalDetailsVMImpl implements NormalUserPersonalDetailsVM {
    private NormalUserPersonalDetailsV normalUserPersonalDetailsV;
    private NormalUserPersonalDetailsM normalUserPersonalDetailsM;

    public NormalUserPersonalDetailsVMImpl(NormalUserPersonalDetailsV normalUserPersonalDetailsV) {
        this.normalUserPersonalDetailsV = normalUserPersonalDetailsV;
        // The model is created after the view field is assigned, so if the model's constructor
        // called back into this object, normalUserPersonalDetailsV would already be set.
        normalUserPersonalDetailsM = new NormalUserPersonalDetailsMImpl(this);
    }

    @Override
    public void followSuccess() {
        normalUserPersonalDetailsV.followSuccess();
    }

    @Override
    public void unFollowSuccess() {
        normalUserPersonalDetailsV.unFollowSuccess();
    }

    @Override
    public void followFailed() {
        normalUserPersonalDetailsV.followFailed();
    }

    @Override
    public void unFollowFailed() {
        normalUserPersonalDetailsV.unFollowFailed();
    }

    @Override
    public void follow() {
        normalUserPersonalDetailsM.follow();
    }

    @Override
    public void unFollow() {
        normalUserPersonalDetailsM.unFollow();
    }

    @Override
    public void defriend() {
        normalUserPersonalDetailsM.defriend();
    }

    @Override
    public void report() {
        normalUserPersonalDetailsM.report();
    }

    @Override
    public void reportSuccess() {
         normalUserPersonalDetailsV.reportSuccess();
    }

    @Override
    public void reportFailed() {
         normalUserPersonalDetailsV.reportFailed();
    }

    @Override
    public void defriendSuccess() {
         normalUserPersonalDetailsV.defriendSuccess();
    }

    @Override
    public void defriendFailed() {
         normalUserPersonalDetailsV.defriendFailed();
    }
}
