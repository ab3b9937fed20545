/*
 * Shows videos as a two-column grid of cards from a VideoShowViewModel, which answers through the
 * VideoShowView callbacks. dataList is the list the adapter draws. Refresh clears it and
 * onRefreshFinished fills it, while load more appends a page through onLoadFinished. Tapping a
 * card opens MyVideoShowActivity with the whole list, and the list that comes back replaces the
 * local one. Subclasses change only the view model type and the empty text.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.databinding.FragmentVideoListBinding;
import com.torsanix.mainLib.databinding.LayoutVideoShowItemBinding;
import com.torsanix.mainLib.selfdefine.other.MRecyclerViewDecoration;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;
import com.torsanix.mainLib.ui.glideoptions.BlurTransformation;
import com.torsanix.mainLib.ui.pagerfragment.BaseLazyFragment;
import com.torsanix.mainLib.ui_taq.MyVideoShowActivity;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.viewmodel.videoshow.VideoShowViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseLazyFragment implements VideoShowView, OnRefreshListener, OnLoadMoreListener {

    FragmentVideoListBinding binding;
    IBaseRecyclerAdapter<VideoShowData, LayoutVideoShowItemBinding> adapter;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentVideoListBinding) binding;
    }

    private final List<VideoShowData> dataList = new ArrayList<>();


    /**
     * Passed for every card to UIUtils.changeViewHeightByPhoneWidth to size the card from the
     * phone width.
     */
    public static final float RATIO = 0.724F;

    @Override
    protected void initial() {

        adapter = new IBaseRecyclerAdapter<VideoShowData, LayoutVideoShowItemBinding>() {

            @Override
            public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<LayoutVideoShowItemBinding> holder, int position) {
                VideoShowData data = dataList.get(position);
                LayoutVideoShowItemBinding binding = holder.getLayoutBinding();
                UIUtils.changeViewHeightByPhoneWidth(binding.getRoot(), RATIO);
                binding.setData(data);
                // A locked video shows a blurred thumbnail and a coin prompt. Its like button and
                // avatar are not bound.
                if (data.isLocked()) {
                    Glide.with(attachedActivity)
                            .asBitmap()
                            .load(data.getThumb())
                            .apply(new RequestOptions().transform(new BlurTransformation()))
                            .into(binding.imgThumb);
                    binding.tvCoins.setText(UIUtils.coinsPrompt(attachedActivity));
                } else {
                    binding.tvLike.setSelected(data.isLiked());
                    binding.tvLike.setOnClickListener(v -> {
                        // The like state is read at click time, so each tap toggles against the
                        // current value.
                        if (data.isLiked()) {
                            getViewModel().unlikeVideo(data);
                        } else {
                            getViewModel().likeVideo(data);
                        }
                    });
                    Glide.with(attachedActivity)
                            .load(data.getThumb())
                            .apply(UIUtils.default_placeholder())
                            .into(binding.imgThumb);
                    Glide.with(attachedActivity)
                            .load(data.getAvartar())
                            .apply(UIUtils.header_placeholder())
                            .into(binding.imgHeader);
                }
                binding.getRoot().setOnClickListener((v -> {
                    onItemClicked(data);
                }));
            }
        };
        adapter.layout(R.layout.layout_video_show_item);
        adapter.list(dataList);
        // Hook that subclasses override to keep the default empty text.
        initEmpty(binding.layoutEmpty);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.addItemDecoration(new MRecyclerViewDecoration(1));
        binding.recycler.setAdapter(adapter);
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);

    }

    private static final int REQUEST_CODE_DETAIL = 102;

    public void onItemClicked(VideoShowData data) {
        // The event is logged only for a locked video opened by a user who is not SVIP.
        if (data.isLocked() && !AccountConst.ISSVIP)
            EventStatistics.onEvent("Click_on_the_private_video.");
        Intent intent = new Intent(getContext(), MyVideoShowActivity.class);
        Bundle bundle = new Bundle();
        // The whole list is passed so the detail screen can page through it, starting at the
        // tapped video.
        bundle.putSerializable("videoShowList", (Serializable) dataList);
        intent.putExtra("DATABUNDLE", bundle);
        intent.putExtra("position", data.getPosition());
        // True only on the following tab.
        intent.putExtra("isPrivate", this instanceof FollowListFragment);
        intent.putExtra(DataConst.VIDEOSHOWTYPE, getViewModel().getType());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list returned by the detail screen replaces the local one.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            Bundle b = data.getBundleExtra("DATABUNDLE");

            List<VideoShowData> videoShowList = (List<VideoShowData>) b.getSerializable("videoShowList");
            int currentItem = data.getIntExtra("position", 0);
            if (adapter != null) {
                dataList.clear();
                dataList.addAll(videoShowList);
                adapter.notifyDataSetChanged();
                // The pre-increment scrolls one past the returned position; for example, position
                // 4 scrolls to 5.
                binding.recycler.scrollToPosition(++currentItem);
            }
        }
    }

    protected void initEmpty(LinearLayout layout) {
        // Expects the empty layout's second child to be its text view.
        View view = layout.getChildAt(1);
        if (view instanceof TextView) {
            ((TextView) view).setText(R.string.no_content);
        }
    }

    protected void emptyLayout(boolean visibility) {
        binding.layoutEmpty.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVisible() {
        // A tab that already holds videos keeps them when shown again; only an empty tab loads.
        if (dataList.size() != 0) return;
        // While already refreshing, refresh is called directly instead of starting another
        // refresh.
        if (binding.smartRefresh.isRefreshing()) {
            emptyLayout(false);
            getViewModel().refresh();
        } else {
            emptyLayout(false);
            binding.smartRefresh.autoRefresh();
        }
    }

    @Override
    public VideoShowViewModel getViewModel() {
        // The type is set on each call. Subclasses call this and then set their own type, so NEW
        // holds only for this class itself.
        VideoShowViewModel model = (VideoShowViewModel) super.getViewModel();
        model.setType(VideoShowFragment.NEW);
        return model;
    }

    @Override
    public IViewModel initViewModel() {
        return new VideoShowViewModel(this);
    }

    @Override
    public void onLoadFinished(List<VideoShowData> videos) {
        binding.smartRefresh.finishLoadMore();
        // A null or empty page leaves the list as it is, but still ends load more and updates the
        // empty layout.
        if (videos != null && videos.size() > 0) {
            int start = dataList.size();
            dataList.addAll(videos);
            adapter.notifyItemRangeInserted(start, videos.size());
        }
        emptyLayout(dataList.size() == 0);
    }

    @Override
    public void onRefreshFinished(List<VideoShowData> videos) {
        binding.smartRefresh.finishRefresh();
        if (videos != null && videos.size() > 0) {
            // Appends rather than replaces, which relies on onRefresh having already cleared the
            // list.
            dataList.addAll(videos);
            adapter.notifyDataSetChanged();
        }
        emptyLayout(dataList.size() == 0);
    }

    @Override
    public void onError(short code) {
        // Ends whichever of refresh or load more is running.
        if (binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.finishRefresh();
        } else if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadMore();
        }
        emptyLayout(dataList.size() == 0);
        ToastUtil.showErrorInfo(getContext(), code);
    }

    @Override
    public void onVideoDataChanged(VideoShowData videoShow) {
        // indexOf matches by equals. A video not in the list is ignored.
        int position = dataList.indexOf(videoShow);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getViewModel().loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared before the request so the appended refresh result starts from an empty list.
        dataList.clear();
        adapter.notifyDataSetChanged();
        emptyLayout(false);
        getViewModel().refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed on to the view model.
        getViewModel().onpause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().onresume();
    }
}
