/*
 * Resolves the file path of a photo the user picked or took for the chat screen, based on the
 * request code of the returned activity result. The request code 1994 branch reads a content Uri
 * from the result Intent and converts it to a path. The request code 1020 branch takes the path
 * from PhotoChooseUtil.
 */
package com.torsanix.mainLib.corepart.instantmsg.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;

/**
 * class :聊天界面的model层实现方法
 */

public class InstantMsgMImpl implements InstantMsgM {

    private InstantMsgVM instantMsgVM;
    private Context context;

    public InstantMsgMImpl(InstantMsgVM instantMsgV, Context context) {
        this.instantMsgVM = instantMsgV;
        this.context = context;
    }

    /**
     * get phone photo file path
     *
     * @param requestCode requestcode
     * @param data        intent
     * @return the path of a photo
     */
    @Override
    public String getPhonePicPath(int requestCode, Intent data) {
        String photoPath = null;
        // Any other request code, or a null Intent under 1994, leaves the result null, so callers
        // must handle a null path.
        if (requestCode == 1994) {
            if (data != null) {
                Uri uri = data.getData();
                photoPath = SystemPhotoPathUtil.getPath(context, uri);
                LogUtil.log(false, "  onActivityResult path : " + photoPath);
            }
        } else if (requestCode == 1020) {
            // This branch ignores the Intent entirely and relies on the path PhotoChooseUtil
            // holds.
            photoPath = PhotoChooseUtil.getImagePath();
        }
        return photoPath;
    }
}
