/*
 * Exposes the profile fields of either an anchor or a plain user as observable values for data
 * binding. Each constructor fills the fields through the matching setter, and isAnchor tells
 * layouts which set of fields applies.
 */
package com.torsanix.mainLib.corepart.personaldetails.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ProfileViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableInt age = new ObservableInt();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> displayId = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableField<String> like = new ObservableField<>();
    public final ObservableField<String> unlike = new ObservableField<>();
    public final ObservableBoolean isAnchor = new ObservableBoolean();


    public ProfileViewModel(Account.Anchor anchor) {
        setAnchor(anchor);
    }

    public ProfileViewModel(Account.User user) {
        setUser(user);
    }


    public void setAnchor(Account.Anchor anchor) {
        name.set(anchor.getNickName());
        // Price, like and unlike counts are bound as text, so the numbers become strings by
        // concatenation with an empty string.
        price.set(anchor.getCallPrice() + "");
        age.set(anchor.getAge());
        address.set(anchor.getDistrict());
        displayId.set(anchor.getDisplayAccountId());
        mood.set(anchor.getMood());
        like.set(anchor.getCommentUp() + "");
        unlike.set(anchor.getCommentDown() + "");
        isAnchor.set(true);
    }

    /**
     * Price, like and unlike are not touched here. After setAnchor followed by setUser they still
     * hold the anchor's values, and on a view model built from a user they stay null.
     */
    public void setUser(Account.User user) {
        name.set(user.getNickName());
        age.set(user.getAge());
        address.set(user.getDistrict());
        displayId.set(user.getDisplayAccountId());
        mood.set(user.getMood());
        isAnchor.set(false);
    }
}
