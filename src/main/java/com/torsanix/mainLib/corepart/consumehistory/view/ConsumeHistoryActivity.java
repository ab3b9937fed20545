/*
 * Screen that lists consumption history in a RecyclerView and animates each row's detail area open
 * and closed. Once the binding is stored, initial wires up the adapter and creates the view model
 * with this activity as its view. otherOperate then hooks the refresh layout's load-more into the
 * view model. Rows call foldOrExpand, which reads the item tagged on the detail view to choose the
 * expand or the fold animation. onDestroy releases the view model and the loading indicator.
 */
package com.torsanix.mainLib.corepart.consumehistory.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.consumehistory.adapter.ConsumeHistoryAdapter;
import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.torsanix.mainLib.corepart.consumehistory.viewmodel.ConsumeHistoryVM;
import com.torsanix.mainLib.corepart.consumehistory.viewmodel.ConsumeHistoryVMImpl;
import com.torsanix.mainLib.databinding.ConsumeActivityHistoryLayoutBinding;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ConsumeHistoryActivity extends BaseActivity implements ConsumeHistoryV {
    private ConsumeActivityHistoryLayoutBinding layout;
    private ConsumeHistoryVM consumeHistoryVM;
    private ConsumeHistoryAdapter adapter;

    @Override
    protected int setLayoutID() {
        return R.layout.consume_activity_history__layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (ConsumeActivityHistoryLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // Relies on layout having been assigned in getViewDataBinding, and lets the binding call
        // back into this view.
        layout.setConsumeHistoryV(this);
        adapter = new ConsumeHistoryAdapter(this, this);
        layout.consumeHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        layout.consumeHistoryRecyclerview.setAdapter(adapter);
        // Built after the adapter because it takes that adapter as an argument.
        consumeHistoryVM = new ConsumeHistoryVMImpl(adapter, this);
    }

    @Override
    protected void otherOperate() {
        // Load-more gestures arrive in onLoadMore, which forwards them to the view model.
        layout.consumeHistorySmartrefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Rounds to the nearest pixel: with density 2.0, 130 dp gives 260.5, which is truncated to
     * 260.
     */
    private int dp2px(float dp) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public void refreshData() {
        consumeHistoryVM.refreshData();
    }

    @Override
    public void loadMoreData() {
        consumeHistoryVM.loadMoreData();
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFailed() {
        // Ends the refresh layout's load-more state after the view model reports failure.
        layout.consumeHistorySmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void expandItem1Layout(View fold, View expand, View foldExpand) {
        // Grows the detail view's height from 0 to 130 dp. The fold button is shown but disabled
        // until the end listener enables it again, so it cannot start a second animation midway.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dp2px(130));
        valueAnimator.addUpdateListener(new FoldExpandViewListener(foldExpand));
        valueAnimator.addListener(new FoldExpandViewEndListener(foldExpand, fold, expand, false));
        foldExpand.setVisibility(View.VISIBLE);
        expand.setVisibility(View.GONE);
        fold.setVisibility(View.VISIBLE);
        fold.setEnabled(false);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        // The flag changes when the animation starts, not when it ends, so the next foldOrExpand
        // already sees the new state.
        CusumeHistoryPojo pojo = (CusumeHistoryPojo) foldExpand.getTag();
        if (pojo != null)
            pojo.setExpand(true);
    }

    @Override
    public void foldItem1Layout(View fold, View expand, View foldExpand) {
        // Reverse of expanding: the height shrinks to 0, the detail view is hidden only when the
        // animation ends, and the expand button stays disabled until then.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(dp2px(130), 0);
        valueAnimator.addUpdateListener(new FoldExpandViewListener(foldExpand));
        valueAnimator.addListener(new FoldExpandViewEndListener(foldExpand, fold, expand, true));
        fold.setVisibility(View.GONE);
        expand.setVisibility(View.VISIBLE);
        expand.setEnabled(false);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();

        CusumeHistoryPojo pojo = (CusumeHistoryPojo) foldExpand.getTag();
        if (pojo != null)
            pojo.setExpand(false);
    }

    @Override
    public void foldOrExpand(View foldHead, View expandItem, View foldExpandItem) {
        // Requires a CusumeHistoryPojo in the detail view's tag, since this method does not check
        // it for null.
        CusumeHistoryPojo cusumeHistoryPojo = (CusumeHistoryPojo) foldExpandItem.getTag();
        if (cusumeHistoryPojo.isExpand())
            foldItem1Layout(foldHead, expandItem, foldExpandItem);
        else
            expandItem1Layout(foldHead, expandItem, foldExpandItem);
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }

    @Override
    public void startLoading() {
        // The indicator is attached to loadingIv each time before it starts.
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
    }

    @Override
    public void stopLoading() {
        LoadingUtil.stop();
    }

    @Override
    public void noRecord() {
        // Hides the empty-state image; the model calls this when records exist.
        layout.noRecordIv.setVisibility(View.GONE);
    }

    private class FoldExpandViewListener implements ValueAnimator.AnimatorUpdateListener {
        private View foldExpandView;

        public FoldExpandViewListener(View foldExpandView) {
            this.foldExpandView = foldExpandView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame writes the animated height and applies the params again, so the row is
            // laid out anew.
            int h = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = foldExpandView.getLayoutParams();
            layoutParams.height = h;
            foldExpandView.setLayoutParams(layoutParams);
        }
    }

    private class FoldExpandViewEndListener extends AnimatorListenerAdapter {
        private View foldExpandView, foldView, expandView;
        private boolean isFold;

        public FoldExpandViewEndListener(View foldExpandView, View foldView, View expandView, boolean isFold) {
            this.foldExpandView = foldExpandView;
            this.foldView = foldView;
            this.expandView = expandView;
            this.isFold = isFold;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // isFold is true for collapsing: the detail view is hidden and the expand button is
            // enabled again. After expanding, only the fold button is enabled again.
            if (isFold) {
                foldExpandView.setVisibility(View.GONE);
                expandView.setEnabled(true);
            } else {
                foldView.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model, then stops and clears the loading indicator.
        consumeHistoryVM.destroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
    }
}
