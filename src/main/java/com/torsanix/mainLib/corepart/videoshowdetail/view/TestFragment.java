/*
 * Fragment that only inflates R.layout.fragment_test and keeps no state or listeners.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;

public class TestFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // It passes false for attachment because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        return view;
    }

}
