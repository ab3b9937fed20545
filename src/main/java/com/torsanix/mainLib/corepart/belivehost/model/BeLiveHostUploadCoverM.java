/*
 * Declares cover upload and resolving the image Uri from an activity result.
 */
package com.torsanix.mainLib.corepart.belivehost.model;

import android.content.Intent;
import android.net.Uri;

public interface BeLiveHostUploadCoverM {
    public void upLoadCover(String coverPath);

    public Uri getPhonePicUri(int requestCode, Intent data);
}
