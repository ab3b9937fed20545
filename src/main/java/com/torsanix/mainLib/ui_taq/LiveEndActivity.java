/*
 * Shows the ended-session screen for one anchor and collects a like or dislike before the user may
 * leave. initData reads the account, room and caller flag from the intent and requests the anchor
 * profile. Replies arrive through onMessageEvent while the activity is resumed, and they fill in
 * the blurred cover, avatar, name and follow button. The follow button toggles through doFollow
 * and stays disabled until the matching follow or cancel reply comes back. A successful comment
 * reply sets shared AccountConst flags and then finishes, either at once or after a ScoringDialog
 * closes, opening CallEndActivity first for anchor-initiated calls.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.UserBean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.ui.glideoptions.BlurTransformation;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.CommentPopupwindow;
import com.torsanix.mainLib.weidget.ScoringDialog;

import org.greenrobot.eventbus.Subscribe;

public class LiveEndActivity extends MyBaseActivity {

    /**
     * Anchor id from the intent, or -1 when the extra is absent; it is the target of the profile,
     * follow and comment requests.
     */
    private int accountID;
    private ImageView cover_iv;
    private ImageView avatar_iv;
    private TextView nameTv;
    private TextView followTv;

    /**
     * Profile built from the last successful anchor reply. It stays null until then, so follow
     * clicks are ignored before the profile loads.
     */
    private UserBean user;
    /**
     * Read from the "isCallByAnchor" extra, false by default. When true, leaving this screen also
     * opens CallEndActivity with the same account id.
     */
    public boolean isCallByAnchor;
    /**
     * Room id from the intent, or -1 when absent; it is passed on to the comment popup.
     */
    private int roomID;

    /**
     * Replaced by a new popup on each like or dislike click.
     */
    private CommentPopupwindow CommentPopupWindow;
    private ScoringDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_end;
    }


    @Override
    protected void initTitleBar() {
        // This hook runs after the base onCreate has made the root fit system windows, so passing
        // false here overrides that. Clearing the flag also stops the base class from painting the
        // status bar white after initData.
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        cover_iv = (ImageView) findViewById(R.id.cover_iv);
        avatar_iv = (ImageView) findViewById(R.id.avatar_iv);
        nameTv = (TextView) findViewById(R.id.anchorName);
        followTv = (TextView) findViewById(R.id.followTv);

        findViewById(R.id.btn_like).setOnClickListener(this);
        findViewById(R.id.btn_nolike).setOnClickListener(this);
        followTv.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        accountID = getIntent().getIntExtra(DataConst.AccountId,-1);
        LogUtil.log("EVENT_DO_Comment", "!!!!!!!!!!!!!!! accountID:"+accountID);
        roomID = getIntent().getIntExtra(DataConst.ROOMId,-1);
        LogUtil.log("EVENT_DO_Comment", "!!!!!!!!!!!!!!! roomID:"+roomID);
        isCallByAnchor = getIntent().getBooleanExtra("isCallByAnchor",false);

        // Without an account id no profile is requested and no loading dialog is shown. The header
        // then stays empty, and follow clicks do nothing because user is never set.
        if (accountID == -1) {
            return;
        }
        showLoadingDialog();
        NetManager.getInstance().getAnchorInfo(accountID);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that CommonUtil treats as repeated are dropped before any popup or request
        // starts.
        if (CommonUtil.isRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_like) {
            // The second argument selects the popup mode: 1 for the like button, 2 for the dislike
            // button.
            CommentPopupWindow = new CommentPopupwindow(activity, 1, accountID, roomID);//传入需要的参数
            CommentPopupWindow.showPopWindow();
        } else if (id == R.id.btn_nolike) {
            CommentPopupWindow = new CommentPopupwindow(activity, 2, accountID, roomID);//传入需要的参数
            CommentPopupWindow.showPopWindow();
        } else if (id == R.id.followTv) {
            if (user == null) {
                return;
            }
            // Passes the current follow state so doFollow sends the opposite request.
            doFollow(user.isFollow());
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this gesture cannot close the screen. The screen closes
        // only through finish() after a successful comment reply.
        ToastUtil.showMessage(getString(R.string.dianzangfinish));
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {

        // Events are delivered only between onResume and onPause, while the base class has this
        // subscriber registered.
        if(event.what == EventConstant.EVENT_GETANCHORINFO){
            LogUtil.log("onresume", "获取到个人信息++A");
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            // A code of 0 means success. On any other code the loading dialog is still dismissed,
            // but the header keeps its previous contents.
            if (baseBean.getCode() == 0) {
                Account.Anchor anchor = Account.Anchor.parseFrom(baseBean.getData());
                user = new UserBean(anchor);
                // The cover image is drawn with a blur transformation of radius 25.
                Glide.with(activity).asBitmap()
                        .load(user.getCover())
                        .apply(new RequestOptions().transform(new BlurTransformation(25.0F)))
                        .into(cover_iv);
                Glide.with(activity).asBitmap()
                        .load(user.getAvatar())
                        .apply(MyUtils.gildeOptions1())
                        .into(avatar_iv);
                nameTv.setText(user.getName());

                // The selected state and the label both reflect the follow flag; the "+" prefix
                // marks the not-yet-followed action.
                if (user.isFollow()) {
                    followTv.setSelected(true);
                    followTv.setText(getString(R.string.followed));
                } else {
                    followTv.setSelected(false);
                    followTv.setText("+"+getString(R.string.follow));
                }
            }

        }else if(event.what == EventConstant.EVENT_DOEFOLLOW){
            // This branch is reached only after doFollow, which requires user to be set, so user
            // is non-null here. The button is re-enabled whether or not the request succeeded.
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0) {
                user.setFollow(true);
                followTv.setText(getString(R.string.followed));
            }
            followTv.setEnabled(true);
        }else if(event.what == EventConstant.EVENT_CANCLEFOLLOW){
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0) {
                user.setFollow(false);
                followTv.setText("+"+getString(R.string.follow));
            }
            followTv.setEnabled(true);
        }


        //app确认点赞还是踩后，服务器确认或错误提示
        if (event.what == EventConstant.EVENT_DO_Comment) {
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0) {//发送成功

                if (AccountConst.commentLike) {
                    LogUtil.log("qiuqiuCalllover", "!!!!!!!!!!!!!!!like");
                    //点赞
                }else {
                    LogUtil.log("qiuqiuCalllover", "!!!!!!!!!!!!!!!nolike");
                    //踩
                }
                AccountConst.CallActivity = true;
                if(user != null){

                    // Copied only when the profile has loaded; otherwise ISENDLIVEFOLLOW keeps its
                    // earlier value.
                    AccountConst.ISENDLIVEFOLLOW = user.isFollow();
                }
                // When this switch reads as on, the rating dialog is skipped and the screen exits
                // at once. Otherwise the same exit steps run from the dialog's dismiss listener,
                // so they happen only once the user closes it.
                if(MyUtils.GetIsOn(MyUtils.ISSCORING)){
                    LogUtil.log("qiuqiuCalllover", "!!!!!!!!!!!!!!!true");

                    if (isCallByAnchor) {
                        Intent intent = new Intent(this, CallEndActivity.class);
                        intent.putExtra(DataConst.AccountId,accountID);
                        startActivity(intent);
                    }
                    finish();
                }else{
                    LogUtil.log("qiuqiuCalllover", "!!!!!!!!!!!!!!!false");
                    dialog = new ScoringDialog(activity,1);
                    dialog.showDialog();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (isCallByAnchor) {
                                Intent intent = new Intent(activity, CallEndActivity.class);
                                intent.putExtra(DataConst.AccountId,accountID);
                                startActivity(intent);
                            }
                            finish();
                        }
                    });

                }
            } else {
                // The failure code is narrowed to short for the error toast. The screen stays
                // open, so another comment can be sent.
                ToastUtil.showErrorInfo(InitialApplication.getInstance(),(short)baseBean.getCode());
            }
        }

    }


    /**
     * Disabling the button before sending stops a second request from going out until the reply
     * handler re-enables it. Example: isFollow true sends cancelFollow, and the reply comes back
     * as EVENT_CANCLEFOLLOW.
     */
    private void doFollow(boolean isFollow) {
        showLoadingDialog();
        followTv.setEnabled(false);
        LogUtil.log("qiuqiuDofollow",isFollow+"");
        if (isFollow) {
            NetManager.getInstance().cancelFollow(accountID);
        } else {
            NetManager.getInstance().follow(accountID);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("qiuqiuCalllover", "onResume222");
        // Closes a scoring dialog that is still open when the activity returns to the foreground.
        if (dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
