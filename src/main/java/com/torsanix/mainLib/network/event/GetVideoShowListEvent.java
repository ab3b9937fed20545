package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class GetVideoShowListEvent extends BaseNetEvent {
    private Account.VideoShowList videoShowList;

    public GetVideoShowListEvent(short retCode, Account.VideoShowList videoShowList) {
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
