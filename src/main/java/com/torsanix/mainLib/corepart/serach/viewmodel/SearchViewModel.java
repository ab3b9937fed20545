/*
 * Holds the search text bound from the layout, sends an anchor search through NetManager and turns
 * the asynchronous reply, delivered as an EventBus MessageEvent, into ViewModelListener callbacks.
 * start() must run before a reply can arrive and stop() must follow it. The reply data is parsed
 * as a protobuf AnchorList, and isEmpty records whether the last successful search returned no
 * anchors.
 */
package com.torsanix.mainLib.corepart.serach.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchViewModel {

    /**
     * Starts false and changes only on a successful reply.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField<String> name = new ObservableField<>();
    private ViewModelListener listener;

    public void search() {
        // The first check rejects null or empty text, the second rejects text that is only
        // whitespace such as "  ". The request still sends the untrimmed text.
        if (!TextUtils.isEmpty(name.get()) && !TextUtils.isEmpty(name.get().trim())) {
            if (null != listener) {
                listener.startSearch();
            }
            NetManager.getInstance().searchAnchor(name.get());
        } else {
            ToastUtil.showMessage(InitialApplication.context.getString(R.string.emptyString));
        }

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // 118: search anchor response
        if (event.what == EventConstant.EVENT_SEARCHANCHORINFO) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            try {
                // With no listener the reply is dropped entirely, including isEmpty. Code 0 means
                // success.
                if (null != listener && baseBean.getCode() == 0) {
                    List<Account.Anchor> list = Account.AnchorList.parseFrom(baseBean.getData()).getAnchorList();
                    isEmpty.set(list.size() == 0);
                    listener.searchSuccess(list);
                } else if (null != listener) {
                    // Narrowing to short wraps codes outside its range, e.g. 70000 becomes 4464.
                    short code = (short) baseBean.getCode();
                    listener.searchFailed(code);
                }
            } catch (Exception e) {
                // A parse failure is reported through searchFailed with the reply's own code,
                // which can be 0 when the server reported success but the data did not parse.
                e.printStackTrace();
                if (null != listener && null != baseBean) {
                    listener.searchFailed((short) baseBean.getCode());
                }
            }

        }
    }

    public void start() {
        // greenrobot EventBus throws if the same object is registered twice, so start() and stop()
        // must alternate.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }

    public interface ViewModelListener {

        void startSearch();

        void searchSuccess(List<Account.Anchor> list);

        void searchFailed(short code);

    }
}
