/*
 * Shows the screen after a call with an anchor ends, where the user can follow or unfollow that
 * anchor, call again, open the anchor's profile or close. The account id from the launch intent
 * drives one anchor-info request in initData. Its reply, handled in onMessageEvent, fills the
 * shared user field, and the follow and call-again clicks do nothing until it arrives. Follow,
 * unfollow and call requests also answer through onMessageEvent, which then updates the button or
 * hands over to CallHostActivity. A failed call shows an error and, for -25, a recharge dialog.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.UserBean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.ScoringDialog;

import org.greenrobot.eventbus.Subscribe;

public class CallEndActivity extends MyBaseActivity {

    private TextView followTv;
    /**
     * Null until a successful anchor-info reply is parsed; the click paths that read it check for
     * null first.
     */
    private UserBean user;
    /**
     * Taken from the launch intent; -1 means no id was passed.
     */
    private int accountID;
    private ImageView avatar_iv;

    /**
     * Kept in a field so the dialog's own click handler can cancel it.
     */
    private Dialog coinsNotEnoughDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_call_end;
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        // Forces the window to fill the screen in both directions, whatever size the theme would
        // give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        followTv = (TextView) findViewById(R.id.followTv);
        followTv.setOnClickListener(this);

        avatar_iv = (ImageView) findViewById(R.id.avatar_iv);
        avatar_iv.setOnClickListener(this);
        findViewById(R.id.callmeAgain).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        accountID = getIntent().getIntExtra(DataConst.AccountId, -1);
        // With no account id no request is made and user stays null, so only close and the avatar
        // respond.
        if (accountID == -1) {
            return;
        }
        showLoadingDialog();
        NetManager.getInstance().getAnchorInfo(accountID);
    }

    @Override
    public void onClick(View view) {
        // Drops a click that the shared repeat-click guard treats as too soon after the previous
        // one.
        if (CommonUtil.isRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close_btn) {
            EventStatistics.onEvent("finish_endhunting");
            finish();
        } else if (id == R.id.followTv) {
            if (user == null) {
                return;
            }
            // Passes the current state so the request toggles it: a followed anchor gets an
            // unfollow request, and an unfollowed one gets a follow request.
            doFollow(user.isFollow());
        } else if (id == R.id.callmeAgain) {
            if (user == null) {
                return;
            }
            EventStatistics.onEvent("call_endhunting");
            showLoadingDialog();
            // The reply comes back as EVENT_CALLHOSET and is handled in onMessageEvent.
            NetManager.getInstance().call(user.getAccoutId());
        } else if (id == R.id.avatar_iv) {
            EventStatistics.onEvent("into_anchorinfo");
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra(DataConst.AccountId, accountID);
            intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
            context.startActivity(intent);
            // Finishing here keeps this screen off the back stack behind the profile.
            finish();
        }
    }

    private void doFollow(boolean isFollow) {
        showLoadingDialog();//显示dialog
        loadingDialog.setCancelable(true);
        // Stays disabled until the matching follow or unfollow reply re-enables it, so a second
        // tap cannot send another request while one is pending; the loading dialog is made
        // cancelable so the user can still dismiss it.
        followTv.setEnabled(false);
        LogUtil.log("qiuqiuDofollow", "" + isFollow);
        if (isFollow) {
            NetManager.getInstance().cancelFollow(accountID);
        } else {
            EventStatistics.onEvent("follow_endhunting");
            NetManager.getInstance().follow(accountID);
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what == EventConstant.EVENT_GETANCHORINFO) {
            LogUtil.log("onresume", "获取到个人信息++A");
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // A non-zero code leaves user null, so follow and call-again stay inert.
            if (netBaseBean.getCode() != 0) {
                return;
            }
            Account.Anchor anchor1 = Account.Anchor.parseFrom(netBaseBean.getData());
            user = new UserBean(anchor1);
            Glide.with(context).asBitmap().load(user.getAvatar()).apply(MyUtils.gildeOptions1()).into(avatar_iv);

            if (user.isFollow()) {
                followTv.setSelected(true);
                followTv.setText(context.getString(R.string.followed));
            } else {
                followTv.setSelected(false);
                followTv.setText("+" + context.getString(R.string.follow));
            }
        } else if (event.what == EventConstant.EVENT_DOEFOLLOW) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean1 = (NetBaseBean) event.object;
            if (netBaseBean1.getCode() == 0) {
                // On success both the model and the label switch to followed; the selected state
                // set on first load is left as it was.
                user.setFollow(true);
                followTv.setText(context.getString(R.string.followed));
            }
            // Re-enabled whatever the result, so the user can try again.
            followTv.setEnabled(true);

            // The rating dialog appears at most once: only when neither rating flag is set, and
            // saving ISSCORINGFOLLOW afterwards keeps it away on later follows. It runs whether or
            // not the follow succeeded.
            if (!MyUtils.GetIsOn(MyUtils.ISSCORING) && !MyUtils.GetIsOn(MyUtils.ISSCORINGFOLLOW)) {
                ScoringDialog dialog = new ScoringDialog(context, 2);
                dialog.showDialog();
                MyUtils.saveIsOn(MyUtils.ISSCORINGFOLLOW, true);
            }

        } else if (event.what == EventConstant.EVENT_CANCLEFOLLOW) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean1 = (NetBaseBean) event.object;
            if (netBaseBean1.getCode() == 0) {
                user.setFollow(false);
                followTv.setText("+" + context.getString(R.string.follow));
            }
            followTv.setEnabled(true);
        } else if (event.what == EventConstant.EVENT_CALLHOSET) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // Codes 0 and -2 both go on to the calling screen. Below, the code is narrowed to
            // short before comparing, so only its low 16 bits count; -45 and -46 get a toast only,
            // and every other code goes through callHostFailed.
            if (netBaseBean.getCode() == 0 || netBaseBean.getCode() == -2) {
                callHostSuccess();
            } else if (-45 == (short) netBaseBean.getCode()
                    || -46 == (short) netBaseBean.getCode()) {
                ToastUtil.showErrorInfo(context, (short) netBaseBean.getCode());
            } else {
                callHostFailed((short) netBaseBean.getCode());
            }
        }

    }

    /**
     * 呼叫主播成功后的回调
     **/
    public void callHostSuccess() {
        // These extra keys must match the ones CallHostActivity reads in getData. isCallByAnchor
        // is not passed, so that screen opens in outgoing-call mode. The call price travels
        // through the static AccountConst field, not through the intent.
        Intent intent = new Intent(context, CallHostActivity.class);
        intent.putExtra("nickname", user.getName());
        intent.putExtra("agelocation", user.getAge() + " " + user.getDistrict());
        intent.putExtra("avatarurl", user.getAvatar());
        intent.putExtra("accountID", user.getAccoutId());
        intent.putExtra("ID", user.getAccoutId());
        AccountConst.CURRENTHOSTPRIVICE = user.getCallPrice();
        context.startActivity(intent);
        finish();
    }

    /**
     * 呼叫主播失败后的回调
     **/
    public void callHostFailed(short ErrorMessage) {
        ToastUtil.showErrorInfo(context, ErrorMessage);
        // -25: not enough coins
        if (-25 == ErrorMessage) {
            // Cancel closes the dialog and runs the discount check; OK opens recharge and closes
            // the dialog.
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(
                    context, R.style.loading_dialog_have_background,
                    view -> {
                        int id1 = view.getId();
                        if (id1 == R.id.cancel_tv) {
                            EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                            coinsNotEnoughDialog.cancel();
                            showDiscount();
                        } else if (id1 == R.id.ok_tv) {
                            EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                            Intent intent = new Intent(context, RechargeActivity.class);
                            context.startActivity(intent);
                            coinsNotEnoughDialog.cancel();
                        }
                    });
            coinsNotEnoughDialog.show();
        }
    }

    private void showDiscount() {
        // Counts cancellations in a process-wide static counter unless the discount was already
        // bought, and opens the discount screen from the second cancellation on. The first cancel
        // moves the counter from 0 to 1 and shows nothing; the second moves it from 1 to 2 and
        // starts DiscountActivity.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            AccountConst.CANCEL_RECHARGE_VIDEO_COUNT = AccountConst.CANCEL_RECHARGE_VIDEO_COUNT + 1;
            if (AccountConst.CANCEL_RECHARGE_VIDEO_COUNT >= 2) {
                context.startActivity(new Intent(context, DiscountActivity.class));
            }
        }
    }

    /**
     * Back is swallowed, so the screen can only be left through its buttons.
     */
    @Override
    public void onBackPressed() {
    }
}
