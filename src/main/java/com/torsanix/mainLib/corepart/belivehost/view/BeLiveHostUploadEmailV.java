/*
 * Callbacks the email-upload screen exposes; it also reacts to text edits through TextWatcher.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.text.TextWatcher;

public interface BeLiveHostUploadEmailV extends TextWatcher {
    void upLoadEmail();
    void upLoadEmailFailed();
    void upLoadEmailSuccess();
    void close();
}
