/*
 * Contract for sending an edited nickname, mood and age and reporting the outcome.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

public interface EditProfileVM {
    void upLoadProfile(String nickName, String mood, String age);

    void upLoadProfileSuccess();

    void upLoadProfileFailed();
}
