package com.torsanix.mainLib.corepart.homepage.viewmodel;

import android.content.Intent;
import android.net.Uri;

/**
 * Returns a picture Uri worked out from a request code and its result Intent.
 */
public interface HostPersonalVM {
    Uri getPhonePicUri(int requestCode,Intent data);
}
