/*
 * Resolves the image Uri after the gallery or the camera returns.
 */
package com.torsanix.mainLib.viewmodel.mine;

import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.ui.home.mine.PersonalV;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

public class PersonalVMImpl extends BaseViewModel implements PersonalVM {
	public PersonalVMImpl(PersonalV view) {
		super(view);
	}

	@Override
	public Uri getPhonePicUri(int requestCode, Intent data) {
		Uri uri = null;
		// 1994: 相册, 1020: 相机
		if (requestCode == 1994 && data != null) {
			uri = data.getData();
			LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(InitialApplication.getInstance(), uri));
		} else if (requestCode == 1020) {
			uri = PhotoChooseUtil.getImageUri();
		}
		return uri;
	}
}
