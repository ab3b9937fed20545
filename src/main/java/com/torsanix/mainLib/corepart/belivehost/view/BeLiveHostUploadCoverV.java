/*
 * Callbacks the cover-upload screen exposes, plus click handling inherited from
 * View.OnClickListener.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.view.View;

public interface BeLiveHostUploadCoverV extends View.OnClickListener{
    void upLoadCover(String path);
    void upLoadFailed();
    void upLoadSuccess();
    void close();
    void nextStep();
    void pickCover();
}
