/*
 * Backs the cover step by signalling upload success straight back to the view model and by turning
 * an activity result into the image Uri to crop.
 */
package com.torsanix.mainLib.corepart.belivehost.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;

public class BeLiveHostUploadCoverMImpl implements BeLiveHostUploadCoverM{

    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;
    private Context context;
    public BeLiveHostUploadCoverMImpl(BeLiveHostUploadCoverVM beLiveHostUploadCoverVM, Context context){
        this.beLiveHostUploadCoverVM=beLiveHostUploadCoverVM;
        this.context=context;
    }

    @Override
    public void upLoadCover(String coverPath) {
       // No transfer happens here; success is signalled at once through the view model's
       // upLoadSuccess callback.
       beLiveHostUploadCoverVM.upLoadSuccess();
    }

    @Override
    public Uri getPhonePicUri(int requestCode,Intent data) {

        // Stays null for any other request code, or for an album pick that arrives without an
        // Intent, so callers must accept a null Uri.
        Uri phonePicUri=null;
        // 1994: picked from the album, 1020: taken with the camera
        if(requestCode==1994 && data!=null){
            phonePicUri=data.getData();
            LogUtil.log(false,"  getPhonePicUri path : "+ SystemPhotoPathUtil.getPath(context,phonePicUri));
        }else if(requestCode == 1020) {
            // For camera results the Intent is not read at all; the Uri is taken from
            // PhotoChooseUtil.getImageUri instead.
            phonePicUri = PhotoChooseUtil.getImageUri();
        }
        return phonePicUri;
    }
}
