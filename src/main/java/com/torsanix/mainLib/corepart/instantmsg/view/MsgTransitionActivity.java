/*
 * Short-lived screen that works out who the user is chatting with, then hands off to
 * InstantMsgActivity. It shows a loading dialog, finds the partner either in the local
 * conversation store by display id or in a serialized extra, and finishes right away. If no
 * partner is found, it shows a toast and closes without opening the chat.
 */
package com.torsanix.mainLib.corepart.instantmsg.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.dbutils.ConversationBean;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.ui_taq.MyBaseActivity;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MsgTransitionActivity
        extends MyBaseActivity {
    private TolkUserbean tolkUserbean;
    /**
     * Intent extra key for a serialized TolkUserbean. It is read only when no display id extra is
     * present.
     */
    public static final String EXTRA_TolkUser = "tolkUser";

    private String otherDidplayID;
    /**
     * Intent extra key for the partner's display id. When set, it takes priority over the
     * TolkUserbean extra.
     */
    public static final String EXTRA_OtherDisplay_ID = "otherDisplayid";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transition;
    }


    @Override
    protected void initView() {
        showLoadingDialog();
        initMessage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.log(true,"+++++++++++++++++++收到广播跳转" +
                otherDidplayID);

    }

    /**
     * 从本地会话或intent中取得聊天对象，然后打开聊天界面
     */
    private void initMessage() {
        otherDidplayID = getIntent().getStringExtra(EXTRA_OtherDisplay_ID);
        if (!TextUtils.isEmpty(otherDidplayID)) {

            // The conversation key joins the current user's display id and the partner's with the
            // file separator. For example, ids 100 and 200 on Android give "100/200".
            ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + otherDidplayID);
            // If no stored conversation matches, tolkUserbean stays null and the finish-with-toast
            // path below is taken.
            if (conversationBean != null)
                tolkUserbean = new TolkUserbean(conversationBean.getNickName(), 
                        conversationBean.getUserId(), 
                        conversationBean.getDisplayId(), conversationBean.getAvatar());

        } else {
            tolkUserbean = (TolkUserbean) getIntent().getSerializableExtra(EXTRA_TolkUser);
        }

        // This covers both a missing conversation record and a missing or absent serialized extra.
        if (tolkUserbean == null) {
            ToastUtil.showMessage(getString(R.string.Anchorshield));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            // REORDER_TO_FRONT brings an existing chat activity forward instead of stacking a new
            // one. The partner is passed under the key "anchorInfo".
            Intent intent = new Intent(this, InstantMsgActivity.class);
//            去直接进入到聊天界面
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.putExtra("anchorInfo", tolkUserbean);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            dissmisLoadingDialog();
            finish();
        }
    }


    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration in onResume is paired with unregistration in onPause, so the activity
        // receives events only while it is in the foreground.
        EventBus.getDefault().register(this);//注册

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);//取消注册
        dissmisLoadingDialog();


    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {

    }
}
