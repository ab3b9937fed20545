/*
 * Operations the cover view model offers: upload, result relays and picked-image URI lookup.
 */
package com.torsanix.mainLib.corepart.belivehost.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface BeLiveHostUploadCoverVM {
    void upLoadCover(String path);
    void upLoadFailed();
    void upLoadSuccess();
    Uri getPhonePicUri(int requestCode, Intent data);
}
