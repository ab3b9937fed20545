/*
 * Operations the email view model offers: upload and result relays.
 */
package com.torsanix.mainLib.corepart.belivehost.viewmodel;

public interface BeLiveHostUploadEmailVM {
    void upLoadEmail(String email);
    void upLoadEmailSuccess();
    void upLoadEmailFailed();
}
