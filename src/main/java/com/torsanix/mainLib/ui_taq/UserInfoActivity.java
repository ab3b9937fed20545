/*
 * Shows the profile page of either a regular user or an anchor: initData picks the type from the
 * launching Intent and sends the matching NetManager requests, and each reply comes back as a
 * MessageEvent through EventBus, which is registered in onResume and unregistered in onPause.
 * Profile replies are parsed from protobuf into the shared user field, and initMessage fills every
 * view from it. Follow, block, call, message and edit clicks send further requests whose replies
 * return through the same event handler. Two ViewPagers share pglist and mirror each other's page.
 * The video list goes to a detail screen and comes back through onActivityResult.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.LabelRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.adpter.UserDetailsVPadapter;
import com.torsanix.mainLib.adpter.UserInfoVideoshowRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.UserVPadapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.CommenTag;
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.bean.UserBean;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.instantmsg.view.MsgTransitionActivity;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.statusbar.StatusBarHeightView;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.LableDialog;
import com.torsanix.mainLib.weidget.RenderTextView;
import com.torsanix.mainLib.weidget.RoundTextView;
import com.torsanix.mainLib.weidget.ScoringDialog;
import com.torsanix.mainLib.weidget.TranslateRender1;
import com.torsanix.mainLib.weidget.TranslateRender2;
import com.torsanix.mainLib.weidget.TranslateRender3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends MyBaseActivity implements ViewPager.OnPageChangeListener, MyRecyclerItemOnclickListenler, LabelRecyclerViewAdapter.ToSeeMore{

    /**
     * Created by showPopupWindowBlankAndReport on a doRly click; the pop_blank, pop_report and
     * pop_cancel clicks dismiss it, so those ids only arrive after it exists.
     */
    private PopupWindow popupWindow;//举报、取消、屏蔽的窗体
    private ViewPager userVp, userPicturesVp;
    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;
    private RoundTextView sexageTv,likeNumTv;
    private RenderTextView moveView, callView;
    /**
     * Defaults to -1 when the launching Intent carries no account id; every network request and
     * the own-account check use this value.
     */
    private int accoutId;
    /**
     * Null until the first successful profile reply reaches initMessage; click and result paths
     * read it from then on.
     */
    private UserBean user;
    private Dialog coinsNotEnoughDialog;
    /**
     * The same list instance is handed to both pager adapters, with the cover first and then the
     * pictures, so both pagers show the same images at the same indexes.
     */
    private List<String> pglist = new ArrayList<String>();
    private RelativeLayout sendMessageBtn,sendmessage,editRly;
    private TextView callTv,nickNameTv,accoutIdTv,aboutuserTv,selectWhichTv,doFollowTv,priceTv;
    private CircleIndicator indicator;
    //视频秀
    private List<VideoShowData> videoShowList = new ArrayList<>();
    private RecyclerView videoshowRecyclerView;
    private UserInfoVideoshowRecyclerViewAdapter videoAdapter;
    private TextView videoshowTitle;
    //标签
    private RelativeLayout labelLyt;
    private List<CommenTag> labellist = new ArrayList<>();
    private RecyclerView labelRecyclerView;
    private LabelRecyclerViewAdapter labelRecyclerViewAdapter;
    private TextView ShowMoreTag;
    /**
     * Set from the Intent in initData; DataConst.TypeUser hides the anchor-only controls and makes
     * the handler accept only user-info replies.
     */
    private int userType;
    /**
     * Limits a failed profile reply to one repeated request; initData resets it so every fresh
     * load gets its own retry.
     */
    private boolean infoRetried = false;
    //视频秀详情跳转码
    public static final int REQUEST_CODE_DETAIL = 10001;//请求码
    private StatusBarHeightView changeBgRly;
    private NestedScrollView scrollView;
    private String TAG = "UserInfoActivity";

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(UserInfoActivity.this,false);
        int height =  DisplayUtils.dip2px(context,50);
        int statusBar = MyUtils.getStatusBar();
        int topOffset = height + statusBar;
        // Scroll span over which the header goes from clear to opaque: the picture pager's layout
        // height minus a 50dp bar and the status bar. It is read once here, so later layout
        // changes do not alter it.
        int distance = userVp.getLayoutParams().height - topOffset;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fields of the anonymous listener, so alpha keeps its value between scroll callbacks.
            int alpha = 0;
            float scale = 0;//设置变化率
            int count = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha grows linearly with scroll. With distance 700 and scrollY 350, scale
                    // is 0.5 and alpha is 127; the colour channels add up to 108, 43 and 242.
                    if (scrollY <= distance){
                        scale = (float)scrollY / distance;
                        alpha = (int) (255 * scale);
                        changeBgRly.setBackgroundColor(Color.argb(alpha, 94 + 14, 21 + 22, 240 + 2));
                    }else {
                        // Past the span the colour is set to full opacity only once; the alpha <
                        // 255 check skips repaints on every later scroll event.
                        if (alpha < 255) {
                            count++;
                            Log.e("执行次数","="+count);
                            alpha = 255;
                            changeBgRly.setBackgroundColor(Color.argb(alpha, 94 + 14, 21 + 22, 240 + 2));
                        }
                    }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {

        scrollView = findViewById(R.id.scrollview);
        changeBgRly = findViewById(R.id.changeBgRly);
        selectWhichTv = findViewById(R.id.user_details_photo_selected_number_tv);
        userPicturesVp = findViewById(R.id.user_details_vp);
        userVp = findViewById(R.id.user_vp);
        indicator = findViewById(R.id.indicator);
        // Both pagers share this activity as their page listener, and onPageSelected keeps them on
        // the same page.
        userPicturesVp.addOnPageChangeListener(this);
        userVp.addOnPageChangeListener(this);
        sexageTv = findViewById(R.id.sexageTv);
        likeNumTv = findViewById(R.id.like_number_tv);
        moveView = findViewById(R.id.moveView);
        moveView.setRender(new TranslateRender1());
        callView = findViewById(R.id.move1);
        callView.setRender(new TranslateRender2());
        // moveView is the follow control; its click goes through onClick, and its animator is
        // paused or resumed to match the follow state.
        moveView.setOnClickListener(this);
        doFollowTv = findViewById(R.id.doFollowTv);
        doFollowTv.setOnClickListener(this);
        labelLyt = (RelativeLayout)findViewById(R.id.labelLyt);
        ShowMoreTag = findViewById(R.id.ShowMoreTag);
        ShowMoreTag.setOnClickListener(this);
        labelRecyclerView = (RecyclerView)findViewById(R.id.labelRecyclerView);
        // The adapter gets this activity as its see-more callback, which reaches click() at the
        // end of the class.
        labelRecyclerViewAdapter = new LabelRecyclerViewAdapter(labellist,context,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelRecyclerView.setLayoutManager(linearLayoutManager);
        labelRecyclerView.setAdapter(labelRecyclerViewAdapter);

        videoshowRecyclerView = (RecyclerView) findViewById(R.id.videoshowRecyclerView);
        // Video shows are laid out three per row; the list stays hidden until a reply with at
        // least one item arrives.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        videoshowRecyclerView.setHasFixedSize(true);
        videoshowRecyclerView.setLayoutManager(gridLayoutManager);
        videoAdapter = new UserInfoVideoshowRecyclerViewAdapter(videoShowList,context,this);
        videoshowRecyclerView.setAdapter(videoAdapter);
        videoshowTitle = (TextView) findViewById(R.id.videoshowTitle);

        nickNameTv = findViewById(R.id.nicknameTv);
        accoutIdTv = findViewById(R.id.accoutIdTv);
        aboutuserTv = findViewById(R.id.aboutuserTv);
        priceTv = findViewById(R.id.priceTv);
        findViewById(R.id.backRly).setOnClickListener(this);
        findViewById(R.id.doRly).setOnClickListener(this);
        sendmessage = findViewById(R.id.sendMessage);
        sendMessageBtn = findViewById(R.id.sendMessageBtn);
        sendMessageBtn.setOnClickListener(this);
        callTv = findViewById(R.id.callTv);
        // The call view's id is R.id.move1, which onClick handles as the call request.
        callView.setOnClickListener(this);
        editRly = findViewById(R.id.editRly);
        editRly.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras have defaults, so a launch with no extras loads account -1 as an anchor.
        accoutId = getIntent().getIntExtra(DataConst.AccountId,-1);
        userType = getIntent().getIntExtra(DataConst.usertype,DataConst.TypeAnchor);

        // The loading dialog is dismissed by the reply handler or by initMessage.
        showLoadingDialog();
        infoRetried = false;
        // Regular users get one info request and no video request; anchor-only controls such as
        // block/report, coins, follow and the message bar are hidden.
        if(userType == DataConst.TypeUser){
            NetManager.getInstance().getUserInfo(accoutId);
            findViewById(R.id.doRly).setVisibility(View.GONE);
            findViewById(R.id.coinLy).setVisibility(View.GONE);
            moveView.setVisibility(View.GONE);
            sendmessage.setVisibility(View.GONE);
            // The edit entry appears only when the page shows the logged-in account; onClick
            // checks this again before opening the editor.
            if(accoutId == AccountConst.USERACCOUTID){
                editRly.setVisibility(View.VISIBLE);
            }
        }else {
            // Anchors need two requests, profile and video shows; their replies arrive as separate
            // events and may come in either order.
            NetManager.getInstance().getAnchorInfo(accoutId);
            NetManager.getInstance().getAllVideoShowListByAnchorId(accoutId);
            likeNumTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The event came from whichever pager is visible, so the other one is moved to match. When
        // the full-screen pager is hidden, the small pager fired it. Moving a ViewPager to the
        // page it already shows fires no new selection, so the two do not loop.
        if (userPicturesVp.getVisibility() != View.VISIBLE) {
            userPicturesVp.setCurrentItem(position);
        }else {
            userVp.setCurrentItem(position);
        }
        // Counter for the full-screen viewer: page 0 of 4 shows "1/4". userVPadapter is created in
        // initMessage, so this needs a loaded profile.
        selectWhichTv.setText(position + 1 + "/" + userVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events are only received between onResume and onPause, so replies that arrive while the
        // page is in the background are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @Override
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if(event.what == EventConstant.EVENT_GETUSERINFO){
            // The dialog is closed before the type check, so a user-info reply also closes it on
            // an anchor page.
            dissmisLoadingDialog();
            if(userType != DataConst.TypeUser){
                return;
            }
            NetBaseBean reslut = (NetBaseBean)event.object;
            Account.User userInfo = Account.User.parseFrom(reslut.getData());
            if(userInfo == null){
                return;
            }
            // The payload is parsed before the code is checked; a nonzero code sends the same
            // request again once per load.
            if(reslut.getCode() != 0){
                if(!infoRetried){
                    infoRetried = true;
                    NetManager.getInstance().getUserInfo(accoutId);
                }
                return;
            }
            LogUtil.log("dbgInitmessage??",userInfo.getIsFollowed()+"");
            user = new UserBean(userInfo);
            initMessage();
        }else  if(event.what == EventConstant.EVENT_GETANCHORINFO){
            LogUtil.log("dbg??","获取到主播信息++N");
            NetBaseBean reslut = (NetBaseBean)event.object;
            Account.Anchor achor = Account.Anchor.parseFrom(reslut.getData());
            if(achor == null){
                return;
            }
            if(reslut.getCode() != 0){
                if(!infoRetried){
                    infoRetried = true;
                    NetManager.getInstance().getAnchorInfo(accoutId);
                }else {
                    dissmisLoadingDialog();
                }
                return;
            }
            user = new UserBean(achor);
            initMessage();
        }else if(event.what == EventConstant.EVENT_DOEFOLLOW){
            //关注
            if(((NetBaseBean) event.object).getCode() == 0){
                user.setFollow(true);
                moveView.getmAnimator().pause();//停止动画
                doFollowTv.setText(getString(R.string.followed));
                for(int i=0;i<videoShowList.size();i++){
                    videoShowList.get(i).setFollowed(true);//关注成功，使该主播的所有视频都变为关注状态
                }
            }
            // Re-enabled whatever the result code, because doFollow disabled it to block double
            // requests.
            doFollowTv.setEnabled(true);//已经获取到网络回应，恢复点击
            //评分
            if(!MyUtils.GetIsOn(MyUtils.ISSCORING)&&!MyUtils.GetIsOn(MyUtils.ISSCORINGFOLLOW)){
                new ScoringDialog(context, 2).showDialog();
                MyUtils.saveIsOn(MyUtils.ISSCORINGFOLLOW,true);
            }

        }else if(event.what == EventConstant.EVENT_CANCLEFOLLOW){
            //取消关注
            if(((NetBaseBean) event.object).getCode() == 0) {
                user.setFollow(false);
                doFollowTv.setText("+"+getString(R.string.follow));
                moveView.getmAnimator().resume();//启动动画
                for(int i=0;i<videoShowList.size();i++){
                    videoShowList.get(i).setFollowed(false);
                }
            }
            doFollowTv.setEnabled(true);//已经获取到网络回应，恢复点击
        } else if(event.what == EventConstant.EVENT_GETVIDEOSHOWByAnchorID){
            // Video shows for this anchor. The cached list is replaced wholesale, so a second
            // reply does not duplicate items.
            Account.VideoShowList proto = Account.VideoShowList.parseFrom(((NetBaseBean) event.object).getData());
            if(proto == null){
                return;
            }
            List<Account.VideoShow> list = proto.getVideoShowList();
            if (list != null) {
                videoShowList.clear();
                for(int i=0;i<list.size();i++){
                    VideoShowData item = new VideoShowData(list.get(i));
                    videoShowList.add(item);
                }
                // The title and grid are revealed and the adapter refreshed only when at least one
                // video exists.
                if(videoShowList.size()>0){
                    videoshowTitle.setVisibility(View.VISIBLE);
                    videoshowRecyclerView.setVisibility(View.VISIBLE);
                    videoAdapter.notifyDataSetChanged();
                }
            }
        } else if(event.what == EventConstant.EVENT_BLACKUSER){
            //拉黑
            dissmisLoadingDialog();
            NetBaseBean reslut = (NetBaseBean)event.object;
            // Three outcomes give three toasts: success, already blacklisted
            // (CodeDefines.RetAlreadyInBlacklist), and anything else.
            if(reslut.getCode() == 0){
                ToastUtil.showMessage(getString(R.string.success));
            } else if(reslut.getCode() == CodeDefines.RetAlreadyInBlacklist){
                ToastUtil.showMessage(getString(R.string.haveblack));
            }else {
                ToastUtil.showMessage(getString(R.string.failed));
            }
        }else if(event.what == EventConstant.EVENT_CALLHOSET){
            dissmisLoadingDialog();
            NetBaseBean reslut = (NetBaseBean)event.object;
            // Codes 0 and -2 both count as a connected call. -45 and -46 only show the error text.
            // Any other code goes to callHostFailed. The code is cut to a short before those
            // checks.
            if(reslut.getCode() == 0||reslut.getCode() == -2){
                callHostSuccess();
            }else if(-45==(short)reslut.getCode() || -46==(short)reslut.getCode()){
                ToastUtil.showErrorInfo(context,(short)reslut.getCode());
            }else {
                callHostFailed((short)reslut.getCode());
            }
        }
    }

    /**呼叫主播成功**/
    public void callHostSuccess(){
        // Passes the loaded profile to the call screen. The account id goes under both "accountID"
        // and "ID", and the call price is stored in a global before the screen starts.
        Intent intent = new Intent(UserInfoActivity.this, CallHostActivity.class);
        intent.putExtra("nickname", user.getName());
        intent.putExtra("agelocation", user.getAge()+" "+user.getDistrict());
        intent.putExtra("avatarurl", user.getAvatar());
        intent.putExtra("accountID", user.getAccoutId());
        intent.putExtra("ID", user.getAccoutId());
        AccountConst.CURRENTHOSTPRIVICE = user.getCallPrice();
        UserInfoActivity.this.startActivity(intent);
    }

    /**呼叫主播失败**/
    public void callHostFailed(short errorRes){
        // Every failure code gets an error toast. Only -25 also opens the dialog that offers
        // recharge or, on cancel, the discount path.
        ToastUtil.showErrorInfo(this,errorRes);
        if(-25==errorRes){
            // The listener reads coinsNotEnoughDialog, which is assigned here before show(), so
            // the field is set by the time a button is pressed.
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(this, R.style.loading_dialog_have_background,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.cancel_tv) {
                                //"取消"，跳discount
                                EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                                coinsNotEnoughDialog.cancel();
                                showDiscount();
                            } else if (id == R.id.ok_tv) {
                                //"充值"，跳rechagerActivity
                                EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                                startActivity(new Intent(context,RechargeActivity.class));
                                coinsNotEnoughDialog.cancel();
                            }
                        }
                    });
            coinsNotEnoughDialog.show();
        }
    }

    private void showDiscount(){
        // Counts cancelled recharges in a global counter while no discount has been bought. The
        // first cancel raises the count from 0 to 1 and does nothing; the second and every later
        // one open DiscountActivity.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT){//用户没有购买过discount，记录取消充值
            AccountConst.CANCEL_RECHARGE_VIDEO_COUNT++;
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
                Intent intent = new Intent(context,DiscountActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initMessage(){
        // Shared by both profile types once user is set; it is also rerun after reloads from
        // onResume and from the edit screen.
        dissmisLoadingDialog();
        nickNameTv.setText(user.getName());
        if(!TextUtils.isEmpty(user.getAboutMe())){
            aboutuserTv.setText(user.getAboutMe());
        }else {
            // Fixed fallback text shown when the profile has no about-me text.
            aboutuserTv.setText("Time to spice things up \uD83D\uDC7B Let's have fun\uD83D\uDC7B");
        }
        accoutIdTv.setText("ID:"+user.getDisplyId());
        sexageTv.setText(""+user.getAge());
        priceTv.setText(""+user.getCallPrice());
        LogUtil.log("dbgInitmessage",user.isFollow()+"");
        // Only "male" changes the badge icon and colour; any other value keeps the layout's
        // default look.
        if(user.getGender().equals("male")){
            sexageTv.setDrawableStart(R.drawable.icon_man);
            sexageTv.setBackgroungColor(ContextCompat.getColor(context, R.color.Blue));
        }
        likeNumTv.setText(""+user.getCommentUp());

        // moveView is hidden on regular-user pages by initData, so the follow text and animation
        // are only set for anchors.
        if(moveView.getVisibility() == View.VISIBLE){
            if(user.isFollow()){
                doFollowTv.setText(getString(R.string.followed));
                moveView.getmAnimator().pause();//停止动画
            }else {
                doFollowTv.setText("+"+getString(R.string.follow));
                moveView.getmAnimator().resume();//启动动画
            }
        }
        LogUtil.log("???????",""+user.getLinestatus());
        //未上线---替换文本
        if(!(user.getLinestatus() == 1 ||user.getLinestatus() == 5)){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)sendMessageBtn.getLayoutParams();
            params.width = DisplayUtils.dip2px(context,160);
            sendMessageBtn.setLayoutParams(params);

            if(user.getLinestatus() == 3 || user.getLinestatus() == 4
                    || user.getLinestatus() == 7 || user.getLinestatus() == 8){
                callTv.setText("Busy");
            }
            if(user.getLinestatus() == 2 || user.getLinestatus() == 6){
                callTv.setText("Offline");
            }
            callView.setRender(new TranslateRender3());
        }

        //图片
        pglist.clear();
        LogUtil.log(true,"tetettte"+user.getPicturs().size());
        if (!TextUtils.isEmpty(user.getCover())){
            pglist.add(user.getCover());
        }
            for (int i = 0; i < user.getPicturs().size(); i++) {
                pglist.add(user.getPicturs().get(i));
                LogUtil.log(true,"tetettte"+user.getPicturs().get(i));
            }
            // New adapters are built on each load and bound to the shared pglist; the indicator
            // follows the small pager only.
            userVPadapter = new UserVPadapter(UserInfoActivity.this, new NormalUserVPClickListener(),pglist);
            userDetailsVPadapter = new UserDetailsVPadapter(pglist,UserInfoActivity.this,new NormalUserDetailsVPClickListener());
            userVp.setAdapter(userVPadapter);
            indicator.setViewPager(userVp);
            userPicturesVp.setAdapter(userDetailsVPadapter);
        //标签
        labellist.clear();
        labellist.addAll(user.getCommentTagLists());
        if(labellist.size()>0){
            labelLyt.setVisibility(View.VISIBLE);
            labelRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A global flag set elsewhere asks for a reload on return; it is cleared first so the
        // reload runs once per set.
        if(AccountConst.CallActivity){
            LogUtil.log("dbgcanm","2222");
            AccountConst.CallActivity = false;
            initData(null);
        }
        // Registered after the reload request, so replies that arrive after resume are delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * followStatu is the current state: true sends an unfollow, false a follow. The button stays
     * disabled until the reply handler re-enables it.
     */
    private void doFollow(boolean followStatu){
        // The animator is paused for either request; the reply handler resumes it only after a
        // successful unfollow.
        if(moveView.getmAnimator().isRunning()){
            moveView.getmAnimator().pause();//停止动画
        }
        doFollowTv.setEnabled(false);
        LogUtil.log("dbgDofollow",followStatu+"");
        if(followStatu){//取消
            NetManager.getInstance().cancelFollow(accoutId);
        }else {//关注
            NetManager.getInstance().follow(accoutId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks for which isRepeatClick() returns true are dropped before any id is checked.
        if(CommonUtil.isRepeatClick()){
            return;
        }
        int id = v.getId();
         if(id == R.id.doFollowTv){
            doFollow(user.isFollow());
        }
        else if(id == R.id.backRly){
            // Back returns the follow state to the caller when a profile has loaded.
            backSetResult();
        }else if(id == R.id.doRly){
            // This activity is the popup's click listener, so the popup's buttons come back into
            // this method.
            popupWindow = PhotoChooseUtil.showPopupWindowBlankAndReport(context, this);
        }else if(id == R.id.pop_blank){
            NetManager.getInstance().blackList(accoutId);
            showLoadingDialog();
            // The block reply closes the loading dialog shown here and shows the toast.
            popupWindow.dismiss();
        }else if (id == R.id.pop_report){
            popupWindow.dismiss();
            // Reporting only closes the popup and shows the success toast; no request is sent.
            ToastUtil.showMessage(getString(R.string.success));
        }else if(id == R.id.pop_cancel){
            popupWindow.dismiss();
        }else if(id == R.id.sendMessageBtn){
            LogUtil.log("dbgsend","1");
            LogUtil.log("dbgsend","2");
            // Messaging needs the loaded profile to build the chat partner; before the reply
            // arrives the click does nothing.
            if(user == null){
                return;
            }
            LogUtil.log("dbgsend","3");
            TolkUserbean tolkUser = new TolkUserbean(user.getName(),user.getAccoutId()+"",user.getDisplyId(),user.getAvatar());
            Intent intent = new Intent(context,MsgTransitionActivity.class);
            intent.putExtra("tolkUser",tolkUser);
            startActivity(intent);
        }else if(id == R.id.move1){
            EventStatistics.onEvent("call_userinfo");
            showLoadingDialog();
            // Call uses the loaded profile's account id; the reply arrives as EVENT_CALLHOSET and
            // closes the loading dialog.
            NetManager.getInstance().call(user.getAccoutId());
        }else if(id == R.id.ShowMoreTag){
            new LableDialog(context,labellist).show();
        }else if(id == R.id.editRly){
            if(accoutId != AccountConst.USERACCOUTID){
                return;
            }
            EventStatistics.onEvent("_edit_userinfo");
            // Request code 88 makes onActivityResult reload the profile after editing, whatever
            // the result code.
            startActivityForResult(new Intent(context,EditProfileActivity.class),88);
        }
    }

    /**
     * Tap on the small picture pager. It reads the tapped page index from the view's id and opens
     * the full-screen pager with its counter, for example id 2 of 5 shows "3/5".
     */
    private class NormalUserVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            LogUtil.log("dbgclick","1111");
            int position = v.getId();
            userPicturesVp.setVisibility(View.VISIBLE);
            selectWhichTv.setVisibility(View.VISIBLE);
            selectWhichTv.setText(position + 1 + "/" + userVPadapter.getDataSize());
        }
    }

    /**
     * Tap in the full-screen pager closes it and its counter; onBackPressed does the same.
     */
    private class NormalUserDetailsVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            LogUtil.log("dbgclick","2222");
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);
        }
    }

    /**
    * 视频秀item点击事件
    */
    @Override
    public void myItemOnclick(int position) {
        // Tapping a locked video without VIP is only logged; the detail screen opens either way.
        if(videoShowList.get(position).isLocked() && !AccountConst.ISSVIP){
            EventStatistics.onEvent("Click_on_the_private_video.");
        }
        Intent intent = new Intent(UserInfoActivity.this,MyVideoShowActivity.class);
        Bundle bundle = new Bundle();
        // The whole cached list travels in a Bundle, so the runtime list must be Serializable,
        // which the ArrayList it is created as is. The detail screen can return an edited copy.
        bundle.putSerializable("videoShowList", (Serializable) videoShowList);
        intent.putExtra("DATABUNDLE",bundle);
        intent.putExtra("position",position);
        intent.putExtra("anchorId",accoutId);
        intent.putExtra("isrefesh",false);
        startActivityForResult(intent,REQUEST_CODE_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen's returned list, which may carry changed follow or lock states,
        // replaces the cache, and the grid scrolls to the returned position plus one.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){
            Bundle bundle = data.getBundleExtra("DATABUNDLE");
            List<VideoShowData> dataDetail = (List<VideoShowData> ) bundle.getSerializable("videoShowList");
            int position = data.getIntExtra("position",0);
            if(dataDetail != null){
                videoShowList.clear();
                videoShowList.addAll(dataDetail);
                if(videoShowList.size()>0){
                    videoshowTitle.setVisibility(View.VISIBLE);
                    videoshowRecyclerView.setVisibility(View.VISIBLE);
                    videoAdapter.notifyDataSetChanged();
                }
            }
            videoshowRecyclerView.scrollToPosition(position + 1);
            LogUtil.log(true," position"+position);
            //关注
        }else if(requestCode == RESULT_OK && requestCode == REQUEST_CODE_DETAIL){
            LogUtil.log("dbg???"," DataConst.ISFOLLOW");
            data.getBooleanExtra(DataConst.ISFOLLOW,false);
        }else if(requestCode == 88){
            initData(null);
        }
    }

    @Override
    public void onBackPressed() {
        // An open full-screen viewer (its counter is visible) is closed first; only a second back
        // press leaves the page.
        if (selectWhichTv.getVisibility() == View.VISIBLE) {
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);
        } else {
            backSetResult();
        }
    }

    private  void backSetResult(){
        // When no profile has loaded, the page closes without setting a result, so the caller sees
        // the default result.
        if(user!=null){
            Intent intent = new Intent();
            intent.putExtra(DataConst.ISFOLLOW, user.isFollow());
            setResult(RESULT_OK, intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void click() {
        // Routes the label adapter's see-more request through the ShowMoreTag click, so it passes
        // the same repeat-click filter in onClick before opening the label dialog.
        ShowMoreTag.performClick();
    }
}
