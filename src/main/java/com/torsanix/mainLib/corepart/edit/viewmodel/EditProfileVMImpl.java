/*
 * Connects a profile view to EditProfileMImpl: upLoadProfile hands the three strings to the model,
 * which reports back through upLoadProfileSuccess or upLoadProfileFailed, and both forward to the
 * view.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import com.torsanix.mainLib.corepart.edit.model.EditProfileM;
import com.torsanix.mainLib.corepart.edit.model.EditProfileMImpl;
import com.torsanix.mainLib.corepart.edit.view.EditProfileV;

public class EditProfileVMImpl implements EditProfileVM {
    private EditProfileM editProfileM;
    private EditProfileV editProfileV;
    public EditProfileVMImpl(EditProfileV editProfileV){
        this.editProfileV=editProfileV;
        // The view is set first, so the model receives an instance that can already forward
        // results.
        editProfileM=new EditProfileMImpl(this);
    }
    @Override
    public void upLoadProfileFailed() {
        editProfileV.upLoadProfileFailed();
    }

    @Override
    public void upLoadProfileSuccess() {
        editProfileV.upLoadProfileSuccess();
    }

    @Override
    public void upLoadProfile(String nickName, String mood, String age) {
        editProfileM.upLoadProfile(nickName,mood,age);
    }
}
