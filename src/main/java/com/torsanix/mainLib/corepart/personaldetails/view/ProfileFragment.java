/*
 * Shows a profile from either an Account.Anchor or an Account.User through ProfileViewModel and
 * data binding. The newInstance factories call setData before the view exists. onCreateView then
 * binds whatever view model is present at that point.
 */
package com.torsanix.mainLib.corepart.personaldetails.view;

import Protoco.Account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.ProfileViewModel;
import com.torsanix.mainLib.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private ProfileViewModel viewModel;

    public static ProfileFragment newInstance(Account.Anchor anchor){
        ProfileFragment fragment = new ProfileFragment();
        fragment.setData(anchor);
        return fragment;
    }

    public static ProfileFragment newInstance(Account.User user){
        ProfileFragment fragment = new ProfileFragment();
        fragment.setData(user);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // If neither setData overload ran first, the binding receives a null view model.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * The first call creates the view model, and later calls update it in place, so a binding made
     * in onCreateView keeps the same object.
     */
    public void setData(Account.Anchor anchor){
        if (viewModel == null){
            viewModel = new ProfileViewModel(anchor);
        } else {
            viewModel.setAnchor(anchor);
        }
    }

    public void setData(Account.User user){
        if (viewModel == null){
            viewModel = new ProfileViewModel(user);
        } else {
            viewModel.setUser(user);
        }
    }
}
