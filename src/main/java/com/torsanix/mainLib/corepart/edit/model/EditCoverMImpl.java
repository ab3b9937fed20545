/*
 * Resolves picked-picture URIs and answers cover requests for an EditCoverVM. Each cover method
 * calls the matching success callback right away, before it returns, and does nothing else with
 * its argument.
 */
package com.torsanix.mainLib.corepart.edit.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.edit.viewmodel.EditCoverVM;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;

public class EditCoverMImpl implements EditCoverM {
    private EditCoverVM editCoverVM;
    private Context context;
    public EditCoverMImpl(EditCoverVM editCoverVM,Context context){
        this.editCoverVM=editCoverVM;
        this.context=context;
    }
    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Any other request code, or a null intent with the photo code, yields null.
        Uri uri = null;
        if (requestCode == 1994 && data != null) {//from PHONE_PHOTO
            uri = data.getData();
            LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(context, uri));
        } else if (requestCode == 1020) {//from CAMERA
            // The camera branch ignores the intent and uses the URI that PhotoChooseUtil holds.
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    @Override
    public void upLoadCover(String path) {
        editCoverVM.upLoadCoverSuccess(path);

    }

    @Override
    public void deleteSmallCover(int position) {
        editCoverVM.deleteSmallCoverSuccess(position);
    }

    @Override
    public void setBigCover(String path) {
        editCoverVM.setBigCoverSuccess(path);
    }
}
