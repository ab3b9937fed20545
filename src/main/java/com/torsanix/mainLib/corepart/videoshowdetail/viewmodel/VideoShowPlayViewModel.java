/*
 * Drives one video show's playback screen by copying a VideoShowData into observable fields and
 * sending like, follow, unlock and call requests through NetManager. It applies the results when
 * the matching EventBus events arrive on the main thread. Before each request it posts
 * LoadEvent(true), and the like, follow and unlock result handlers post LoadEvent(false). Handlers
 * receive events only between onStart and onStop. setVideoShow must run before the actions,
 * because they read videoShow without a null check. Results are written back into videoShow by
 * cacheUpdate, which passes it to the OnVideoShowOperation listener.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.personaldetails.event.CancelFollowEvent;
import com.torsanix.mainLib.corepart.personaldetails.event.FollowEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.LoadEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.CallHostEvent;
import com.torsanix.mainLib.network.event.GetAnchorInfoEvent;
import com.torsanix.mainLib.network.event.VideoUnlockEvent;
import com.torsanix.mainLib.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowPlayViewModel {
    /**
     * Private Members
     */
    private OnVideoShowOperation operation;
    private int count;
    /**
     * The data object that cacheUpdate keeps in step with the observable fields.
     */
    private VideoShowData videoShow;

    /**
     * Set only by a successful anchor-info result and later handed to onCallSuccess.
     */
    private Account.Anchor anchor;

    private static final boolean IS_DEBUG = true;

    /**
     * ObservableFields
     */
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> followerCount = new ObservableField<>();
    public final ObservableBoolean isFollowing = new ObservableBoolean();
    public final ObservableBoolean isLiking = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> thumb = new ObservableField<>();
    public final ObservableBoolean isLocked = new ObservableBoolean();

    /**
     * Constructors
     */
    public VideoShowPlayViewModel(Context context) {
    }

    /**
     * Public Methods
     */
    public void setVideoShow(VideoShowData videoShow) {
        // A null argument is stored but leaves every observable field at its previous value.
        this.videoShow = videoShow;
        if (this.videoShow == null) return;
        avatar.set(this.videoShow.getAvartar());
        followerCount.set(this.videoShow.getFollowers() + "");
        isFollowing.set(this.videoShow.isFollowed());
        isLiking.set(this.videoShow.isLiked());
        name.set(this.videoShow.getName());
        thumb.set(this.videoShow.getThumb());
        // Locked only for non-SVIP accounts: a locked video shows as unlocked when
        // AccountConst.ISSVIP is true.
        isLocked.set(this.videoShow.isLocked() && !AccountConst.ISSVIP);
    }

    public Account.Anchor getAnchor() {
        return anchor;
    }

    public VideoShowData getVideoShow() {
        return videoShow;
    }

    public void setOperationListener(OnVideoShowOperation l) {
        this.operation = l;
    }

    public void onLikeClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        // The current isLiking value picks the request: true sends a like, false a cancel. The
        // result handlers restore the opposite value if the server rejects it.
        if (isLiking.get()) {
            NetManager.getInstance().likeVideoShow(videoShow.getVideoId());
        } else {
            NetManager.getInstance().cancelLikeVideoShow(videoShow.getVideoId());
        }
    }

    public void onFollowClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        // Same pattern as liking: isFollowing true sends follow, false sends cancelFollow.
        if (isFollowing.get()) NetManager.getInstance().follow(videoShow.getAnchorId());
        else NetManager.getInstance().cancelFollow(videoShow.getAnchorId());
    }

    public void onAvatarClicked() {
        if (operation != null) operation.onAnchorDetail(videoShow.getAnchorId());
    }

    /**
     * Calling happens in two steps. This fetches anchor info, onGetAnchorInfoEvent places the call
     * with the anchor's account id, and onCallEvent reports the outcome.
     */
    public void onCallClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (operation != null) operation.onCallStart();
        NetManager.getInstance().getAnchorInfo(videoShow.getAnchorId());
    }

    public void unlockVideo() {
        // The balance is checked locally first, so an unaffordable unlock reports -25 to the
        // listener without a network request or loading indicator.
        if (!DiamondHelper.enough(GlobalConfig.GetInstance().getVideoShowPrice())) {
            if (operation != null) operation.onUnlockVideoFailed((short) -25);
            return;
        }
        EventBus.getDefault().post(new LoadEvent(true));
        NetManager.getInstance().unlockVideoShow(videoShow.getVideoId());
    }

    public void buySVIP() {
        if (operation != null) operation.onUpgradeSVIP();
    }

    /**
     * Event Handlers
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUnlockEvent(VideoUnlockEvent e) {
        // The price is deducted locally only on retCode 0. If no listener is set, the result is
        // ignored entirely, including the local unlock.
        EventBus.getDefault().post(new LoadEvent(false));

        if (operation != null) {
            if (e.getRetCode() == 0) {
                DiamondHelper.decrease(GlobalConfig.GetInstance().getVideoShowPrice());
                isLocked.set(false);
                cacheUpdate();
                operation.onUnlockVideoSuccess();
            } else {
                operation.onUnlockVideoFailed(e.getRetCode());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(VideoShowLikeEvent e) {
        EventBus.getDefault().post(new LoadEvent(false));

        // An already-liked reply is counted as a success, so the local like count still goes up by
        // one.
        if (e.getRetCode() == 0 || e.getRetCode() == CodeDefines.RetAlreadyLiked) {
            videoShow.setLikes(videoShow.getLikes() + 1);
            cacheUpdate();
        } else {
            isLiking.set(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelLikeEvent(VideoShowCancelLikeEvent e) {
        EventBus.getDefault().post(new LoadEvent(false));

        // A not-liked-yet reply is treated as a successful cancel and lowers the count by one.
        if (e.getRetCode() == 0 || e.getRetCode() == CodeDefines.RetNotLikedYet) {
            videoShow.setLikes(videoShow.getLikes() - 1);
            cacheUpdate();
        } else {
            isLiking.set(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        EventBus.getDefault().post(new LoadEvent(false));

        if (e.getRetCode() == 0) {
            // Parses the displayed count, so followerCount must hold an integer string, e.g. "12"
            // becomes "13".
            int tempCount = Integer.parseInt(followerCount.get());
            followerCount.set((tempCount + 1) + "");
            cacheUpdate();
        } else {
            isFollowing.set(false);
        }

        // abort is called after handling in both branches.
        e.abort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollowEvent(CancelFollowEvent e) {
        EventBus.getDefault().post(new LoadEvent(false));

        if (e.getRetCode() == 0) {
            int tempCount = Integer.parseInt(followerCount.get());
            tempCount -= 1;
            // Clamps at zero: "1" becomes "0", and "0" would become -1 and is reset to "0".
            if (tempCount <= 0) tempCount = 0;
            followerCount.set(tempCount + "");
            cacheUpdate();
        } else {
            isFollowing.set(true);
        }

        e.abort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallHostEvent e) {
        // Both 0 and -2 are handled as a successful call request.
        if (e.getRetCode() == 0 || e.getRetCode() == -2) {
            LogUtil.log(IS_DEBUG, "拨打请求成功");
            callHostSuccess();
        } else {
            callHostFailed(e.getRetCode());
            LogUtil.log(IS_DEBUG, "拨打请求失败");
        }

        e.abort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorInfoEvent(GetAnchorInfoEvent e) {
        if (e.getRetCode() == 0) {
            // The anchor is stored before calling so that callHostSuccess can pass it on later.
            anchor = e.getAnchor();
            NetManager.getInstance().call(anchor.getAccountId());
            LogUtil.log(IS_DEBUG, "拨打中。");
        } else {
            callHostFailed(e.getRetCode());
        }

        e.abort();
    }

    public void updateFollow(boolean follow) {
        // Applies a follow change made elsewhere only when it differs from the current state, so
        // repeated calls with the same value change nothing. The count comes from
        // videoShow.getFollowers(), not from the displayed field.
        if (follow && !isFollowing.get()) {
            followerCount.set((videoShow.getFollowers() + 1) + "");
            isFollowing.set(true);
            cacheUpdate();
        } else if (!follow && isFollowing.get()) {
            followerCount.set((videoShow.getFollowers() - 1) + "");
            isFollowing.set(false);
            cacheUpdate();
        }
    }

    /**
     * Private Methods
     */
    private void cacheUpdate() {
        // Copies all four observable states back into videoShow. followerCount is parsed, so "12"
        // is stored as 12 followers.
        videoShow.setFollowed(isFollowing.get());
        videoShow.setLiked(isLiking.get());
        videoShow.setFollowers(Integer.parseInt(followerCount.get()));
        videoShow.setLocked(isLocked.get());

        if (operation != null) operation.onDataUpdate(videoShow);
    }

    private void callHostSuccess() {
        if (operation != null) operation.onCallSuccess(anchor);
    }

    private void callHostFailed(short retCode) {
        // Every call failure clears the loading indicator, whether it came from anchor info or
        // from the call itself.
        EventBus.getDefault().post(new LoadEvent(false));
        if (operation != null) operation.onCallFailed(retCode);
    }

    public void ensureLock() {
        // Re-applies the lock rule, e.g. after an SVIP upgrade changes AccountConst.ISSVIP.
        isLocked.set(videoShow.isLocked() && !AccountConst.ISSVIP);
    }

    /**
     * Interface
     */
    public interface OnVideoShowOperation {
        /**
         * Receives the anchor id from the avatar tap.
         */
        void onAnchorDetail(int anchorId);

        void onCallStart();

        void onCallSuccess(Account.Anchor a);

        void onCallFailed(short retCode);

        void onUnlockVideoSuccess();

        void onUnlockVideoFailed(short retCode);

        void onUpgradeSVIP();

        /**
         * Receives the updated videoShow after any local change, so the caller can refresh its own
         * copy.
         */
        void onDataUpdate(VideoShowData d);
    }

    /**
     * Public Methods
     */
    public void onStart() {
        // Must be paired with onStop, because EventBus keeps this instance registered until
        // unregister.
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }
}
