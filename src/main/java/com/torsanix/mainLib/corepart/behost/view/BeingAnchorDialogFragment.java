/*
 * Reuses the parent dialog, but its exit button only dismisses the dialog and finishes the host
 * activity, with no logout request.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.support.v4.app.FragmentActivity;

public class BeingAnchorDialogFragment extends BeAnchorDialogFragment{
    @Override
    public void signOut() {
        dismiss();
        FragmentActivity activity=getActivity();
        if(activity!=null){
            activity.finish();
        }
    }
}
