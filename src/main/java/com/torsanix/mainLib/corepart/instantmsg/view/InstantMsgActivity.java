/*
 * Runs a one-to-one chat screen that connects a message list, a text box, a hold-to-talk voice
 * button and the picture and emoji panels to an InstantMsgVMImpl view model, which does the
 * sending and history loading. When the other party is the customer-service account, each send
 * goes straight to the view model. For anyone else the activity stores the pending action in
 * doWhat, asks NetManager for the anchor's profile, and completes the action in
 * onGetAnchorInfoEvent when that reply arrives over EventBus. Calls take the same path, then move
 * to CallHostActivity on a successful CallHostEvent or show an error and possibly a coins dialog.
 * The bottom panels all share the soft keyboard's height, so switching between keyboard, emoji and
 * picture panels does not resize the chat area.
 */
package com.torsanix.mainLib.corepart.instantmsg.view;

import Protoco.Account;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.UserDetailsVPadapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVMImpl;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.databinding.InstantMsgActivityLayoutBinding;
import com.torsanix.mainLib.databinding.InstantMsgTalkInputLayoutBinding;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.emojicon.CenterImageSpan;
import com.torsanix.mainLib.emojicon.DefaultEmojiconDatas;
import com.torsanix.mainLib.emojicon.Emojicon;
import com.torsanix.mainLib.emojicon.EmojiconGroupEntity;
import com.torsanix.mainLib.emojicon.EmojiconMenu;
import com.torsanix.mainLib.emojicon.EmojiconMenuBase;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.CallHostEvent;
import com.torsanix.mainLib.network.event.GetAnchorInfoEvent;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui_taq.CallHostActivity;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MediaUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.NotificationUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.RecorderUtil;
import com.torsanix.mainLib.utils.SoftInputUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.SoftKeyBoardListener;
import com.torsanix.mainLib.weidget.VoiceSendingView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.umeng.analytics.MobclickAgent;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Annotated so PermissionsDispatcher generates InstantMsgActivityPermissionsDispatcher. album()
 * and camera() call it, and it runs goToPhotoAlbum or goToCameraTakePhoto only after storage (and
 * camera) permission is granted; otherwise it routes to the rationale, denied and never-ask-again
 * dialogs further down.
 */
@RuntimePermissions
public class InstantMsgActivity extends IBaseActivity implements InstantMsgV, SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener , View.OnClickListener, RecorderUtil.overTime{
    /**
     * Intent extra key for the TolkUserbean of the chat partner. initial() reads it, and almost
     * every method dereferences userbean afterwards.
     */
    public static final String EXTRA_ANCHOR_INFO = "anchorInfo";
    private InstantMsgActivityLayoutBinding layoutBinding;
    private InstantMsgTalkInputLayoutBinding inputLayoutBinding;
    private TolkUserbean userbean;
    private InstantMsgVMImpl instantMsgVM;
    private TalkUIRecyclerViewAdapter adapter;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Latest profile from GetAnchorInfoEvent. goToCallHostActivity reads its name, age, district,
     * avatar and price, and a call only reaches that point after a lookup has stored it here.
     */
    private Account.Anchor anchor;
    private Context c;
    private Dialog coinsNotEnoughDialog;
    /**
     * Pending action waiting for the anchor-info reply: 0 idle, 1 text, 2 call, 3 picture, 4
     * voice. While it is nonzero, new send or call attempts only show a wait toast.
     * onGetAnchorInfoEvent acts on it and then resets it to 0 on every path.
     */
    private int doWhat;


  private GlideImageView Tolkavatar;
  private ImageView OnlineState;
  private EditText sendTextEdit;//文本编辑框
  private ImageView sendTextMsg;
  private ImageView sendVoiceMsg; //发语音
  private TextView voicePanel;
  private VoiceSendingView voiceSendingView;

  /**
   * Finger Y at ACTION_DOWN (y1) and the latest Y (y2) on the voice button. A value of y1 - y2
   * above 100 pixels means the finger slid up, which cancels the recording.
   */
  float y1 = 0;
  float y2 = 0;

  private RelativeLayout faceRly; //添加表情
  private RelativeLayout inputRly;  //添加图片
  private ViewGroup inputPanel;//添加图片
  private List<EmojiconGroupEntity> emojiconGroupList;
  private EmojiconMenuBase emojiconMenu;
  private boolean isEmoticonReady;
  private RelativeLayout emoticonPanel;
  private RelativeLayout keybordPanel;
  /**
   * Set only in CompressionCallBack before the anchor lookup, and read back in case 3 of
   * onGetAnchorInfoEvent.
   */
  private String sendingPath; //正在上传的图片地址
  /**
   * True while the voice button is held. updateVoiceView starts recording when it becomes true and
   * stops and sends when it becomes false.
   */
  private boolean isHoldVoiceBtn;
  /**
   * Built with this activity as its overTime listener, so the recorder calls OverTime() when a
   * recording runs past its limit.
   */
  private RecorderUtil recorder = new RecorderUtil(this);

  private ViewPager userPicturesVp;
  private TextView selectWhichTv;
  /**
   * Set by OverTime() so the ACTION_UP that follows a timed-out recording is ignored and does not
   * end or cancel it a second time. Cleared on the next ACTION_DOWN.
   */
  private boolean isOverTime = false;

  @Override
  protected int setLayoutID() {
    // Clears fullscreen so the status bar, coloured white in initial(), shows on this screen.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    return R.layout.instant_msg_activity_layout;
  }

  @Override
  protected void getViewDataBinding(ViewDataBinding binding) {
    layoutBinding = (InstantMsgActivityLayoutBinding) binding;
  }

  /**
   * Runs at creation and again from onNewIntent. The adapter and view model are built only when
   * null, so a re-run reuses them and only rebinds views and listeners for the new userbean.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void initial() {
    EventStatistics.onEvent("_into_messagePage");
    isNeedregisterCALLOVERACTION = true;
    ActivityName = "InstantMsgActivity";
    c = this;
    setStatusBarColor(R.color.white);// 设置statusbar的颜色
    inputLayoutBinding = layoutBinding.inputLayout;

    userbean = (TolkUserbean) getIntent().getSerializableExtra(EXTRA_ANCHOR_INFO);

    //适配器的初始化
    if (adapter == null) {
      adapter = new TalkUIRecyclerViewAdapter(this, this);
    }
    if (instantMsgVM == null) {
      // The view model gets this activity as its view plus the adapter, and the adapter is given
      // the view model on the next line, so each holds a reference to the other.
      instantMsgVM = new InstantMsgVMImpl(this, adapter, this);

    }
    adapter.setInstantMsgVM(instantMsgVM);
    layoutBinding.setInstantV(this);
    inputLayoutBinding.setInstantV(this);

    layoutBinding.talkUiRecycleview.setLayoutManager(new LinearLayoutManager(this));
    layoutBinding.talkUiRecycleview.setAdapter(adapter);
    layoutBinding.talkUiRecycleview.setOnTouchListener(this);
    layoutBinding.talkUiRefreshlayout.setOnRefreshListener(this);


    //leancloud初始化
    instantMsgVM.initialLeanCloud();

    Tolkavatar = (GlideImageView) findViewById(R.id.Tolkavatar);
    OnlineState = (ImageView) findViewById(R.id.OnlineState);
    sendTextMsg = (ImageView) findViewById(R.id.talk_send_ivbt);
    sendVoiceMsg = (ImageView) findViewById(R.id.talk_Voice_ivbt);

    sendTextMsg.setOnClickListener(this);
    sendVoiceMsg.setOnClickListener(this);
    Tolkavatar.setOnClickListener(this);

    // Starts in voice mode because the box is empty; the watcher below swaps the two buttons as
    // text appears or disappears.
    sendTextMsg.setVisibility(View.GONE);
    sendVoiceMsg.setVisibility(View.VISIBLE);

    sendTextEdit = (EditText) findViewById(R.id.content_input_etv);
    sendTextEdit.setOnTouchListener(this);
    voicePanel = (TextView) findViewById(R.id.voice_panel);

    sendTextEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Trimmed, so text made only of spaces keeps the voice button rather than the send button.
        if (TextUtils.isEmpty(s.toString().trim())) {
          sendVoiceMsg.setVisibility(View.VISIBLE);
          sendTextMsg.setVisibility(View.GONE);
        } else {
          sendTextMsg.setVisibility(View.VISIBLE);
          sendVoiceMsg.setVisibility(View.GONE);
        }
      }
    });


    // Hold-to-talk. DOWN starts recording, MOVE switches the overlay between the recording and
    // cancel hints, and UP either cancels (finger slid up) or ends and sends. Example: y1 = 500
    // and an UP at y2 = 380 gives 120 > 100, so the recording is discarded.
    voicePanel.setOnTouchListener((v,event)->{
      switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
          if(isOverTime)
            return true;
          y2 = event.getY();
          if(y1-y2>100){
            // cancelSendVoice stops the recorder without sending. The button look is reset by hand
            // here rather than through updateVoiceView, because that method would end and send the
            // recording.
            cancelSendVoice();
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            voicePanel.setBackgroundResource(R.drawable.btn_voice_normal);
          }else{
            isHoldVoiceBtn = false;
            updateVoiceView();
          }
          break;
        case MotionEvent.ACTION_DOWN:
          y1 = event.getY();
          isHoldVoiceBtn = true;
          updateVoiceView();
          // Cleared after updateVoiceView so this new recording's UP is handled normally.
          isOverTime = false;
          break;
        case MotionEvent.ACTION_MOVE:
          y2 = event.getY();
          if(y1-y2>100){
            LogUtil.log("MotionEvent.ACTION_MOVE","11");
            voiceSendingView.showCancel();
          }else{
            LogUtil.log("MotionEvent.ACTION_MOVE","22");
            voiceSendingView.showRecording();
          }
          break;
      }

      return true;
    });

    voiceSendingView = (VoiceSendingView) findViewById(R.id.voice_sending);

    inputRly = (RelativeLayout) findViewById(R.id.input_img_Rly);
    faceRly = (RelativeLayout) findViewById(R.id.input_img_EmoticonRly);

    inputRly.setOnClickListener(this);
    faceRly.setOnClickListener(this);

    inputPanel = (ViewGroup) findViewById(R.id.inputPanel);
    emoticonPanel = (RelativeLayout) findViewById(R.id.emoticonPanel);
    keybordPanel = (RelativeLayout) findViewById(R.id.keybordPanel);
    // initED sizes the three panels and attaches the emoji menu, so inputPanel, emoticonPanel and
    // keybordPanel have to be assigned before this call.
    initED();

    selectWhichTv = (TextView) findViewById(R.id.user_details_photo_selected_number_tv);
    userPicturesVp = (ViewPager) findViewById(R.id.user_details_vp);
  }

  /**
   * Maps the anchor's line status to a dot. Customer service always shows online. Statuses 2 and 6
   * show offline, and 3, 4, 7 and 8 show busy. Any other value, including 1 and 5, shows online.
   */
  @Override
  public void initonlinestatus(int x) {



    if(isCustomer()){
      OnlineState.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.yuan_online));
    }
    else if (x == 2||x == 6) {
      OnlineState.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.yuan_offline));
    } else if (x == 3 || x == 4||x == 7||x == 8) {
      OnlineState.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.yuan_busy));
    } else OnlineState.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.yuan_online));
  }

  @Override
  public void onClick(View v) {

    int id = v.getId();
    // Toggles the picture button and deselects the emoji button, so at most one panel is selected;
    // initSelect then shows or hides both panels from the flags. If voice mode was on, the text
    // box returns.
    if (id == R.id.input_img_Rly) {
        if(inputRly.isSelected()){
          inputRly.setSelected(false);
        }else {
          inputRly.setSelected(true);
        }
        faceRly.setSelected(false);
        initSelect();
        if(sendTextEdit.getVisibility() ==View.GONE){
          sendTextEdit.setVisibility(View.VISIBLE);
          voicePanel.setVisibility(View.GONE);
          sendVoiceMsg.setSelected(false);

        }
    } else if (id == R.id.input_img_EmoticonRly) {
        if(faceRly.isSelected()){
          faceRly.setSelected(false);
        }else {
          faceRly.setSelected(true);
        }
        inputRly.setSelected(false);

        initSelect();
        if(sendTextEdit.getVisibility() ==View.GONE){
          sendTextEdit.setVisibility(View.VISIBLE);
          voicePanel.setVisibility(View.GONE);
          sendVoiceMsg.setSelected(false);

        }
    } else if (id == R.id.talk_send_ivbt) {

        // Guards against a double tap sending the same text twice.
        if(CommonUtil.isRepeatClick())
        {
          return;
        }

        sendTextMsg();

    } else if (id == R.id.talk_Voice_ivbt) {
        // Without RECORD_AUDIO this tap only starts the permission request. After granting, the
        // user has to tap again to enter voice mode.
        if(isHavePermissions()) {

          inputRly.setSelected(false);
          faceRly.setSelected(false);

          initSelect();


          // Toggles between the text box and the hold-to-talk panel; the button's selected state
          // marks voice mode.
          if (sendTextEdit.getVisibility() == View.VISIBLE) {
            sendTextEdit.setVisibility(View.GONE);
            voicePanel.setVisibility(View.VISIBLE);
            sendVoiceMsg.setSelected(true);

          } else {
            sendTextEdit.setVisibility(View.VISIBLE);
            voicePanel.setVisibility(View.GONE);
            sendVoiceMsg.setSelected(false);
          }
        }

    } else if (id == R.id.Tolkavatar) {
        goToPersonalActivity();
    }
  }

  /**
   * Hides the keyboard first so it does not stack with a panel, then applies both button flags to
   * their panels.
   */
  private void initSelect(){
    hideInput();
    if (inputRly.isSelected()) {
      showPickLayout();

    } else {
      HidePickLayout();
    }

    if (faceRly.isSelected()) {
      ShowEmoticonLayout();
    } else {
      HideEmoticonLayout();
    }

  }

  private boolean isHavePermissions(){
    String[] perms = { Manifest.permission.RECORD_AUDIO};
    //权限是否已经 授权 GRANTED---授权  DINIED---拒绝
    if (EasyPermissions.hasPermissions(this, perms))
    {
      return true;
    } else {
      // 没有申请过权限，现在去申请
      EasyPermissions.requestPermissions(this, getString(R.string.VociepERMISSION), R.string.YES,R.string.No,1, perms);
      return false;
    }
  }

  // 取消发送语音
  @Override
  public void cancelSendVoice() {
    LogUtil.log("SendVoice", "cancel");
    voiceSendingView.release();
    voiceSendingView.setVisibility(View.GONE);
    recorder.stopRecording();
  }

  // 开始发送语音
  @Override
  public void startSendVoice() {
    LogUtil.log("SendVoice", "start");
    voiceSendingView.setVisibility(View.VISIBLE);
    voiceSendingView.showRecording();
    recorder.startRecording();
  }

  // 结束发送语音
  @Override
  public void endSendVoice() {
    LogUtil.log("SendVoice", "end");
    voiceSendingView.release();
    voiceSendingView.setVisibility(View.GONE);
    recorder.stopRecording();
    if (recorder.getTimeInterval() < 1) {
      ToastUtil.showMessage(getString(R.string.chat_audio_too_short));
    } else {
      LogUtil.log("SendVoice", "endSendVoice:   " + recorder.getFilePath());
      if(isCustomer()) {
        instantMsgVM.sendVoiceMsg(recorder.getFilePath(), (int) recorder.getTimeInterval());
      }else {
        if (doWhat == 0) {
          setDoWhat(4);
          getAnchorInfo();
        } else {
          toast(R.string.wait);
        }
      }
    }
  }

  @Override
  public void OverTime() {
    isHoldVoiceBtn = false;
    updateVoiceView();
    isOverTime = true;
    ToastUtil.showMessage(getString(R.string.overtime));

  }

  // 改变语音按钮的样式
  private void updateVoiceView() {
    // Besides restyling the button, this method starts and ends the recording, so changes to
    // isHoldVoiceBtn take effect only when it runs.
    if (isHoldVoiceBtn) {
      voicePanel.setText(getResources().getString(R.string.chat_release_send));
      voicePanel.setBackgroundResource(R.drawable.btn_voice_pressed);
      startSendVoice();
    } else {
      voicePanel.setText(getResources().getString(R.string.chat_press_talk));
      voicePanel.setBackgroundResource(R.drawable.btn_voice_normal);
      endSendVoice();
    }
  }


  @Override
  public void otherOperate() {
    // Fills the header name and updates the stored conversation keyed by USERDISPLAYID, a path
    // separator and the partner's id. It then broadcasts REFRESH_TALK_MESSAGE and disables
    // pull-to-refresh and the overlay view.
    if (userbean.getDisplayAccountId().equals(AccountConst.CUSTOMERDISPLAYID)) {
      layoutBinding.nameTv.setText(getString(R.string.CustomerName));
    } else {
      layoutBinding.nameTv.setText(userbean.getNickName());
    }
    DBUtils.UpdateConversation(AccountConst.USERDISPLAYID + File.separator + userbean.getDisplayAccountId());
    sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
    layoutBinding.talkUiRefreshlayout.setEnabled(false); //关闭下拉更多
    layoutBinding.bgView.setEnabled(false);


    // Non-VIP users see the per-message price from GlobalConfig. For customer service the banner
    // is hidden again just below, regardless of VIP.
    if (AccountConst.ISSVIP) {
      hideChatWarningLayout();
    } else {
      setChatWarningTv(String.format(getString(R.string.message_price_info), GlobalConfig.GetInstance().getChatPriceUser()));
    }

    if (isCustomer()) {
      layoutBinding.callFrameLayout.setVisibility(View.GONE);
      hideChatWarningLayout();
      Tolkavatar.loadLocalImage(R.drawable.ic_customer,R.drawable.ic_customer);

    } else {
      Tolkavatar.loadImage(userbean.getAvatar(), R.drawable.ic_default_header);
    }
  }

  @Override
  public boolean isCustomer() {
    // Every send and call path checks this first; a customer-service chat skips the anchor lookup
    // entirely.
    return TextUtils.equals(userbean.getDisplayAccountId(), AccountConst.CUSTOMERDISPLAYID);
  }

  // 页面已存在时再次启动，用新的intent重新初始化
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent comes first so that initial() reads the new extra rather than the one the activity
    // was first started with.
    setIntent(intent);
    initial();
    otherOperate();
    LogUtil.log(true, "onNewIntent");
  }

  @Override
  protected void onDestroy() {
    // Stops any playing voice and broadcasts UNREAD_TALK_COUNT. The coins dialog is cancelled so
    // it does not outlive the window. The global OTHERUSERDISPLAYID that otherOperators set is
    // reset.
    MediaUtil.getInstance().stopAndRelease();
    sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
    instantMsgVM.onDestroy();
    if(coinsNotEnoughDialog != null){
      coinsNotEnoughDialog.cancel();
    }
    AccountConst.OTHERUSERDISPLAYID = "";
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
    instantMsgVM.onStart();
    // Hides the call overlay when the screen comes back, for example after returning from
    // CallHostActivity.
    layoutBinding.bgView.setVisibility(View.GONE);

  }

  @Override
  protected void onPause() {
    super.onPause();
    instantMsgVM.onPause();
    MediaUtil.getInstance().stopPlay();
    // EventBus subscriptions are live only between onResume and onPause, so anchor-info and call
    // events reach this screen only while it is in front.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    instantMsgVM.onResume();

    EventBus.getDefault().register(this);
    AccountConst.CallActivity = true;
    AccountConst.CallActivity = false;

  }

  @Override
  protected void onStop() {
    super.onStop();
    instantMsgVM.onStop();
  }

  @Override
  public void showTalkToWho(String x) {
    layoutBinding.setOtherName(x);
  }

  @Override
  public void sendTextMsg() {

    // For customer service the untrimmed text is sent directly. For others, doWhat 1 starts a
    // lookup, and the text is read again from the box when the reply arrives.
    if(isCustomer()) {
      String x = sendTextEdit.getText().toString();
      if (!TextUtils.isEmpty(x)) {
        instantMsgVM.sendTextMsg(x);
      }
    }
    else {
      // 先获取主播信息，在回调里再发送
      if(!TextUtils.isEmpty(sendTextEdit.getText().toString())) {
        if (doWhat == 0) {
          setDoWhat(1);
          getAnchorInfo();

        } else {
          toast(R.string.wait);
        }
      }
    }
  }

  @Override
  public void album() {
    // Generated helper: it checks storage permission, then calls goToPhotoAlbum or shows the
    // dialogs below.
    InstantMsgActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
  }


  @Override
  public void camera() {
    InstantMsgActivityPermissionsDispatcher. goToCameraTakePhotoWithPermissionCheck(this);
  }


  @Override
  public String getUserDisplayID() {
    return userbean.getDisplayAccountId();
  }

  @Override
  public String getUserAccountID() {
    // Returns the account id as a string. getAnchorInfo, callHost and goToPersonalActivity parse
    // it back with Integer.parseInt, which throws NumberFormatException on a non-numeric id.
    return userbean.getAccountId() + "";
  }

  @Override
  public String getAvatarUrl() {
    return userbean.getAvatar();
  }

  @Override
  public void back() {
    // Clears this chat's notification tag before closing.
    NotificationUtil.removeTag(getUserDisplayID());
    finish();
  }


  @Override
  public void photoView(String piconepic) {
    // Opens the full-screen viewer over every picture in the chat, starting at the tapped one.
    // Example: startIndex 2 of 5 pictures shows "3/5", and swiping updates the counter the same
    // way.
    List piclist = MyUtils.getTalkPiclist(adapter.getData());
    UserDetailsVPadapter detailsAdapter = new UserDetailsVPadapter(piclist, this, new NormalUserDetailsVPClickListener());
    int startIndex = MyUtils.getBigPicPostion(piconepic, piclist, getUserDisplayID());
    LogUtil.log("getBigPicPostion", startIndex + ";;");
    userPicturesVp.setAdapter(detailsAdapter);
    userPicturesVp.setVisibility(View.VISIBLE);
    selectWhichTv.setVisibility(View.VISIBLE);
    userPicturesVp.setCurrentItem(startIndex);
    selectWhichTv.setText((startIndex + 1) + "/" + piclist.size());
    userPicturesVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        userPicturesVp.setCurrentItem(position);
        selectWhichTv.setText((position + 1) + "/" + piclist.size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Closes the keyboard so it does not cover the viewer.
    SoftInputUtil.hideSoftInput(this, sendTextEdit);
  }

  @Override
  public String getNickName() {
    // A nickname stored globally by otherOperators wins over the bean's own; an empty string means
    // none is stored.
    if (AccountConst.OTHERUSERNICKNAME.equals(""))
      return userbean.getNickName();
    else {
      return AccountConst.OTHERUSERNICKNAME;
    }
  }

  @Override
  public void getFocus() {
    if (sendTextEdit != null)
      sendTextEdit.setFocusable(true);
  }

  @Override
  public void otherOperators() {
    AccountConst.OTHERUSERNICKNAME = userbean.getNickName(); //赋值为对方名字
    // Publishes this chat's partner globally; onDestroy later resets only the display id, not the
    // nickname.
    AccountConst.OTHERUSERDISPLAYID = userbean.getDisplayAccountId();
  }

  @Override
  public void goToPersonalActivity() {
    // Customer service has no profile page.
    if (userbean.getDisplayAccountId().equals(AccountConst.CUSTOMERDISPLAYID))
      return;
    Intent intent = new Intent(this, UserInfoActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    intent.putExtra(DataConst.AccountId, Integer.parseInt(userbean.getAccountId()));
    intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
    startActivity(intent);
  }

  @Override
  public void setChatWarningTv(String s) {
    layoutBinding.warningTv.setText(s);
  }

  @Override
  public void hideChatWarningLayout() {
    layoutBinding.warningLayout.setVisibility(View.GONE);
  }

  @Override
  public void showChatWarningLayout() {
    layoutBinding.warningLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void closeInput() {

  }

  @Override
  public void onBackPressed() {
    // Back first closes the picture viewer. It is then swallowed while the call overlay (bgView)
    // is showing, and only otherwise leaves the screen.
    if (userPicturesVp.getVisibility() == View.VISIBLE) {
      LogUtil.log("rowanclick", "2222");
      userPicturesVp.setVisibility(View.GONE);
      selectWhichTv.setVisibility(View.GONE);
      return;
    }
    if (layoutBinding.bgView.getVisibility() == View.VISIBLE) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public AppCompatActivity getA() {
    return this;
  }

  @Override
  public Context getC() {
    return this;
  }

  @Override
  public void refreshOver() {
    layoutBinding.talkUiRefreshlayout.setRefreshing(false);
  }

  @Override
  public void onRefresh() {
    // Closes the keyboard and picture panel before loading the full history from the view model;
    // refreshOver stops the spinner.
    hideInput();
    inputPanel.setVisibility(View.GONE);
    instantMsgVM.getTalkAllHistory();
  }

  @Override
  public void refreshEdTv() {
    sendTextEdit.setText("");
  }


  @Override
  public boolean onTouch(View v, MotionEvent event) {

    // Tapping the text box shows the keyboard-height placeholder, and tapping the list closes
    // every panel and the keyboard. Returns false so both views still get their normal handling,
    // such as cursor placement and list scrolling.
    int id = v.getId();
    if (id == R.id.content_input_etv) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          ShowKeybordLayout();
          sendTextEdit.requestFocus();       //让文本框获取焦点
        }
    } else if (id == R.id.talk_ui_recycleview) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          faceRly.setSelected(false);
          inputRly.setSelected(false);
          HidePickLayout();
          HideEmoticonLayout();
          hideInput();
        }
    }
    return false;
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any OK result, from the album (1994) or the camera (1020), is turned into a file path by the
    // view model and compressed before sending.
    if (resultCode == RESULT_OK) {
      String x = instantMsgVM.getPhonePicPath(requestCode, data);
      // 先压缩，再发送
      compression(x);
    } else {
      if (requestCode == RESULT_OK && requestCode == 10001) {

        LogUtil.log("rowan???", " DataConst.ISFOLLOW");

        data.getBooleanExtra(DataConst.ISFOLLOW, false);
      }
    }

  }

  @Override
  public void talkLayoutScollToEnd() {
    // An empty list is skipped because size - 1 would be -1. The smooth scroll is followed by
    // scrollToPositionWithOffset with offset 0, which moves the last message into view at once.
    if (adapter.getData().size() > 0) {
      layoutBinding.talkUiRecycleview.smoothScrollToPosition(adapter.getData().size() - 1);
      (((LinearLayoutManager) layoutBinding.talkUiRecycleview.getLayoutManager())).scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
    }
  }

  //压缩图片
  private void compression(String path) {
    // Recompresses at quality 20 into a jpg named with the current time under
    // COMPRESSIONIMAGEPATH, so each picture gets a new file. If the folder cannot be created, a
    // log line is written and compression still goes ahead.
    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
    options.quality = 20;
    File file = new File(DataConst.COMPRESSIONIMAGEPATH);
    if (!file.exists()) {
      if (!file.mkdirs()) {
        LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
      }
    }
    options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression" + System.currentTimeMillis() + ".jpg";
    options.isKeepSampling = false;
    Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());

  }

  /**
   * Runs when Tiny finishes. On success it sends the compressed file, directly for customer
   * service or through doWhat 3 and sendingPath otherwise. A failure is only logged and the user
   * sees no message.
   */
  private class CompressionCallBack implements FileCallback {

    @Override
    public void callback(boolean isSuccess, String outfile) {
      if (isSuccess) {
        if (isCustomer()) {
          instantMsgVM.sendPicMsg(outfile);
        } else {
          if (doWhat == 0) {
            setDoWhat(3);
            sendingPath = outfile;
            getAnchorInfo();
          } else {
            toast(R.string.wait);
          }

        }
        LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
      } else {
        LogUtil.log(true, "CompressionCallBack: compression not  success ");
      }
    }
  }

  @Override
  public void getAnchorInfo() {
    String userAccountID = getUserAccountID();
    // The view model's timer starts before the request, and onGetAnchorInfoEvent stops it first
    // thing, so it spans a single lookup.
    instantMsgVM.startTimer();
    NetManager.getInstance().getAnchorInfo(Integer.parseInt(userAccountID));

  }

  @Override
  public TolkUserbean getTolkuserbean() {
    return userbean;
  }

  @Override
  public void callToHost() {
    EventStatistics.onEvent("call_in_msg");
    // doWhat 0: do nothing;  1:send text;   2: call;   3: send picture;   4: send voice;
    if (doWhat == 0) {
      setDoWhat(2);
      // Shows the blocking overlay and the loading indicator. Case 2 of onGetAnchorInfoEvent then
      // decides whether to actually dial.
      layoutBinding.bgView.setVisibility(View.VISIBLE);
      loading();
      getAnchorInfo();
    } else {
      toast(R.string.wait);
    }
  }

  public void callHost() {
    // Logs an analytics event tagged position=onMessage, then asks NetManager to dial. The outcome
    // arrives as a CallHostEvent in onCallEvent.
    HashMap<String, String> paramMap = new HashMap<>();
    paramMap.put("position", "onMessage");
    MobclickAgent.onEvent(this, "_click_call", paramMap);
    NetManager.getInstance().call(Integer.parseInt(getUserAccountID()));
    LogUtil.log(true, "拨打中。");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCallEvent(CallHostEvent event) {
    // Return codes 0 and -2 are both treated as success.
    if (event.getRetCode() == 0 || event.getRetCode() == -2) {
      LogUtil.log(true, "拨打请求成功");
      callHostSuccess();
    } else {
      callHostFailed(event.getRetCode());
      LogUtil.log(true, "拨打请求失败");
    }
    event.abort();
  }

  @Override
  public void resetDoWhat() {
    doWhat = 0;
  }

  private void setDoWhat(int doWhat) {
    this.doWhat = doWhat;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetAnchorInfoEvent(GetAnchorInfoEvent event) {
    // Stopped first so that every reply, good or bad, ends the timer.
    instantMsgVM.stopTimer();
    if (event.getRetCode() == 0) {
      anchor = event.getAnchor();
      if (anchor != null) {
      // setIsBlocked receives true for any blacklist status other than 1.
      instantMsgVM.setIsBlocked(anchor.getBlacklistStatus() != 1);
      // Refreshes the online dot from the new line status before acting on the pending action.
      initonlinestatus(anchor.getLineStatus());
      switch (doWhat) {
        case 1:
          // The box is read now, not at tap time, so edits made while waiting are the ones sent.
          String x = sendTextEdit.getText().toString();
          if (!TextUtils.isEmpty(x)) {
            instantMsgVM.sendTextMsg(x);
          }
          break;
        case 2:
          // Any login status other than 1 counts as not online whatever the line status. Only login
          // status 1 goes on to check the line status.
          if (anchor.getLoginStatus() != 1) {
            Toast.makeText(c, R.string.not_online, Toast.LENGTH_SHORT).show();
            layoutBinding.bgView.setVisibility(View.GONE);
            dismiss();
          } else if (anchor.getLoginStatus() == 1) {
            LogUtil.log(false, "anchor.getLineStatus() :  " + anchor.getLineStatus());
            if (anchor.getLineStatus() == 1 || anchor.getLineStatus() == 5) {
              callHost();
            } else if (anchor.getLineStatus() == 2 || anchor.getLineStatus() == 6) {
              Toast.makeText(c, R.string.not_online, Toast.LENGTH_SHORT).show();
              layoutBinding.bgView.setVisibility(View.GONE);
              dismiss();
            } else {
              Toast.makeText(c, R.string.anchor_busy, Toast.LENGTH_SHORT).show();
              layoutBinding.bgView.setVisibility(View.GONE);
              dismiss();
            }
          }
          break;

        case 3:
          // sendingPath keeps the last compressed file; it is not cleared after sending.
          if (!TextUtils.isEmpty(sendingPath)) {
            instantMsgVM.sendPicMsg(sendingPath);
          }
          break;
        case 4:
          instantMsgVM.sendVoiceMsg(recorder.getFilePath(), (int) recorder.getTimeInterval());
          break;
      }
      }
    } else {
      // The lookup failed. The pending action is dropped, and resetDoWhat below lets the user try
      // again.
      Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
      layoutBinding.bgView.setVisibility(View.GONE);
      dismiss();
    }
    // Reset on every path, including a null anchor, so after any reply the next send or call is
    // accepted.
    resetDoWhat();
    event.abort();
  }

  /**
   * Closes the loading indicator and overlay and shows the error for the code. For -25 it opens
   * the coins dialog: cancel logs an event and may lead to the discount page, and OK opens
   * recharge.
   */
  public void callHostFailed(short x) {
    dismiss();
    layoutBinding.bgView.setVisibility(View.GONE);
    ToastUtil.showErrorInfo(this, x);
    if (-25 == x) {
      coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(this, R.style.loading_dialog_have_background, view -> {
          int id = view.getId();
          if (id == R.id.cancel_tv) {
                  EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                  coinsNotEnoughDialog.cancel();
                  showDiscount();
          } else if (id == R.id.ok_tv) {
                  EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                  startActivity(new Intent(this, RechargeActivity.class));
                  coinsNotEnoughDialog.cancel();
          }
      });
      coinsNotEnoughDialog.show();

    }
  }


  /**
   * Counts recharge cancels globally while the discount has not been bought. From the second
   * cancel on, each cancel opens DiscountActivity: a count going from 0 to 1 does nothing, and
   * from 1 to 2 opens it.
   */
  private void showDiscount() {
    if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
      AccountConst.CANCEL_RECHARGE_VIDEO_COUNT = AccountConst.CANCEL_RECHARGE_VIDEO_COUNT + 1;
      if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
        startActivity(new Intent(this, DiscountActivity.class));
      }
    }
  }

  public void callHostSuccess() {
    dismiss();
    goToCallHostActivity();
  }

  private void goToCallHostActivity() {
    // Passes the anchor's details to the call screen and stores its call price globally. The
    // account id is sent under both "accountID" and "ID".
    Intent intent = new Intent(this, CallHostActivity.class);
    intent.putExtra("nickname", anchor.getNickName());
    intent.putExtra("agelocation", anchor.getAge() + " " + anchor.getDistrict());
    intent.putExtra("avatarurl", anchor.getAvatar());
    intent.putExtra("accountID", anchor.getAccountId());
    intent.putExtra("ID", anchor.getAccountId());
    AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();
    startActivity(intent);
    layoutBinding.bgView.setVisibility(View.GONE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Forwards results to the generated dispatcher, which calls the @NeedsPermission method or the
    // matching denied or never-ask-again handler.
    InstantMsgActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode, grantResults);
  }

  @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void goToPhotoAlbum() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    try {
      // Request code 1994. A device with no picker app lands in the catch and gets a not-supported
      // toast.
      startActivityForResult(intent, 1994);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtil.showMessage(getString(R.string.notsupport));
    }
  }

  @NeedsPermission({ Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
  public void goToCameraTakePhoto() {
    // Request code 1020; its OK result is handled by onActivityResult together with the album's.
    PhotoChooseUtil.takeCamera(this, null, 1020);
  }

  @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void photoAlbumNeedPermission(final PermissionRequest request) {
    // proceed continues to the system permission prompt, and cancel is reported as a denial.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.yes, (dialog, which) -> request.proceed())
        .setNegativeButton(R.string.no, (dialog, which) -> request.cancel())
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_read_request)
        .setTitle(R.string.warning)
        .create().show();
  }

  @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void readWriteExternalStoragePermissionDenied() {
    // The positive "no" button only explains the denial, while the negative button opens the app's
    // permission settings.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(c, R.string.warning_read_denied, Toast.LENGTH_LONG).show())
        .setNegativeButton(R.string.go_to_setting, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_read_request_again)
        .setTitle(R.string.warning)
        .create().show();
  }

  @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void readExternalStoragePermissionNeverAskAgain() {
    // After never-ask-again the system prompt no longer appears, so the settings page is the only
    // way to grant.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(c, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
        .setNegativeButton(R.string.go, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_read_permission, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_read_permission)
        .setTitle(R.string.warning)
        .create().show();
  }


  @OnShowRationale({ Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
  void openCameraNeedPermission(final PermissionRequest request) {
    // Same flow as the album rationale, with the camera texts.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.yes, (dialog, which) -> request.proceed())
        .setNegativeButton(R.string.no, (dialog, which) -> request.cancel())
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_camera_permission_info, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_camera_request)
        .setTitle(R.string.warning)
        .create().show();
  }

  @OnPermissionDenied({ Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
  void openCameraPermissionDenied() {
    // As for storage: positive explains the denial, and negative opens the permission settings.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(c, R.string.warning_camera_denied, Toast.LENGTH_LONG).show())
        .setNegativeButton(R.string.go_to_setting, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_camera_request_again)
        .setTitle(R.string.warning)
        .create().show();
  }

  @OnNeverAskAgain({ Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
  void openCameraPermissionNeverAskAgain() {
    // After never-ask-again the settings page is the only way to grant the camera.
    new AlertDialog.Builder(this)
        .setPositiveButton(R.string.no, (dialog, which) -> Toast.makeText(c, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
        .setNegativeButton(R.string.go, (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
        .setOnCancelListener(dialog -> Toast.makeText(c, R.string.warning_camera_permission, Toast.LENGTH_LONG).show())
        .setMessage(R.string.warning_camera_permission)
        .setTitle(R.string.warning)
        .create().show();
  }




  /**
   * Tracked by the keyboard listener in initED. hideInput relies on it because toggleSoftInput
   * would open a hidden keyboard rather than close it.
   */
  private boolean isShowKeybord = false;

  private void hideInput() {
    if (isShowKeybord) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public void showPickLayout() {
    // Scrolls to the end after opening so the newest messages stay visible above the panel.
    if (inputPanel.getVisibility() == View.GONE) {
      inputPanel.setVisibility(View.VISIBLE);
    }
    talkLayoutScollToEnd();
  }

  public void HidePickLayout() {
    if (inputPanel.getVisibility() == View.VISIBLE) {
      inputPanel.setVisibility(View.GONE);
    }
  }

  public void ShowEmoticonLayout() {
    if (emoticonPanel.getVisibility() == View.GONE) {
      // The emoji click listener is attached lazily, on the first time the panel is shown.
      if (!isEmoticonReady) {
        prepareEmoticon();
      }
      emoticonPanel.setVisibility(View.VISIBLE);
    }
    talkLayoutScollToEnd();
  }

  public void HideEmoticonLayout() {
    if (emoticonPanel.getVisibility() == View.VISIBLE) {
      emoticonPanel.setVisibility(View.GONE);
    }
  }

  public void ShowKeybordLayout() {
    // A blank placeholder of keyboard height. It is shown when the text box is tapped and hidden
    // by the listener when the keyboard closes.
    if (keybordPanel.getVisibility() == View.GONE) {
      keybordPanel.setVisibility(View.VISIBLE);
    }
    talkLayoutScollToEnd();
  }

  public void HideKeybordLayout() {
    if (keybordPanel.getVisibility() == View.VISIBLE) {
      keybordPanel.setVisibility(View.GONE);
    }
  }

  private void initED() {
    // All three panels take the saved keyboard height, so switching between them and the keyboard
    // keeps the chat area the same size.
    ViewGroup.LayoutParams params = keybordPanel.getLayoutParams();
    params.height = MyUtils.getKeybordHeight();
    keybordPanel.setLayoutParams(params);

    ViewGroup.LayoutParams params1 = inputPanel.getLayoutParams();
    params1.height = MyUtils.getKeybordHeight();
    inputPanel.setLayoutParams(params1);

    ViewGroup.LayoutParams params2 = emoticonPanel.getLayoutParams();
    params2.height = MyUtils.getKeybordHeight();
    emoticonPanel.setLayoutParams(params2);

    SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {

        // A new keyboard height is applied to all three panels and saved for later. Example: saved
        // 600, keyboard shows at 720, and the panels become 720.
        if (height != MyUtils.getKeybordHeight()) {
          ViewGroup.LayoutParams params = keybordPanel.getLayoutParams();
          params.height = height;
          keybordPanel.setLayoutParams(params);

          ViewGroup.LayoutParams params1 = inputPanel.getLayoutParams();
          params1.height = height;
          inputPanel.setLayoutParams(params1);

          ViewGroup.LayoutParams params2 = emoticonPanel.getLayoutParams();
          params2.height = height;
          emoticonPanel.setLayoutParams(params2);

          MyUtils.saveKeybordHeight(height);
        }

        // The keyboard replaces any open panel, so both buttons are deselected.
        faceRly.setSelected(false);
        inputRly.setSelected(false);
        HidePickLayout();
        HideEmoticonLayout();
        isShowKeybord = true;

      }

      @Override
      public void keyBoardHide(int height) {
        HideKeybordLayout();
        isShowKeybord = false;
      }
    });

    // The menu is inflated and filled with the default emoji group only once; when initial() runs
    // again, the existing menu is kept.
    if (emojiconMenu == null) {
      emojiconMenu = (EmojiconMenu) LayoutInflater.from(c).inflate(R.layout.im_layout_emojicon_menu, null);
      if (emojiconGroupList == null) {
        emojiconGroupList = new ArrayList<EmojiconGroupEntity>();
        emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.f001, Arrays.asList(DefaultEmojiconDatas.getData())));
      }
      ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
    }

    // Added only when it has no parent, because adding a view that already has a parent throws.
    if (emojiconMenu.getParent() == null) {
      emoticonPanel.addView(emojiconMenu);
    }
  }

  private void prepareEmoticon() {

    if (emoticonPanel == null) {
      return;
    }
    emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {

      @Override
      public void onExpressionClicked(Emojicon emojicon) {
        if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {

          // The inserted text is the emoji code in brackets, covered end to end by an image span.
          // The box shows the icon while the text itself carries the code.
          String conetx = "[" + emojicon.getEmojiText() + emojicon.getIdentityCode() + "]";
          SpannableString spannableString = new SpannableString(conetx);
          CenterImageSpan span = new CenterImageSpan(c, drawableToBitmap(emojicon.getIcon()));
          spannableString.setSpan(span, 0, conetx.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

          // Keeps the box at 150 characters or fewer. Example: with a 10-character tag, insertion
          // is allowed while the box holds up to 140 characters, and at 141 the toast shows.
          if (sendTextEdit.getText().toString().length() <= 150 - conetx.length()) {
            sendTextEdit.append(spannableString);
          } else {
            ToastUtil.showMessage(getString(R.string.overlenth));
          }
        } else {
          // An emoji of type BIG_EXPRESSION acts as a delete key here, like onDeleteImageClicked.
          if (!TextUtils.isEmpty(sendTextEdit.getText())) {
            KeyEvent event;
            // Only a key-down event is built and dispatched, and that is enough for the EditText
            // to delete the character before the cursor.
            event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            sendTextEdit.dispatchKeyEvent(event);
          }
        }
      }

      @Override
      public void onDeleteImageClicked() {
        if (!TextUtils.isEmpty(sendTextEdit.getText())) {
          KeyEvent event;
          event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
          sendTextEdit.dispatchKeyEvent(event);
        }
      }
    });
    isEmoticonReady = true;
  }


  /**
   * The resource has to be a BitmapDrawable for the cast. Returns a filtered copy scaled to 80%,
   * so 60x60 becomes 48x48.
   */
  private Bitmap drawableToBitmap(int x) {
    BitmapDrawable bitmapDrawable = (BitmapDrawable) c.getResources().getDrawable(x);
    Bitmap bitmap = bitmapDrawable.getBitmap();

    Matrix matrix = new Matrix();
    matrix.postScale(0.8f, 0.8f);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }


  /**
   * Tapping a picture in the viewer closes the viewer and its counter, the same as the first step
   * of onBackPressed.
   */
  private class NormalUserDetailsVPClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      LogUtil.log("rowanclick", "2222");
      userPicturesVp.setVisibility(View.GONE);
      selectWhichTv.setVisibility(View.GONE);
    }
  }


}
