/*
 * Sits between the cover view and model. Uploads and image URI lookups go down to the model, and
 * upload results go back up to the view. The constructor gives the model this object, whose
 * upLoadFailed and upLoadSuccess forward straight to the view.
 */
package com.torsanix.mainLib.corepart.belivehost.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.belivehost.model.BeLiveHostUploadCoverM;
import com.torsanix.mainLib.corepart.belivehost.model.BeLiveHostUploadCoverMImpl;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverV;

public class BeLiveHostUploadCoverVMImpl implements BeLiveHostUploadCoverVM {
    private BeLiveHostUploadCoverM beLiveHostUploadCoverM;
    private BeLiveHostUploadCoverV beLiveHostUploadCoverV;

    public BeLiveHostUploadCoverVMImpl(BeLiveHostUploadCoverV beLiveHostUploadCoverV, Context context){
        // The model is built with this object and a Context. This happens before the view field is
        // set.
        beLiveHostUploadCoverM = new BeLiveHostUploadCoverMImpl(this,context);
        this.beLiveHostUploadCoverV = beLiveHostUploadCoverV;
    }

    @Override
    public void upLoadCover(String coverUrl) {
        // The value is handed on unchanged; the interface calls it a path, and here it is named
        // coverUrl.
        beLiveHostUploadCoverM.upLoadCover(coverUrl);
    }

    @Override
    public void upLoadFailed() {
        beLiveHostUploadCoverV.upLoadFailed();
    }

    @Override
    public void upLoadSuccess() {
        beLiveHostUploadCoverV.upLoadSuccess();
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // The model resolves the URI from the request code and result intent; this layer adds
        // nothing.
        return beLiveHostUploadCoverM.getPhonePicUri(requestCode,data);
    }
}
