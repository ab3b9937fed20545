/*
 * Ignores all three arguments and reports success to the EditProfileVM at once, so its callback
 * runs before upLoadProfile returns.
 */
package com.torsanix.mainLib.corepart.edit.model;

import com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileVM;

public class EditProfileMImpl implements EditProfileM {
    private EditProfileVM editProfileVM;

    public EditProfileMImpl(EditProfileVM editProfileVM){
        this.editProfileVM=editProfileVM;
    }
    @Override
    public void upLoadProfile(String userId, String path, String name) {
        editProfileVM.upLoadProfileSuccess();
    }
}
