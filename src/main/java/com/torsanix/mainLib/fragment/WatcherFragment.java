/*
 * Gives a fragment one lazily created loading dialog. showLoadingDialog builds it from the host
 * activity on first use and reuses it after that, dissmisLoadingDialog hides it if it exists, and
 * onDestroy tears it down so it does not outlive the fragment.
 */
package com.torsanix.mainLib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.torsanix.mainLib.ui.dialog.LoadingDialog;

public class WatcherFragment extends Fragment {
    public  LoadingDialog loadingDialog;

    public  void showLoadingDialog(){
        // Must run while the fragment is attached, because getActivity() supplies the dialog's
        // context.
        if(loadingDialog==null){
            loadingDialog =new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public  void dissmisLoadingDialog(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers fragments that never showed the dialog.
        if(loadingDialog!=null){
            loadingDialog.dismissAndDestroy();
        }
    }
}
