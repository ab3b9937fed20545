/*
 * Result code plus a VideoShowList; the list is stored exactly as passed, null included, and
 * setVideoShowList can swap it after construction.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class GetAnchorVideoListEvent extends BaseNetEvent {

    private Account.VideoShowList videoShowList;

    public GetAnchorVideoListEvent(short retCode, Account.VideoShowList videoShowList) {
        super(retCode);
        this.videoShowList = videoShowList;
    }

    public Account.VideoShowList getVideoShowList() {
        return videoShowList;
    }

    public void setVideoShowList(Account.VideoShowList videoShowList) {
        this.videoShowList = videoShowList;
    }

}
