/*
 * Chooses an image URI from an activity result by request code, logging the file path behind a
 * picked URI.
 */
package com.torsanix.mainLib.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;
import com.torsanix.mainLib.viewmodel.mine.PersonalVM;

public class PersonalMImpl implements PersonalM {

    private PersonalVM personalVM;
    private Context context;
    public PersonalMImpl(PersonalVM personalVM, Context context) {
        this.personalVM = personalVM;
        this.context = context;
    }


    //该方法获取选取或拍摄的图片的Uri
    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {

        Uri imageUri = null;
        String path = null;
        if (requestCode == 1994 && data != null) { //去系统相册里面寻找该图片
            imageUri = data.getData();
            // The path is resolved through SystemPhotoPathUtil only for the log line; the URI
            // itself is what the method returns.
            path = SystemPhotoPathUtil.getPath(context, imageUri);
            LogUtil.log(false, "  getPhonePicUri path : " + path);
        } else if(requestCode == 1020){ // 去相机拍的图片
            // The intent is not consulted here, so a null data argument still yields a URI.
            imageUri = PhotoChooseUtil.getImageUri();
        }

        // Null when the code matches neither branch or 1994 arrives without an intent.
        return imageUri;
    }

}
