/*
 * Chooses an image URI from an activity result by its request code.
 */
package com.torsanix.mainLib.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.homepage.viewmodel.HostPersonalVM;
import com.torsanix.mainLib.utils.PhotoChooseUtil;

public class HostPersonalMImpl implements HostPersonalM {

    private HostPersonalVM hostPersonalVM;
    private Context context;
    public HostPersonalMImpl(HostPersonalVM hostPersonalVM, Context context) {
        this.hostPersonalVM = hostPersonalVM;
        this.context = context;
    }


    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // 1994 needs a non-null intent and returns its data URI; 1020 ignores the intent and
        // returns PhotoChooseUtil's stored URI; any other code, or 1994 with null data, yields
        // null.
        if (requestCode == 1994 && data != null) { // 系统相册选取的图片
            return data.getData();
        } else if (requestCode == 1020) { // 相机拍的图片
            return PhotoChooseUtil.getImageUri();
        }
        return null;
    }

}
