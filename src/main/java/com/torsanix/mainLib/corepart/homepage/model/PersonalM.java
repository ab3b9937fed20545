/*
 * Maps an activity result's request code and intent to an image URI.
 */
package com.torsanix.mainLib.corepart.homepage.model;

import android.content.Intent;
import android.net.Uri;

public interface PersonalM {
    Uri getPhonePicUri(int requestCode, Intent data);
}
