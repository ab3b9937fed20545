package com.torsanix.mainLib.corepart.instantmsg.model;

import android.content.Intent;

/**
 * class :聊天界面的model层
 */

public interface InstantMsgM {
    /**
     * get phone photo path
     *
     * @param requestCode requestcode
     * @param data        intent
     * @return the path of a photo
     */
    String getPhonePicPath(int requestCode, Intent data);
}
