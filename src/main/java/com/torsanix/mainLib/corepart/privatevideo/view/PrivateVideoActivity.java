/*
 * Screen with a pull-to-refresh, load-more list of videos driven by an XRateVideoShowViewModel.
 * The base activity supplies the layout id, the binding and the lifecycle hooks. Swipe gestures
 * call refresh or loadMore on the view model, and its OperateListener callbacks close the matching
 * indicator and toggle the empty view. The view model receives network replies only between
 * onResume and onPause, while it is registered with EventBus.
 */
package com.torsanix.mainLib.corepart.privatevideo.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.privatevideo.viewmodel.XRateVideoShowViewModel;
import com.torsanix.mainLib.databinding.ActivityPrivateVideoBinding;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PrivateVideoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, XRateVideoShowViewModel.OperateListener, View.OnClickListener {

    public static final String EXTRA_ANCHOR_ID = "anchorId";

    private static final int REQUEST_CODE_DETAIL = 20001;

    private ActivityPrivateVideoBinding binding;

    private XRateVideoShowViewModel viewModel;

    private int anchorId;

    private LoadingUtil2 loadingUtil;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_private_video;
    }




    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // The loading indicator runs until onRefreshFinished stops it, whether the first load
        // succeeds or fails.
        loadingUtil.start();
        viewModel.refresh();
    }


    @Override
    protected void initial() {
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityPrivateVideoBinding) binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refresh();
    }

    @Override
    public void onRefreshFinished() {
        loadingUtil.stop();
        binding.videoShowRefresh.finishRefresh();
        // Empty state is judged from the adapter's data after the refresh. A failed first load
        // with nothing listed shows the empty layout, while a failed refresh over existing items
        // keeps the list.
        if (viewModel.getListAdapter().getData().size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreFinished() {
        // Called both after a page is appended and when load-more is skipped or fails, so the
        // footer spinner always closes.
        binding.videoShowRefresh.finishLoadMore();
    }

    @Override
    public void onListItemClicked(VideoShowData videoShowData) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The view model subscribes in onResume and unsubscribes in onPause. A reply that arrives
        // while paused is not delivered, and its finish callback never fires.
        viewModel.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loading helper when the screen is destroyed.
        loadingUtil.clear();
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this listener closes the screen.
        finish();
    }

}
