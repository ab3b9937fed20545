/*
 * Contract for a profile editing view: it handles clicks and wheel selections, and receives back,
 * upload result and age choice calls.
 */
package com.torsanix.mainLib.corepart.edit.view;

import android.view.View;

import com.torsanix.mainLib.selfdefine.view.WheelView;

public interface EditProfileV extends View.OnClickListener,WheelView.OnSelectListener{
    void back();//返回

    void upLoadProfile();

    void upLoadProfileSuccess();

    void upLoadProfileFailed();

    void ageChoose();

}
