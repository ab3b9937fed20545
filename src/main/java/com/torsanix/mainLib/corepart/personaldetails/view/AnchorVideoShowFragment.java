/*
 * Shows one anchor's videos in a three-column grid, with a loading animation and an empty-state
 * view. newInstance stores the anchor id in the arguments. onCreateView reads it and wires the
 * AnchorVideoShowViewModel, the adapter and the grid together, and each onResume starts the view
 * model and refreshes. The view model answers through onRefreshFinished, which stops the
 * animation, updates the list and decides whether the empty state shows.
 */
package com.torsanix.mainLib.corepart.personaldetails.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.personaldetails.adapter.AnchorVideoListAdapter;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoShowViewModel;
import com.torsanix.mainLib.databinding.FragmentAnchorVideoShowBinding;
import com.torsanix.mainLib.utils.LoadingUtil2;

import java.util.ArrayList;

public class AnchorVideoShowFragment extends Fragment implements
        AnchorVideoItemViewModel.OnItemClickListener,
        AnchorVideoShowViewModel.ViewModelListener{
    private FragmentAnchorVideoShowBinding binding;

    private AnchorVideoShowViewModel viewModel;
    private AnchorVideoListAdapter listAdapter;

    private LoadingUtil2 loadingUtil;

    /**
     * 是否加载过数据了
     */
    private boolean isDataLoaded = false;

    /**
     * Replaced in onCreateView by the value from the arguments. A missing entry reads as 0 there,
     * since Bundle.getInt defaults to 0.
     */
    private int anchorId = -1;

    private static final String EXTRA_ANCHOR_ID = "anchorId";

    /**
     * The id goes into the arguments bundle rather than a field so it survives the system
     * recreating the fragment.
     */
    public static AnchorVideoShowFragment newInstance(int anchorId){
        Bundle args = new Bundle();
        AnchorVideoShowFragment fragment = new AnchorVideoShowFragment();
        args.putInt(EXTRA_ANCHOR_ID, anchorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        anchorId = getArguments().getInt(EXTRA_ANCHOR_ID);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_video_show, container, false);
        viewModel = new AnchorVideoShowViewModel(anchorId);
        listAdapter = new AnchorVideoListAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        loadingUtil = new LoadingUtil2(binding.loadingIv);

        listAdapter.setOnItemClickListener(this);
        binding.videoListRv.setLayoutManager(manager);
        binding.videoListRv.setAdapter(listAdapter);
        viewModel.setViewModelListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting and refreshing here means every return to the screen reloads the list; the stop
        // in onPause pairs with this start.
        viewModel.start();
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingUtil.clear();
    }

    public void refresh(){
        // The animation starts before the request so it stays visible until onRefreshFinished
        // stops it.
        loadingUtil.start();
        viewModel.refresh();
    }

    @Override
    public void onRefreshFinished(int code, ArrayList<VideoShowData> data) {
        loadingUtil.stop();
        isDataLoaded = true;
        // Only code 0 replaces the list; on any other code the old items stay. The empty state
        // follows the adapter's count, so a failed refresh after 6 loaded videos still hides it.
        if (code == 0){
            listAdapter.refreshData(data);
        }
        if (listAdapter.getItemCount() > 0) {
            binding.imgEmpty.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(VideoShowData videoShowData) {

    }
}
