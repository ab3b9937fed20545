/*
 * Contract for a profile view model that turns a photo-picker activity result into an image Uri.
 */
package com.torsanix.mainLib.viewmodel.mine;

import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.viewmodel.IViewModel;

public interface PersonalVM extends IViewModel{
	/**
	 * 获取返回之后照片Uri
	 */
	Uri getPhonePicUri(int requestCode, Intent data);
}
