/*
 * Links the host personal view to its model. The constructor keeps the view and builds a
 * HostPersonalMImpl from this view-model and the given context, so the model can call back into
 * it. getPhonePicUri passes the request code and result Intent to that model unchanged and returns
 * its Uri.
 */
package com.torsanix.mainLib.corepart.homepage.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.corepart.homepage.model.HostPersonalM;
import com.torsanix.mainLib.corepart.homepage.model.HostPersonalMImpl;
import com.torsanix.mainLib.corepart.homepage.view.HostPersonalV;

public class HostPersonalVMImpl implements HostPersonalVM {
   private HostPersonalV hostPersonalV;
    private HostPersonalM hostPersonalM;

    public HostPersonalVMImpl(HostPersonalV hostPersonalV, Context context) {
        this.hostPersonalV = hostPersonalV;
        hostPersonalM=new HostPersonalMImpl(this,context);
    }

    @Override
    public Uri getPhonePicUri(int id,Intent data) {
        return hostPersonalM.getPhonePicUri(id, data);
    }
}
