/*
 * Lets the user send an invite and claim the invitation reward. share() and the Facebook and
 * Instagram buttons send the invite text, and turnOut() sends the inviter's ID through NetManager.
 * The reply comes back as an EventBus MessageEvent, so the activity is registered from initial()
 * until onDestroy(). onMessageEvent closes the loading dialog that drawInviteDiamond opened, then
 * refreshes the balance or shows the error code.
 */
package com.torsanix.mainLib.corepart.share.view;

import Protoco.Account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.databinding.ShareactivityLayoutBinding;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享赚钱: invite friends with a link that carries this user's ID; a friend who joins enters the
 * inviter's ID here (turnOut) and the invitation coins are drawn. doubt() explains the rules.
 */
public class ShareActivity extends BaseActivity implements ShareV {

    /**
     * The Instagram button targets this package directly only when shareTo finds it installed.
     */
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    private ShareactivityLayoutBinding binding;

    @Override
    protected int setLayoutID() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ShareactivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        EventStatistics.onEvent("_into_share");
        binding.setShareV(this);
        // the layout's binding routes only share, transfer, help and back; these two call ShareV here
        findViewById(R.id.share_facebook).setOnClickListener(v -> faceBookShare());
        findViewById(R.id.share_instagram).setOnClickListener(v -> instagramShare());
        // Registered last in initial; replies that arrive after onDestroy are no longer delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Text shared with friends: the app's store page and this user's ID.
     */
    private String inviteText() {
        // The three arguments fill share_invite_text in order: app name, this user's display ID,
        // store page link.
        return getString(R.string.share_invite_text, getString(R.string.app_name), AccountConst.USERDISPLAYID, storeLink());
    }

    private String storeLink() {
        // Built from getPackageName, so it always points at the installed app's own store page.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    private Intent sendIntent() {
        // A plain-text send intent used by both the chooser path and the direct-to-app path.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, inviteText());
        return intent;
    }

    @Override
    public void share() {
        EventStatistics.onEvent("_click_share");
        try {
            // With no app able to handle the send, the exception text is shown as a toast instead
            // of crashing.
            startActivity(Intent.createChooser(sendIntent(), getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(e.toString());
        }
    }

    /**
     * Shares the store link with the invite text as its quote through the Facebook SDK's share
     * dialog (the Facebook app, or its web dialog without it).
     */
    @Override
    public void faceBookShare() {
        EventStatistics.onEvent("_click_share_facebook");
        // A new ShareDialog is built on each tap, with the store link as content and the invite
        // text as its quote.
        new ShareDialog(this).show(new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(storeLink()))
                .setQuote(inviteText())
                .build());
    }

    @Override
    public void instagramShare() {
        EventStatistics.onEvent("_click_share_instagram");
        shareTo(INSTAGRAM_PACKAGE);
    }

    /**
     * Shares straight to the given app when it is installed, otherwise through the chooser.
     */
    private void shareTo(String packageName) {
        Intent intent = sendIntent();
        try {
            // getPackageInfo throws NameNotFoundException when the app is missing. If the app is
            // installed but refuses the send, ActivityNotFoundException is thrown; both fall back
            // to the chooser.
            getPackageManager().getPackageInfo(packageName, 0);
            intent.setPackage(packageName);
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            // share() logs its own event, so a fallback records both the Instagram and the share
            // click.
            share();
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Asks for the ID of the friend who invited this user and draws the invitation coins.
     */
    @Override
    public void turnOut() {
        final EditText input = new EditText(this);
        // The numeric keyboard limits what can be typed but not its size, so the value is still
        // parsed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle(R.string.share_input_inviter_id)
                .setView(input)
                .setNegativeButton(R.string.No, null)
                .setPositiveButton(R.string.YES, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank input closes the dialog without sending a request.
                    if (TextUtils.isEmpty(text)) return;
                    try {
                        // A value that does not fit an int, such as "99999999999", throws and
                        // shows the error toast with code -1.
                        drawInviteDiamond(Integer.parseInt(text));
                    } catch (NumberFormatException e) {
                        ToastUtil.showErrorInfo(ShareActivity.this, (short) -1);
                    }
                })
                .show();
    }

    private void drawInviteDiamond(int invitedId) {
        EventStatistics.onEvent("_click_share_draw");
        // The dialog stays up until onMessageEvent handles the reply; nothing in this class closes
        // it on a timeout.
        showLoadingDialog();
        NetManager.getInstance().drawInviteDiamond(invitedId);
    }

    @Override
    public void doubt() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.share_rules)
                .setPositiveButton(R.string.YES, null)
                .show();
    }

    /**
     * 138: the draw's reply. On success the balance is read again, and DiamondHelper updates it and
     * broadcasts COINS when it changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Events with any other what value are ignored and leave the loading dialog open.
        if (event.what != 138) return;
        dissmisLoadingDialog();
        // The payload of this event is expected to be a NetBaseBean; code 0 means success.
        NetBaseBean bean = (NetBaseBean) event.object;
        if (bean.getCode() == 0) {
            // Throws InvalidProtocolBufferException on a bad payload, which skips the toast and
            // the balance refresh. The reward shown is getLeftDiamond.
            Account.AddDiamondMsg drawn = Account.AddDiamondMsg.parseFrom(bean.getData());
            ToastUtil.showMessage(getString(R.string.share_drawn, drawn.getLeftDiamond()));
            // Registering an object that is already registered makes EventBus throw, hence the
            // check.
            if (!EventBus.getDefault().isRegistered(DiamondHelper.get())) {
                EventBus.getDefault().register(DiamondHelper.get());
            }
            // The user-info reply is what DiamondHelper receives to update the balance.
            NetManager.getInstance().getUserInfo(AccountConst.USERACCOUTID);
        } else {
            // The non-zero server code is narrowed to a short for the error toast.
            ToastUtil.showErrorInfo(this, (short) bean.getCode());
        }
    }
}
