/*
 * Declares resolving a picked picture's URI from an activity result, plus cover upload, set and
 * delete operations.
 */
package com.torsanix.mainLib.corepart.edit.model;

import android.content.Intent;
import android.net.Uri;

public interface EditCoverM {
    Uri getPhonePicUri(int requestCode, Intent data);
    void upLoadCover(String path);
    void setBigCover(String path);
    void deleteSmallCover(int position);
}
