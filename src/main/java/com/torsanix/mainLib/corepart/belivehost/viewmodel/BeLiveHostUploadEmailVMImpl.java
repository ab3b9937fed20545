/*
 * Relays email uploads from the view to the model, and the model's outcome back to the view. The
 * constructor creates the model with this object, whose upLoadEmailSuccess and upLoadEmailFailed
 * forward directly to the view's matching methods.
 */
package com.torsanix.mainLib.corepart.belivehost.viewmodel;

import com.torsanix.mainLib.corepart.belivehost.model.BeLiveHostUploadEmailM;
import com.torsanix.mainLib.corepart.belivehost.model.BeLiveHostUploadEmailMImpl;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV;

public class BeLiveHostUploadEmailVMImpl implements BeLiveHostUploadEmailVM{
    private BeLiveHostUploadEmailM beLiveHostUploadEmailM;
    private BeLiveHostUploadEmailV beLiveHostUploadEmailV;
    public BeLiveHostUploadEmailVMImpl(BeLiveHostUploadEmailV beLiveHostUploadEmailV){
        // Only this object is passed to the model, so the model can reach the view solely through
        // this relay.
        beLiveHostUploadEmailM = new BeLiveHostUploadEmailMImpl(this);
        this.beLiveHostUploadEmailV = beLiveHostUploadEmailV;
    }
    @Override
    public void upLoadEmail(String email) {
        beLiveHostUploadEmailM.upLoadEmail(email);
    }

    @Override
    public void upLoadEmailSuccess() {
        beLiveHostUploadEmailV.upLoadEmailSuccess();
    }
    @Override
    public void upLoadEmailFailed() {
        beLiveHostUploadEmailV.upLoadEmailFailed();
    }
}
