/*
 * Declares submitting the entered email address for the email step.
 */
package com.torsanix.mainLib.corepart.belivehost.model;

public interface BeLiveHostUploadEmailM {
    public void upLoadEmail(String email);
}
