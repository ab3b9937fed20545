/*
 * Relays cover edits between view and model. Request calls go to an EditCoverMImpl, which is given
 * this instance so it can report results. Its success and failure callbacks are forwarded to the
 * EditCoverV, and a deletion result passes its position along with it.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.edit.model.EditCoverM;
import com.torsanix.mainLib.corepart.edit.model.EditCoverMImpl;
import com.torsanix.mainLib.corepart.edit.view.EditCoverV;

public class EditCoverVMImpl implements EditCoverVM {
   private EditCoverM editCoverM;
   private EditCoverV editCoverV;
    public EditCoverVMImpl(EditCoverV editCoverV, Context context){
        // The model gets this object as its callback target, so the view hears nothing until the
        // model calls back.
        editCoverM=new EditCoverMImpl(this, context);
        this.editCoverV=editCoverV;
    }
    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        return editCoverM.getPhonePicUri(requestCode, data);
    }

    @Override
    public void upLoadCover(String path) {
        editCoverM.upLoadCover(path);
    }

    @Override
    public void upLoadCoverSuccess(String url) {
        editCoverV.upLoadCoverSuccess(url);
    }

    @Override
    public void upLoadCoverFailed() {

    }

    @Override
    public void deleteSmallCover(int lastPosition) {
        editCoverM.deleteSmallCover(lastPosition);
    }

    @Override
    public void deleteSmallCoverSuccess(int lastPosition) {
        // The position is passed through unchanged, so the view knows which entry the deletion
        // concerned.
        editCoverV.deleteSmallCoverSuccess(lastPosition);
    }

    @Override
    public void deleteSmallCoverFailed() {
        editCoverV.deleteSmallCoverFailed();
    }

    @Override
    public void setBigCover(String url) {
        editCoverM.setBigCover(url);
    }

    @Override
    public void setBigCoverSuccess(String url) {
        editCoverV.setBigCoverSuccess(url);
    }

    @Override
    public void setBigCoverFailed() {
        editCoverV.setBigCoverFailed();
    }
}
