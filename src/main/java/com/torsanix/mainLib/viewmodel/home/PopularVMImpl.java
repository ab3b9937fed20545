/*
 * Drives one anchor-list tab chosen by popular(type). load asks NetManager for a page of that type
 * and arms a 15-second timeout on the handler. The reply arrives over EventBus as a MessageEvent;
 * it is filtered to this tab, parsed from protobuf and passed to PopularView, while a timeout that
 * fires first reports onLoadError. Follow toggles stay single-flight through the executing field
 * until a FollowEvent arrives.
 */
package com.torsanix.mainLib.viewmodel.home;

import Protoco.Account;

import android.os.Handler;
import android.os.Message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.corepart.personaldetails.event.FollowEvent;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.eventbus.RecommendAnchorEvent;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.home.PopularView;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularVMImpl extends BaseViewModel implements PopularVM, Handler.Callback {

    public static int Popular = 1;
    public static int New = 2;
    public static int Activie = 3;

    /**
     * Message code for the load timeout; load arms it, and a list reply or onDestroy removes it.
     */
    private static final int MARK = 0x22;
    private final Handler handler = new Handler(this);
    private int type = -1;
    /**
     * Anchor whose follow request is in flight; while it is non-null, followOrCancel calls are
     * ignored until onFollowEvent clears it.
     */
    private Account.Anchor executing;

    public PopularVMImpl(PopularView view) {
        super(view);
    }

    public int getType() {
        return type;
    }

    @Override
    public void load(int page, int size) {
        if(type == New) {
            NetManager.getInstance().getAnchorListNew(page, size);
        } else if(type == Popular) {
            NetManager.getInstance().getAnchorListPopular(page, size);
        } else if(type == Activie) {
            NetManager.getInstance().getAnchorListActive(page, size);
        }
        // Re-arming replaces any earlier timeout. If type is still -1 no request was sent, so this
        // alone yields onLoadError after 15000 ms.
        handler.removeMessages(MARK);
        handler.sendEmptyMessageDelayed(MARK, 15000L);
    }

    @Override
    public void loadRecommend(int size) {
        NetManager.getInstance().getAnchorListRecommend(0);
    }

    @Override
    public void followOrCancel(Account.Anchor anchor, Boolean better) {
        // Ignores a null anchor and any call made while another follow request is pending.
        if(anchor == null || executing != null) return;
        executing = anchor;
        // An explicit better wins over the anchor's own flag. For example, better null with
        // getIsFollowed() true sends cancelFollow, and better false sends follow.
        boolean followed = better != null ? better : executing.getIsFollowed();
        if(followed) {
            NetManager.getInstance().cancelFollow(anchor.getAccountId());
        } else {
            NetManager.getInstance().follow(anchor.getAccountId());
        }
    }

    public PopularVMImpl popular(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(MARK);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public PopularView getModelView() {
        return (PopularView) super.getModelView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRecommendAnchor(RecommendAnchorEvent event) {
        // Only the Popular tab shows recommendations; failed or empty results leave the view
        // untouched.
        if(type != Popular || isDestroyed()) return;
        if(event.getRetCode() == 0) {
            Account.AnchorList data = event.getAnchorList();
            if(data != null) {
                List<Account.Anchor> list = data.getAnchorList();
                if(list != null && list.size() > 0) {
                    getModelView().onRecommendAnchors(list);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        if(isDestroyed() || executing == null) return;
        // Both outcomes hand the pending anchor to the view, then executing is cleared so the next
        // toggle is accepted.
        if(event.getRetCode() == 0 || event.getRetCode() == CodeDefines.RetAlreadyFollow) {
            getModelView().onFollowed(executing);
        } else {
            getModelView().onFollowed(executing);
        }
        executing = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == MARK && !isDestroyed()) {
            getModelView().onLoadError();
        }
        return true;
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if(event.what == EventConstant.EVENT_GETACHORPOPULAR || event.what == EventConstant.EVENT_GETACHORNEW || event.what == EventConstant.EVENT_GETACHORACTIVE) {
            if(isDestroyed()) return;
            // Clears the timeout for any of the three list replies, including one that the type
            // filter below then drops.
            handler.removeMessages(MARK);
            int what = event.what;
            // Literal types 1, 2 and 3 equal the initial values of Popular, New and Activie; each
            // accepts only one event code.
            if(type == 1 && what!=304) return;
            if(type == 2 && what!=305) return;
            if(type == 3 && what!=306) return;
            LogUtil.log("qiuqiu???", (type + "") + "响应请求");
            NetBaseBean baseBean = (NetBaseBean) event.object;
            PopularView view = getModelView();
            int code = baseBean.getCode();
            if(code == 0) {
                // parseFrom throws InvalidProtocolBufferException on malformed bytes, which leaves
                // this method without notifying the view.
                Account.AnchorList anchorList = Account.AnchorList.parseFrom(baseBean.getData());
                List<Account.Anchor> data = anchorList != null ? anchorList.getAnchorList() : null;
                if(data != null) {
                    view.onLoadedData(data);
                } else {
                    view.onLoadError();
                }
            } else {
                view.onLoadError();
            }
        }
    }
}
