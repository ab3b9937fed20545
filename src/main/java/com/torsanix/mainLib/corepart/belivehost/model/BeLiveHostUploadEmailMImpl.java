/*
 * Answers every email submission with an immediate success callback to the view model, without
 * reading the address.
 */
package com.torsanix.mainLib.corepart.belivehost.model;

import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;

public class BeLiveHostUploadEmailMImpl implements BeLiveHostUploadEmailM{
    /**
     * View model that receives the success callback; set once in the constructor.
     */
    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;
    public BeLiveHostUploadEmailMImpl(BeLiveHostUploadEmailVM beLiveHostUploadEmailVM){
        this.beLiveHostUploadEmailVM=beLiveHostUploadEmailVM;
    }
    @Override
    public void upLoadEmail(String email) {
        beLiveHostUploadEmailVM.upLoadEmailSuccess();
    }
}
