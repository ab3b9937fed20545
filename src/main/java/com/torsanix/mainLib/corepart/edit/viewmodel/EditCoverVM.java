/*
 * Contract between a cover editing view and its model: request methods start picture lookup,
 * upload, delete and main cover operations, and the paired Success and Failed methods carry each
 * outcome back.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface EditCoverVM {
    Uri getPhonePicUri(int requestCode, Intent data);

    void upLoadCover(String path);

    void upLoadCoverSuccess(String url);

    void upLoadCoverFailed();

    //删除小封面
    void deleteSmallCover(int lastPosition);

    void deleteSmallCoverSuccess(int lastPosition);

    void deleteSmallCoverFailed();

    void setBigCover(String url);

    void setBigCoverSuccess(String url);

    void setBigCoverFailed();

}
