/*
 * Builds the conversation list for the messages view from the local database. loadFirstData reads
 * all conversations on an RxJava io thread, turns each into a MessagesRecordBean with a formatted
 * time, and hands the list to loadFirstDataSuccess on the Android main thread. The disposable
 * field holds the running load so that a new load or onDestroy can cancel it, and refreshData
 * restarts the first load.
 */
package com.torsanix.mainLib.corepart.messageitem.viewmodel;

import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;
import com.torsanix.mainLib.corepart.messageitem.view.MessagesV;
import com.torsanix.mainLib.dbutils.ConversationBean;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.TimeUtil;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesVMImpl extends BaseViewModel implements MessagesVM {
    /**
     * Subscription of the load in progress. It is set in onSubscribe and cleared only in
     * onDestroy.
     */
    private Disposable disposable;

    public MessagesVMImpl(MessagesV modelView) {
        super(modelView);
    }

    @Override
    public MessagesV getModelView() {
        return (MessagesV) super.getModelView();
    }

    @Override
    public void loadFirstData() {
        // Cancelling the earlier load first keeps two overlapping loads from both delivering
        // results to the view.
        if (disposable != null) {
            disposable.dispose();
        }

        // Creation runs on Schedulers.io, because subscribeOn affects the upstream wherever it
        // sits in the chain, and results are observed on the main thread. This keeps the database
        // and date work off the UI thread.
        Observable.create((ObservableOnSubscribe<List<MessagesRecordBean>>) e -> {
            List<ConversationBean> list = DBUtils.getAllConversationBeanByBelone();
            // A null list or a destroyed view model ends the work without emitting anything, so
            // neither success nor error reaches the view.
            if (list ==null){
                return;
            }
            if (isDestroyed()){
                return;
            }
            List<MessagesRecordBean> messagesRecordBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ConversationBean bean = list.get(i);
                if (bean!=null) {

                    // getLastTime is read as epoch milliseconds in a string. A non-numeric value
                    // makes parseLong throw, which Observable.create turns into onError and so
                    // into onLoadError.
                    String time = TimeUtil.DateformatTime(new Date(Long.parseLong(bean.getLastTime())), InitialApplication.getInstance());

                    MessagesRecordBean messagesRecordBean = new MessagesRecordBean(
                            bean.getNickName(),
                            bean.getAvatar(),
                            bean.getTalkContent(),
                            time,
                            bean.getDisplayId(),
                            bean.getUnreadCount(),
                            bean.getUserId()
                    );

                    messagesRecordBeans.add(messagesRecordBean);
                }
            }
            e.onNext(messagesRecordBeans);

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<List<MessagesRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<MessagesRecordBean> messagesRecordBeans) {
                        // The destroyed check is repeated because the view model can be destroyed
                        // while the list passes between threads.
                        if (isDestroyed()){
                            return;
                        }
                        getModelView().loadFirstDataSuccess(
                                messagesRecordBeans
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isDestroyed()){
                            return;
                        }
                        getModelView().onLoadError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
