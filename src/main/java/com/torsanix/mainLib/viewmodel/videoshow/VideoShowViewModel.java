/*
 * Loads a paged list of video shows for one feed chosen by type, and keeps likes on single entries
 * in step with the server. refresh and loadMore ask for a page from offset zero or from videoCount
 * and start the timer; the matching list reply stops it and either replaces or appends items on
 * the view, while a timer that fires first reports -35. Likes and unlikes run one request at a
 * time through the shared executing entry. Events arrive only while registered between onresume
 * and onpause.
 */
package com.torsanix.mainLib.viewmodel.videoshow;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.home.videoshow.VideoShowView;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.viewmodel.TimerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowViewModel extends TimerViewModel
{
    /**
     * Set by refresh and loadMore and read by the reply handler to choose replace or append, so it
     * reflects the last request sent.
     */
    private boolean isRefreshing = true;
    private boolean isFollowed = false;
    /**
     * Number of items held after the last reply; it is both the next page offset and the base
     * index for newly loaded items.
     */
    private int videoCount = 0;
    /**
     * Entry whose like or unlike request is pending, or null; while it is non-null, further like
     * and unlike calls do nothing.
     */
    private VideoShowData executing;
    /**
     * 1, 2 and 3 pick the popular, all and follow feeds, going by the NetManager call each one
     * sends; any other value sends no request, yet the timer still starts.
     */
    private int type;
    public VideoShowViewModel(VideoShowView modelView)
    {
        super(modelView);
    }

    @Override
    public VideoShowView getModelView()
    {
        return (VideoShowView)super.getModelView();
    }

    public int getType()
    {
        return type;
    }

    public VideoShowViewModel setType(int type) {
        this.type = type;
        return this;
    }

    public void refresh()
    {
        isRefreshing = true;
        if (type == 3)
            NetManager.getInstance().getAllFollowVideoShowList(0);
        else if (type == 2)
            NetManager.getInstance().getAllVideoShowList(0);
        else if (type == 1)
            NetManager.getInstance().getPopularVideoShowList(0);
        startTimer();
    }

    public void loadMore()
    {
        isRefreshing = false;
        // Same feed choice as refresh but from the current offset, so with 20 items held the
        // request asks from 20.
        if (type == 3)
            NetManager.getInstance().getAllFollowVideoShowList(videoCount);
        else if (type == 2)
            NetManager.getInstance().getAllVideoShowList(videoCount);
        else if (type == 1)
            NetManager.getInstance().getPopularVideoShowList(videoCount);
        startTimer();
    }

    @Override
    protected void onTimer()
    {
        if (!this.isDestroyed())
        {
            // -35 is passed cast to short, the same type the error path uses for server codes.
            getModelView().onError((short) -35);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        executing = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        executing = null;
    }

    public void likeVideo(VideoShowData data)
    {
        if (executing == null && data != null)
        {
            executing = data;
            NetManager.getInstance().likeVideoShow(data.getVideoId());
        }
    }

    public void unlikeVideo(VideoShowData data)
    {
        if (executing == null && data != null)
        {
            executing = data;
            NetManager.getInstance().cancelLikeVideoShow(data.getVideoId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeVideo(VideoShowLikeEvent event) {
        if (isDestroyed() || executing == null)
            return;
        // Success or already-liked both count as liked: the flag is set, the count goes up by one
        // and the view is told; any other code sets the flag back to false without notifying the
        // view.
        if (event.getRetCode() != 0 && event.getRetCode() != CodeDefines.RetAlreadyLiked)
            executing.setLiked(false);
        else
        {
            executing.setLiked(true);
            executing.setLikes(executing.getLikes() + 1);
            getModelView().onVideoDataChanged(executing);
        }
        // Cleared in both branches so the next like or unlike can start.
        executing = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLikeVideo(VideoShowCancelLikeEvent event) {
        if (isDestroyed() || executing == null)
            return;
        // Mirror of the like reply: success or not-liked-yet lowers the count by one and notifies
        // the view; other codes restore the liked flag.
        if (event.getRetCode() != 0 && event.getRetCode() != CodeDefines.RetNotLikedYet)
            executing.setLiked(true);
        else
        {
            executing.setLiked(false);
            executing.setLikes(executing.getLikes() - 1);
            getModelView().onVideoDataChanged(executing);
        }
        executing = null;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what != EventConstant.EVENT_GETVIDEOSHOWALL && event.what != EventConstant.EVENT_GETVIDEOSHOWALLFollowing  && event.what != EventConstant.EVENT_GETVIDEOSHOWALLPopular)
            return;
        if (isDestroyed())
            return;

        // Each feed type accepts only its own reply, so a reply for another feed leaves the timer
        // running.
        if (type == 1 && event.what != EventConstant.EVENT_GETVIDEOSHOWALLPopular)
            return;
        if (type == 2 && event.what != EventConstant.EVENT_GETVIDEOSHOWALL)
            return;
        if (type == 3 && event.what != EventConstant.EVENT_GETVIDEOSHOWALLFollowing)
            return;
        LogUtil.log("qiuqiu???", type + "响应请求");

        stopTimer();

        NetBaseBean netBeanData = (NetBaseBean) event.object;
        byte[] data = netBeanData.getData();
        Account.VideoShowList videoShowList = Account.VideoShowList.parseFrom(data);
        if (videoShowList == null)
        {
            getModelView().onError((short) netBeanData.getCode());
            return;
        }
        List<Account.VideoShow> videoShows = videoShowList.getVideoShowList();
        if (netBeanData.getCode() == 0)
        {
            ArrayList<VideoShowData> dataList = new ArrayList<>();
            int addedCount = videoShows.size();
            // Refresh numbers new items from 0; load more continues from videoCount, so with 20
            // held and 10 arriving the indices are 20 to 29 and videoCount becomes 30.
            int index = isRefreshing ? 0 : this.videoCount;
            VideoShowData videoShowData;
            for (int i = 0; i < addedCount; i++)
            {
                videoShowData = new VideoShowData(videoShows.get(i), index + i);
                dataList.add(videoShowData);
            }
            if (isRefreshing)
            {
                this.videoCount = addedCount;
                getModelView().onRefreshFinished(dataList);
            }
            else
            {
                this.videoCount += addedCount;
                getModelView().onLoadFinished(dataList);
            }
        }
        else
        {
            getModelView().onError((short) netBeanData.getCode());
        }
    }

    /**
     * The host must pair these calls, since EventBus throws when an already registered subscriber
     * is registered again.
     */
    public void onresume()
    {
        EventBus.getDefault().register(this);
    }

    public void onpause()
    {
        EventBus.getDefault().unregister(this);
    }
}
