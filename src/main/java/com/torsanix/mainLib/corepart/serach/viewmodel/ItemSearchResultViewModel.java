/*
 * Holds one search result's avatar, nickname and mood as observable fields for data binding, and
 * reports a click on the row with its index.
 */
package com.torsanix.mainLib.corepart.serach.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;

import java.lang.ref.WeakReference;

public class ItemSearchResultViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();
    /**
     * Held weakly so a row does not keep the listener, such as the activity, alive; once it is
     * collected, clicks are dropped.
     */
    private WeakReference<OnItemClickedListener> listenerRef;
    /**
     * Fixed at construction; it is the value passed to onItemClicked.
     */
    private int index;

    public ItemSearchResultViewModel(Account.Anchor anchor, int index) {
        this.avatar.set(anchor.getAvatar());
        this.name.set(anchor.getNickName());
        this.desc.set(anchor.getMood());
        this.index = index;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }



    /**
     * Does nothing if no listener was ever set or it has been collected.
     */
    public void onClicked() {
        if (null != listenerRef) {
            OnItemClickedListener listener = listenerRef.get();
            if (null != listener) {
                listener.onItemClicked(index);
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int index);
    }
}
