/*
 * Runs a two-way video call screen. On start it reads the room, account and nickname extras and
 * sets up a two-page pager: the first page is blank and the second holds the call controls. It
 * then asks for camera and microphone permission before the view model puts the local video into
 * the small frame and joins the channel. The first decoded remote video goes into whichever
 * container is free, and switchFrame swaps both surfaces between the small frame and the root
 * layout. A soft-keyboard listener shifts the bottom bar and animates the message field width, and
 * onAnimationUpdate applies each frame of that animation. functionBinding stays null until the
 * pager binds its second page, so the keyboard handlers return early until then.
 */
package com.torsanix.mainLib.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.databinding.ActivityVideoBinding;
import com.torsanix.mainLib.databinding.LayoutVideoFunctionBinding;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.adapter.BindingMultiplexPagerAdapter;
import com.torsanix.mainLib.ui.video.VideoView;
import com.torsanix.mainLib.viewmodel.BaseViewModel;
import com.torsanix.mainLib.viewmodel.video.VideoVM;
import com.torsanix.mainLib.weidget.SoftKeyBoardListener;

import io.agora.rtc.IRtcEngineEventHandler;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class VideoActivity extends IBaseActivity implements VideoView, ValueAnimator.AnimatorUpdateListener {
    /**
     * Fade-in time in milliseconds, used for the send icon when the keyboard opens and for the
     * blur and gift icons when it closes.
     */
    private static final long OPEN_SOFT_DURATION = 400;

    private ActivityVideoBinding binding;
    /**
     * Surfaces returned by the view model that switchFrame moves around; either can still be null
     * if permission or the remote video has not arrived yet.
     */
    private SurfaceView localSurface, remoteSurface;
    private int mRoomId; // 房间号
    private int accountId; // 当前用户的accountId
    private String mNickName; // 评论的昵称
    private LayoutVideoFunctionBinding functionBinding;

    /**
     * The two places a surface can live: the small frame from the layout, or the whole root
     * layout.
     */
    private ViewGroup smallerParent, biggerParent;

    /**
     * Message field widths in pixels that the width animation targets when the keyboard opens
     * (max) or closes (min).
     */
    private int targetMinWidth, targetMaxWidth;

    @Override
    public BaseViewModel initViewModel() {
        return new VideoVM(this);
    }

    @Override
    public VideoVM getViewModel() {
        return (VideoVM) super.getViewModel();
    }

    /**
     * Page 0 is a plain View of type -1, and page 1 is the inflated function layout of type 0.
     */
    private final PagerAdapter mPageAdapter = new BindingMultiplexPagerAdapter() {
        @Override
        protected int getItemType(int position) {
            return position == 0 ? -1 : 0;
        }

        @NonNull
        @Override
        protected View onInstantiateItem(@NonNull ViewGroup parent, int type) {
            if (type != -1) // 第一个页面为空白页
                return super.onInstantiateItem(parent, type);
            // This plain view carries no binding tag, so BindingMultiplexPagerAdapter skips
            // binding it and onBindItem below only ever sees the function page.
            return new View(parent.getContext());
        }

        @Override
        protected ViewDataBinding onInstantiateItemByBinding(@NonNull ViewGroup parent, int type) {
            return DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_video_function, parent, false);
        }

        @Override
        protected void onBindItem(ViewDataBinding binding, int position) {
            // Kept for the keyboard handlers and onAnimationUpdate, which all read it after this
            // page has been bound.
            functionBinding = (LayoutVideoFunctionBinding) binding;
            functionBinding.setNick(mNickName);
            functionBinding.setView(VideoActivity.this);
            functionBinding.executePendingBindings();
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityVideoBinding) binding;
    }

    @Override
    protected void initial() {
        // For example, if PHONEWIDTH is 1080 and 113 dp converts to 339, the field grows to 741
        // pixels when the keyboard opens.
        targetMaxWidth = DataConst.PHONEWIDTH - UIUtils.dp2px(this, 113);
        targetMinWidth = UIUtils.dp2px(this, 120);

        binding.setView(this);

        // A missing room or account extra yields -1, and mRoomId is passed unchanged to the
        // channel join.
        mRoomId = getIntent().getIntExtra("roomID", -1);
        accountId = getIntent().getIntExtra("accountID", -1);
        mNickName = getIntent().getStringExtra("nickname");

        smallerParent = binding.frameSmaller;
        biggerParent = (ViewGroup) binding.getRoot();

        // Opens on the controls page, so swiping back to page 0 leaves only the video showing.
        binding.viewpager.setAdapter(mPageAdapter);
        binding.viewpager.setCurrentItem(1);

        // 软键盘显示与隐藏监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Shared by both handlers, so an open or close cancels the running width animation
            // before starting its own.
            private ValueAnimator animator;

            // 弹出软键盘
            @Override
            public void keyBoardShow(int height) {
                if(functionBinding==null)return;
                // Shifts the bottom bar's contents by the keyboard height; keyBoardHide resets the
                // scroll to 0.
                functionBinding.linearBottom.scrollTo(0, height);
                functionBinding.imgSend.setAlpha(0);
                functionBinding.imgSend.animate().alpha(1).setDuration(OPEN_SOFT_DURATION).start();
                functionBinding.imgBlur.setVisibility(View.GONE);
                functionBinding.imgGift.setVisibility(View.GONE);
                functionBinding.imgSend.setVisibility(View.VISIBLE);
                if(animator!=null)animator.cancel();
                // Because the animation starts from the current width, a reversal mid-animation
                // continues from where the field is (for example from 400 toward 741) instead of
                // jumping.
                animator = ValueAnimator.ofInt(functionBinding.etMsg.getWidth(), targetMaxWidth);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateInterpolator(3));
                animator.addUpdateListener(VideoActivity.this);
                animator.start();
            }

            // 关闭软键盘
            @Override
            public void keyBoardHide(int height) {
                if(functionBinding==null)return;
                functionBinding.linearBottom.scrollTo(0, 0);
                functionBinding.imgBlur.setAlpha(0);
                functionBinding.imgGift.setAlpha(0);
                functionBinding.imgBlur.animate().alpha(1).setDuration(OPEN_SOFT_DURATION).start();
                functionBinding.imgGift.animate().alpha(1).setDuration(OPEN_SOFT_DURATION).start();
                functionBinding.imgSend.setVisibility(View.GONE);
                functionBinding.imgBlur.setVisibility(View.VISIBLE);
                functionBinding.imgGift.setVisibility(View.VISIBLE);
                if(animator!=null)animator.cancel();
                animator = ValueAnimator.ofInt(functionBinding.etMsg.getWidth(), targetMinWidth);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateInterpolator(3));
                animator.addUpdateListener(VideoActivity.this);
                animator.start();
            }
        });

        // Calls permissionGrant at once if camera and microphone are already allowed; otherwise it
        // is called after the user grants both.
        VideoActivityPermissionsDispatcher.permissionGrantWithPermissionCheck(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Registered only by the keyboard handlers, which run only after checking that
        // functionBinding is set.
        ViewGroup.LayoutParams params = functionBinding.etMsg.getLayoutParams();
        params.width = (int) animation.getAnimatedValue();
        functionBinding.etMsg.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void permissionGrant() {
        // Stores the local surface so switchFrame can move it; the view model places it in the
        // small frame and joins room mRoomId.
        localSurface = getViewModel().setupLocalVideoToContainerAndJoinChannel(smallerParent, mRoomId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never sees the result, and permissionGrant would
        // not run after the user grants access.
        VideoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // Posted to the UI thread because it adds a view. If the small frame already holds a
        // SurfaceView (the local preview), the remote video fills the root; otherwise it takes the
        // small frame.
        runOnUiThread(() -> remoteSurface = getViewModel().setupRemoteVideoToContainer(uid, smallerParent.getChildCount() > 0 && smallerParent.getChildAt(0) instanceof SurfaceView ? biggerParent : smallerParent));
    }

    @Override
    public void onUserOffline(int uid, int reason) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onSentStreamMessage(int id, byte[] data) {

    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {

    }

    /***************************** VideoView *********************************/

    @Override
    public IBaseActivity getActivity() {
        return this;
    }

    @Override
    public void onEvent(String type, String data) {

    }

    @Override
    public void back(View view) {
        this.finish();
    }

    @Override
    public void blur(View view) {

    }

    @Override
    public void gift(View view) {

    }

    @Override
    public void switchCamera(View view) {

    }

    @Override
    public void sendMessage(View view) {

    }

    @Override
    public void switchFrame(View view) {
        System.out.println("====="+localSurface);
        System.out.println("====="+remoteSurface);
        // Both surfaces are removed from their parents before either is added, because a view must
        // leave one parent before it can be added to another.
        ViewGroup newParentOfSmall = null, newParentOfBig = null;
        if (localSurface != null) {
            ViewGroup localParent = (ViewGroup) localSurface.getParent();
            System.out.println("====="+localParent);
            if (localParent != null)
                localParent.removeView(localSurface);
            // A surface in the small frame moves to the root, and anything else, including one
            // with no parent, goes to the small frame.
            newParentOfSmall = localParent == smallerParent ? biggerParent : smallerParent;
        }

        if (remoteSurface != null) {
            ViewGroup remoteParent = (ViewGroup) remoteSurface.getParent();
            System.out.println("====="+remoteParent);
            if (remoteParent != null)
                remoteParent.removeView(remoteSurface);
            // The mirror rule: a surface in the root goes to the small frame, and anything else
            // goes to the root.
            newParentOfBig = remoteParent == biggerParent ? smallerParent : biggerParent;
        }

        if (newParentOfSmall != null && localSurface != null) {
            // Whichever surface lands in the small frame is marked as a media overlay so it draws
            // above the full-size surface, and the other has the flag cleared.
            if (newParentOfSmall == smallerParent)
                localSurface.setZOrderMediaOverlay(true);
            else
                localSurface.setZOrderMediaOverlay(false);
            // Index 0 places the surface beneath the container's other children.
            newParentOfSmall.addView(localSurface, 0);
        }

        if (newParentOfBig != null && remoteSurface != null) {

            if (newParentOfBig == smallerParent)
                remoteSurface.setZOrderMediaOverlay(true);
            else
                remoteSurface.setZOrderMediaOverlay(false);
            newParentOfBig.addView(remoteSurface, 0);
        }
    }

    @Override
    public void recharge(View view) {

    }

}
