/*
 * Plays a list of videos handed in by the caller in a vertical full-screen pager, one page at a
 * time, and lets the user like, follow, call or coin-unlock the shown item. The list arrives in
 * the launching Intent and is passed to VideoManager and VideoAdapter. Refresh, load-more and the
 * network results that come back over EventBus then change it in place. PagerLayoutManager
 * callbacks drive playback: the selected page gets a fresh VideoView source, and a page leaving
 * the screen has its player paused. onPageSelectedPostion and opratView mark the current item and
 * its view, and the click and result handlers read both of them.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.VideoAdapter;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.corepart.svip.view.SVIPUpgradeActivity;
import com.torsanix.mainLib.corepart.videoshowdetail.event.LoadEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.view.SVIPUpgradeDialogFragment;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.utils.VideoManager;
import com.torsanix.mainLib.weidget.OnViewPagerListener;
import com.torsanix.mainLib.weidget.PagerLayoutManager;
import com.torsanix.mainLib.weidget.ScoringDialog;
import com.torsanix.mainLib.weidget.VideoShowToCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torsanix.mainLib.eventbus.EventConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyVideoShowActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private String TAG = "MyVideoShowActivity";
    private RecyclerView recyclerView;
    /**
     * Passed to VideoManager and VideoAdapter at construction; it is cleared or appended in place
     * rather than replaced, and each change is followed by an adapter refresh.
     */
    private List<VideoShowData> list = new ArrayList<>();

    /**
     * Offset sent with list requests. It is set to the list size after each load and reset to 0 on
     * refresh, so load-more asks for items past those already held.
     */
    private int curCount = 0;

    /**
     * Chooses the request in getData, where 1, 2 and 3 each map to a different list call; it
     * defaults to 2 when the extra is absent.
     */
    private int type;           //区分视频页面类型

    /**
     * Index of the page now shown. It starts at the caller's position and changes only when
     * onPageSelected reports a different index; every action handler reads the item at this index.
     */
    private int onPageSelectedPostion = 0;

    /**
     * Last index passed to onPageRelease; a repeated release of the same index is skipped. It
     * starts at 1.
     */
    private int onPageReleasePostin = 1;

    /**
     * False until videoManager has received the first laid-out view. It is reset whenever the
     * manager is rebuilt after new data, so the next onInitComplete initializes the new one.
     */
    private boolean InitComplete=false;

    private VideoManager videoManager;

    private VideoAdapter mAdapter;

    /**
     * View of the current page, used by the result handlers to edit its follow, like and lock
     * widgets directly without rebinding.
     */
    private View opratView;

    /**
     * Player of the page last passed to playVideo; it is paused before being replaced and follows
     * the activity's pause and resume.
     */
    private VideoView videoView;

    boolean isPauseVideo;

    private SmartRefreshLayout smartrefreshLayout;

    /**
     * -1 until this screen first refreshes or loads more, then 1 for refresh and 0 for load-more.
     * onMessageEvent uses it to decide whether to clear the list, and it ignores popular-list
     * results while it is still -1.
     */
    private int reOrloadmore = -1;

    /**
     * Request code for the anchor profile screen, whose result carries the follow state back.
     */
    private static final int REQUEST_CODE = 0x33;

    /**
     * Read from the "isrefesh" extra, default true; when false, pull-to-refresh and load-more are
     * both turned off.
     */
    private boolean isRefresh;          //是否可以刷新

    /**
     * Request code for the SVIP upgrade screen; on return the lock overlay is hidden if the
     * account is now SVIP.
     */
    private static final int REQUEST_CODE_SVIP = 10003;

    private VideoShowToCallDialog videoShowToCallDialog;

    /**
     * Kept in a field so that the prompt's own click listener can cancel it.
     */
    private Dialog coinsNotEnoughDialog;
    /**
     * Number of page changes between SVIP upgrade prompts for non-SVIP users.
     */
    private int tenTimes=10;//统计次数

    /**
     * Page selections since the last prompt, compared with tenTimes in isOvertenTimes.
     */
    private int changePageInt=0;//计数

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_video_show;
    }

    @Override
    protected void initTitleBar() {
        // Skips the base class title bar and turns off fitsSystemWindows on the root, so the video
        // can draw under the status bar.
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        // The caller must put a Serializable list under "videoShowList" inside a "DATABUNDLE"
        // bundle; if either is missing, this line throws. The items are added to the existing
        // field, so list stays the same object that is passed on below.
        list.addAll((List<VideoShowData>) getIntent().getBundleExtra("DATABUNDLE").getSerializable("videoShowList"));
        type = getIntent().getIntExtra(DataConst.VIDEOSHOWTYPE, 2);
        // The next request starts after the items already shown; for example, 20 items give offset
        // 20.
        curCount = list.size();
        isRefresh = getIntent().getBooleanExtra("isrefesh", true);
        onPageSelectedPostion = getIntent().getIntExtra("position", 0);
        LogUtil.log(TAG,"ks:" + list.size()+";;"+onPageSelectedPostion+type);
        initIsEmpty();
        recyclerView = findViewById(R.id.recycler_view);
        PagerLayoutManager manager = new PagerLayoutManager(this,
                LinearLayoutManager.VERTICAL);
        videoManager =new VideoManager(list,this);
        mAdapter = new VideoAdapter(context, list, this);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(mAdapter);
        // -1 means no starting page. Otherwise the list is moved by both scroll calls, the second
        // with offset 0, so the chosen page sits flush with the top.
        if (onPageSelectedPostion!=-1){
            recyclerView.scrollToPosition(onPageSelectedPostion);
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(onPageSelectedPostion,0);
        }
        LogUtil.log(TAG,"sc:" + list.size()+";;"+onPageSelectedPostion);

        // These callbacks are the only entry to playback: onInitComplete for the first laid-out
        // page, onPageSelected for each settle, and onPageRelease for pages leaving the screen.
        manager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete(View view) {
                LogUtil.log(TAG,"onInitComplete:sp="+ onPageSelectedPostion+";;rp="+onPageReleasePostin);
                // The manager is initialized once per data set, but every call still restarts
                // playback on the selected page.
                if (!InitComplete) {
                    LogUtil.log(TAG," onInitCompletetrue");
                    videoManager.onInitComplete(view,onPageSelectedPostion);
                }
                InitComplete=true;
                playVideo(onPageSelectedPostion, view);

                opratView = view;
            }

            @Override
            public void onPageSelected(int position, boolean isNext, View view) {
                opratView = view;
                LogUtil.log(TAG,"onPageSelected:sp="+ onPageSelectedPostion+";;rp="+onPageReleasePostin+";;"+position);
                // Records the statistics event only when the new index is lower than the previous
                // one.
                if (onPageSelectedPostion > position)
                    EventStatistics.onEvent("Sliding_next_in_videoshow");
                // Settling again on the same page neither restarts the video nor informs the
                // manager, but it still counts toward the SVIP prompt below.
                if (position!=onPageSelectedPostion) {
                    LogUtil.log(TAG," onPageSelectedtrue");
                    videoManager.onPageSelected(position,view);
                    onPageSelectedPostion=position;
                    playVideo(position,view);
                }
                isOvertenTimes();
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                LogUtil.log(TAG,"onPageRelease:sp="+ onPageSelectedPostion+";;rp="+onPageReleasePostin+";;"+position);
                // A release of the page that is still selected is ignored, so its playing video is
                // not paused.
                if (position==onPageSelectedPostion)return;
                // Repeated releases of the same index are skipped, and an exception from pausing
                // is swallowed so that paging carries on.
                if (position!=onPageReleasePostin) {
                    LogUtil.log(TAG," onPageReleasetrue");
                    try {
                        releaseVideo(view);
                    }catch (Exception e){

                    }
                }
                onPageReleasePostin=position;

            }
        });


        smartrefreshLayout = findViewById(R.id.smartrefreshLayout);
        smartrefreshLayout.setOnRefreshListener(this);
        smartrefreshLayout.setOnLoadMoreListener(this);
        // A non-refreshable list also loses load-more, so no further pages are requested on this
        // screen.
        if (!isRefresh) {
            smartrefreshLayout.setEnableRefresh(false);
            smartrefreshLayout.setEnableLoadMore(false);
        }
        // The close button goes through onClick, which handles it like the back key.
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    /**
     * Shows the thumbnail and a cancelable loading dialog and pauses the previous player if it is
     * playing. It then points this page's VideoView at the item's URL. The dialog closes and the
     * thumbnail hides only when the player reports that it is prepared.
     */
    private void playVideo(int position, View view)
    {
        showLoadingDialog();
        loadingDialog.setCancelable(true);
        ImageView thum = view.findViewById(R.id.videoImg);
        thum.setVisibility(View.VISIBLE);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        videoView = view.findViewById(R.id.video_view);
        if (videoView == null){
            ToastUtil.showMessage("some error");
            return;
        }
        videoView.setVideoURI(Uri.parse(list.get(position).getVideo()));
        // onPrepared reads the videoView field rather than a local, so it starts whichever player
        // is current when preparation finishes.
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                dissmisLoadingDialog();
                videoView.start();
                thum.setVisibility(View.GONE);
            }
        });
        videoView.setOnBufferUpdateListener(new OnBufferUpdateListener() {
            @Override
            public void onBufferingUpdate(int percent) {
                LogUtil.log("qiuqiuTAG","onBufferingUpdate.getCurrentPosition():" + videoView.getCurrentPosition()+";;"+list.get(position).isPlayed());
                // Counts a play once per item. When a buffer update arrives within the last second
                // (duration minus position under 1000 ms), the play-count request is sent and the
                // item is marked played, so later updates and revisits do not send it again. For
                // example, duration 15000 and position 14200 give 800, which counts.
                if (videoView.getDuration() - videoView.getCurrentPosition() < 1000)
                {
                    if (!list.get(position).isPlayed())
                    {
                        NetManager.getInstance().addVideoShowPlayCount(list.get(position).getVideoId());
                        list.get(position).setPlayed(true);
                    }
                }
            }
        });
    }

    /**
     * Puts the thumbnail back on the leaving page and pauses that page's player. onPageRelease
     * wraps the call in a try block, so a failure here does not stop paging.
     */
    private void releaseVideo(View view) {
        if (view != null) {
            ImageView thum = view.findViewById(R.id.videoImg);
            thum.setVisibility(View.VISIBLE);

            VideoView videoView = view.findViewById(R.id.video_view);
            // the check is on the currently played video, not on the released one
            if (this.videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        EventStatistics.onEvent("_into_videoshow");
    }

    /**
     * Requests the next batch for the current type, starting at curCount; a type other than 1, 2
     * or 3 sends nothing. Results come back through onMessageEvent.
     */
    private void getData() {
        LogUtil.log("qiuqiu???2",""+list.size());
        if (type == 2)
            NetManager.getInstance().getAllVideoShowList(curCount);
        else if (type == 3)
            NetManager.getInstance().getAllFollowVideoShowList(curCount);
        else if (type == 1)
            NetManager.getInstance().getPopularVideoShowList(curCount);
    }

    /**
     * Returns the list, including items loaded on this screen, and the selected index in the same
     * "DATABUNDLE"/"videoShowList" layout that initView reads.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("videoShowList", (Serializable) list);
        intent.putExtra("DATABUNDLE",bundle);
        intent.putExtra("position",onPageSelectedPostion);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // 0 marks load-more, so results are appended; curCount is left unchanged so the request
        // continues after the items already held.
        reOrloadmore = 0;
        getData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at offset 0 and marks the next result to replace the list.
        curCount = 0;
        reOrloadmore = 1;
        getData();
    }

    private void initIsEmpty() {
        if (list.size() == 0) {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else findViewById(R.id.empty).setVisibility(View.GONE);
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Takes list results for all three types; a popular-list result is used only after this
        // screen has itself asked for a refresh or load-more.
        if (event.what == EventConstant.EVENT_GETVIDEOSHOWALL || event.what == EventConstant.EVENT_GETVIDEOSHOWALLFollowing || (event.what == EventConstant.EVENT_GETVIDEOSHOWALLPopular && reOrloadmore != -1)) {
            NetBaseBean videoShowRes = (NetBaseBean) event.object;
            Account.VideoShowList data = Account.VideoShowList.parseFrom(videoShowRes.getData());
            if (data == null) return;
            List<Account.VideoShow> singleData = data.getVideoShowList();
            // Both spinners stop before the size check, so an empty batch still ends the gesture
            // while the list stays as it was.
            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.finishLoadMore();
            if (singleData != null && singleData.size() > 0) {

                if (reOrloadmore == 1) {
                    list.clear();
                }
                for (int i = 0; i < singleData.size(); i++) {
                    VideoShowData videoShowData = new VideoShowData(singleData.get(i));
                    list.add(videoShowData);
                }
                curCount = list.size();
                // The current player is stopped and the manager is rebuilt on the same list.
                // Setting InitComplete to false lets the next onInitComplete initialize the new
                // manager; both branches do the same.
                if (videoView != null) videoView.stopPlayback();
                if (reOrloadmore == 1){
                    videoManager.ondestry();
                    videoManager = new VideoManager(list,this);
                    InitComplete = false;
                }else {
                    videoManager.ondestry();
                    videoManager = new VideoManager(list,this);
                    InitComplete = false;
                }
                LogUtil.log("qiuqiu???1",""+list.size());
                mAdapter.onDestroyAndnotifyDataSetChanged();
            }
            initIsEmpty();
        }else if (event.what == 255) {
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0){
                EventStatistics.onEvent("use_coins_success");
                list.get(onPageSelectedPostion).setLocked(false);
                FrameLayout fl = opratView.findViewById(R.id.layout_locked);
                fl.setVisibility(View.GONE);
                DiamondHelper.decrease(GlobalConfig.GetInstance().getVideoShowPrice());
            } else {
                onUnlockVideoFailed((short) baseBean.getCode());
            }
        }

        else if (event.what == EventConstant.EVENT_DOEFOLLOW) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAnchorId() == list.get(onPageSelectedPostion).getAnchorId()) {
                        list.get(i).setFollowed(true);
                    }
                }
                TextView tv = opratView.findViewById(R.id.doFollowTv);
                tv.setVisibility(View.GONE);
                mAdapter.FollowSuccess(tv);
                // The rating dialog is shown at most once for follows, and not at all if the
                // general rating flag is already set.
                if (!MyUtils.GetIsOn(MyUtils.ISSCORING) && !MyUtils.GetIsOn(MyUtils.ISSCORINGFOLLOW)) {
                    new ScoringDialog(context, 2).showDialog();
                    MyUtils.saveIsOn(MyUtils.ISSCORINGFOLLOW, true);
                }
                LogUtil.log("qiuqiuFoloow","success");
                // Items before the current index are refreshed. Reaching the current index returns
                // at once, so the current page keeps its directly edited view, and the call after
                // the loop runs only if that index lies beyond the list.
                for (int i = 0; i < list.size(); i++) {
                    if (i == onPageSelectedPostion){
                        return;
                    }else {
                        mAdapter.notifyItemChanged(i);
                    }
                }
                mAdapter.notifyItemChanged(onPageSelectedPostion + 1);
            }else {
                LogUtil.log("qiuqiuFoloow","success");
            }
        } else if (event.what == EventConstant.EVENT_CALLHOSET) {
            dissmisLoadingDialog();
            NetBaseBean callRes = (NetBaseBean) event.object;
            // Codes 0 and -2 both open the call screen. -45 and -46 only show the error text. Any
            // other code goes to callHostFailed, which can also offer a recharge.
            if (callRes.getCode() == 0||callRes.getCode()==-2) {
                callHostSuccess();
            } else if (-45==(short)callRes.getCode()||-46==(short)callRes.getCode())
                ToastUtil.showErrorInfo(context, (short) callRes.getCode());
            else {
                callHostFailed((short) callRes.getCode());
            }
        } else if (event.what == EventConstant.EVENT_LIKEVIDEOSHOW){
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                list.get(onPageSelectedPostion).setLiked(true);
                list.get(onPageSelectedPostion).setLikes(list.get(onPageSelectedPostion).getLikes()+1);
                TextView tv = opratView.findViewById(R.id.islikeTV);
                TextView tv1 = opratView.findViewById(R.id.likenumTv);
                tv.setSelected(true);
                tv1.setText(list.get(onPageSelectedPostion).getLikes()+"");
                // Notifies the following index, not the current page, whose view was just edited
                // directly.
                mAdapter.notifyItemChanged(onPageSelectedPostion+1);
                isShowVideoDialog();
            }
        } else if (event.what == EventConstant.EVENT_NOLIKEVIDEOSHOW){
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // Undoing a like reverses the same steps, with the count decreased by one and no call
            // dialog.
            if (netBaseBean.getCode()==0) {
                list.get(onPageSelectedPostion).setLiked(false);
                list.get(onPageSelectedPostion).setLikes(list.get(onPageSelectedPostion).getLikes()-1);
                TextView tv = opratView.findViewById(R.id.islikeTV);
                TextView tv1 = opratView.findViewById(R.id.likenumTv);
                tv.setSelected(false);
                tv1.setText(list.get(onPageSelectedPostion).getLikes()+"");
                mAdapter.notifyItemChanged(onPageSelectedPostion+1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoManager!=null)videoManager.ondestry();
        if (mAdapter!=null)mAdapter.onDestroy();

        if (videoShowToCallDialog != null)
            videoShowToCallDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Rapid repeat clicks are dropped, but only after the base class handler has run.
        if (CommonUtil.isRepeatClick())
            return;

        if (v.getId() == R.id.btn_upgrade_svip)
        {
            EventStatistics.onEvent("Watching_private_videos_upgrade_svip");
            Intent intent = new Intent(context, SVIPUpgradeActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SVIP);
        }
        else if (v.getId() == R.id.btn_use_coins)
        {
            EventStatistics.onEvent("Watching_private_videos_use_coins");
            // The coin balance is checked locally first. Too few coins go straight to the -25
            // branch of onUnlockVideoFailed without sending a request.
            if (!DiamondHelper.enough(GlobalConfig.GetInstance().getVideoShowPrice())){
                onUnlockVideoFailed((short)-25);
            }else {
                showLoadingDialog();
                NetManager.getInstance().unlockVideoShow(list.get(onPageSelectedPostion).getVideoId());
            }
        } else if (v.getId() == R.id.btn_close) {
            onBackPressed();
        } else if (v.getId() == R.id.doFollowTv) {
            EventStatistics.onEvent("follow_in_videoshow");
            doFollow();
        } else if (v.getId() == R.id.islikeTV) {
            EventStatistics.onEvent("like_in_videoshow");
            onLikeClicked();
        } else if (v.getId() == R.id.avatar_iv) {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra(DataConst.AccountId, list.get(onPageSelectedPostion).getAnchorId());
            intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (v.getId() == R.id.call_btn) {
            EventStatistics.onEvent("call_in_videoshow");
            showLoadingDialog();
            NetManager.getInstance().call(list.get(onPageSelectedPostion).getAnchorId());

        } else if (v.getId() == R.id.dialog_call) {
            if (videoShowToCallDialog != null)
                videoShowToCallDialog.dismiss();
            EventStatistics.onEvent("videoshowend_call");

            showLoadingDialog();
            NetManager.getInstance().call(list.get(onPageSelectedPostion).getAnchorId());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; the inner resultCode check repeats the outer one.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SVIP) {
                // The overlay is hidden only if the upgrade left the account SVIP; the item's
                // locked flag is not changed.
                if(AccountConst.ISSVIP){
                    FrameLayout fl = opratView.findViewById(R.id.layout_locked);
                    fl.setVisibility(View.GONE);
                    mAdapter.notifyItemChanged(onPageSelectedPostion + 1);
                }
            } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

                // The profile screen reports its follow state under ISFOLLOW, and nothing changes
                // unless it differs from the current item. If it does, every item by that anchor
                // is updated and the follow button is shown or hidden to match, using the same
                // early-return notify loop as the follow result.
                boolean isfollow = data.getBooleanExtra(DataConst.ISFOLLOW, false);
                if (list.get(onPageSelectedPostion).isFollowed() != isfollow) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getAnchorId() == list.get(onPageSelectedPostion).getAnchorId()) {
                            list.get(i).setFollowed(isfollow);
                        }
                    }
                    TextView tv = opratView.findViewById(R.id.doFollowTv);
                    if (isfollow) {
                        tv.setVisibility(View.GONE);
                    } else {
                        tv.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_follow_add));
                        tv.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (i == onPageSelectedPostion){
                            return;
                        }else {
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                    mAdapter.notifyItemChanged(onPageSelectedPostion + 1);
                }
            }
        }
    }

    /**
     * -25 opens the recharge prompt, where both buttons close it and the charge button also opens
     * RechargeActivity; every other code only shows the error text.
     */
    public void onUnlockVideoFailed(short code)
    {
        if (code == -25)
        {
            // 余额不足
            coinsNotEnoughDialog = DialogUtil.remindRecharge(context, R.style.loading_dialog_have_background, v -> {
                int id = v.getId();
                if (id == R.id.cancel_tv)
                {
                    coinsNotEnoughDialog.cancel();
                    EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                }
                else if (id == R.id.ok_tv)
                {
                    EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                    Intent intent = new Intent(context, RechargeActivity.class);
                    startActivity(intent);
                    coinsNotEnoughDialog.cancel();
                }
            });

            coinsNotEnoughDialog.show();
        }
        else
        {
            // 其他错误，比如网络原因
            ToastUtil.showErrorInfo(context, code);
        }
    }

    /**
     * Uses a pre-increment, so counts 1 to 9 do nothing and 10 shows the prompt and resets to 0.
     * For an SVIP user the counter goes past 10 without resetting and never equals 10 again.
     */
    private void isOvertenTimes(){
        if (++changePageInt==tenTimes&&!AccountConst.ISSVIP){
            changePageInt=0;
            SVIPUpgradeDialogFragment svipUpgradeDialogFragment = new SVIPUpgradeDialogFragment();
            svipUpgradeDialogFragment.show(getSupportFragmentManager(), "svip");
        }
    }

    /**
     * Passes the current item's name, age, location, avatar and anchor id to the call screen.
     * Before starting it, stores the item's call price in AccountConst.CURRENTHOSTPRIVICE.
     */
    public void callHostSuccess()
    {
        VideoShowData videoShowData = list.get(onPageSelectedPostion);
        Intent intent = new Intent(MyVideoShowActivity.this, CallHostActivity.class);
        intent.putExtra("nickname", videoShowData.getName());
        intent.putExtra("agelocation", videoShowData.getAge() + " " + videoShowData.getLocation());
        intent.putExtra("avatarurl", videoShowData.getAvartar());
        intent.putExtra("accountID", videoShowData.getAnchorId());
        AccountConst.CURRENTHOSTPRIVICE = videoShowData.getCallPrice();
        startActivity(intent);
    }

    /**
     * The error text is shown for every code; -25 also opens a recharge prompt whose cancel button
     * can lead on to the discount offer.
     */
    public void callHostFailed(short errorcode)
    {
        ToastUtil.showErrorInfo(this, errorcode);
        if (-25 == errorcode)
        {
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(this, R.style.loading_dialog_have_background, view -> {
                int id = view.getId();
                if (id == R.id.cancel_tv) {
                    coinsNotEnoughDialog.cancel();
                    EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                    showDiscount();
                } else if (id == R.id.ok_tv) {
                    EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                    Intent intent = new Intent(context, RechargeActivity.class);
                    startActivity(intent);
                    coinsNotEnoughDialog.cancel();
                }
            });
            coinsNotEnoughDialog.show();
        }
    }

    /**
     * Counts cancelled recharge prompts in a static shared across screens, while the discount has
     * not been bought. From the second cancel on, each cancel opens DiscountActivity: the first
     * gives 1 and does nothing, the second gives 2 and opens it, and the third gives 3 and opens
     * it again.
     */
    private void showDiscount()
    {
        if ( !AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            AccountConst.CANCEL_RECHARGE_VIDEO_COUNT ++;
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
                Intent intent = new Intent(this, DiscountActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Sends a like if the item is not yet liked and a cancel otherwise, and also posts
     * LoadEvent(true) on the bus. The list changes only when the matching result arrives with code
     * 0.
     */
    public void onLikeClicked()
    {
        showLoadingDialog();

        VideoShowData vsd = list.get(onPageSelectedPostion);

        EventBus.getDefault().post(new LoadEvent(true));

        if (!vsd.isLiked())
        {
            NetManager.getInstance().likeVideoShow(vsd.getVideoId());
        }
        else
        {
            NetManager.getInstance().cancelLikeVideoShow(vsd.getVideoId());
        }
    }

    /**
     * An item already followed is only hidden locally and sends no request. Otherwise the follow
     * request is sent, and the outcome is handled in onMessageEvent.
     */
    private void doFollow() {
        showLoadingDialog();
        VideoShowData vsd = list.get(onPageSelectedPostion);
        LogUtil.log("qiuqiuDofollow",""+vsd.isFollowed());
        if (vsd.isFollowed()) {
            dissmisLoadingDialog();
            TextView tv = opratView.findViewById(R.id.doFollowTv);
            tv.setVisibility(View.GONE);
            mAdapter.FollowSuccess(tv);
            return;
        }
        NetManager.getInstance().follow(vsd.getAnchorId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log(TAG, "onPause()");
        // Pauses only the player last handed to playVideo; the flag records that the activity
        // paused it.
        if (videoView != null) {
            videoView.pause();
            isPauseVideo = true;
        }
    }

    @Override
    protected void onResume() {
        // Restarts the current player. If the shared CallActivity flag is set, it is cleared here
        // so it applies once, and ISENDLIVEFOLLOW is copied to every item by the current anchor.
        // The follow button and the earlier items are then refreshed the same way as after a
        // profile result.
        super.onResume();
        LogUtil.log(TAG, "onResume()");
        if (videoView != null) {
            videoView.start();
            isPauseVideo = false;
        }
        if (AccountConst.CallActivity){
            AccountConst.CallActivity = false;
            boolean isfollow = AccountConst.ISENDLIVEFOLLOW;
            if (list.get(onPageSelectedPostion).isFollowed() != isfollow){
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAnchorId() == list.get(onPageSelectedPostion).getAnchorId()){
                        list.get(i).setFollowed(isfollow);
                    }
                }
                TextView tv = opratView.findViewById(R.id.doFollowTv);
                if (isfollow){
                    tv.setVisibility(View.GONE);
                }else {
                    tv.setBackground(ContextCompat.getDrawable(context,R.drawable.icon_follow_add));
                    tv.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i == onPageSelectedPostion){
                        return;
                    }else {
                        mAdapter.notifyItemChanged(i);
                    }
                }
                mAdapter.notifyItemChanged(onPageSelectedPostion + 1);

            }
        }

    }
    /**
     * After a like, offers the call dialog unless the "isShowVideoDialog" preference is on. The
     * dialog is shown when web pay is unavailable or the item's line status is 1 or 5. Its buttons
     * go to this activity's onClick, where dialog_call dismisses it and places the call.
     */
    private void isShowVideoDialog(){
        if (!MyUtils.GetIsOn("isShowVideoDialog")) {
            if (!AccountConst.WEB_PAY_AVAILABLE
                    || list.get(onPageSelectedPostion).getLineStatus() == 1
                    || list.get(onPageSelectedPostion).getLineStatus() == 5){
                videoShowToCallDialog = new VideoShowToCallDialog(context, list.get(onPageSelectedPostion), this::onClick);
                videoShowToCallDialog.show();
            }
        }
    }
}
