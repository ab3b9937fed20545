/*
 * Wraps one follow record as bindable avatar, name and mood fields for a list row, and forwards a
 * row click to an optional listener as the record's account id.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;

public class FollowListItemViewModel {

    private int accountId;
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();

    private OnClickListener listener;

    public FollowListItemViewModel(Account.FollowRecord followRecord) {
        accountId = followRecord.getAccountId();
        avatar.set(followRecord.getAvatar());
        name.set(followRecord.getName());
        mood.set(followRecord.getMood());
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until setListener has been called; the id passed on is the one copied from the
     * record at construction.
     */
    public void onClicked() {
        if (listener != null) {
            listener.onClicked(accountId);
        }
    }

    public interface OnClickListener {
        void onClicked(int accountId);
    }

}
