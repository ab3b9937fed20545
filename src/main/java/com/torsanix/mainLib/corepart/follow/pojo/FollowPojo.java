/*
 * Read-only row of the following or followers list for data binding. Age is text, so the layout
 * shows it exactly as given. Having no setters, a row never raises change events, and new data
 * needs a new instance.
 */
package com.torsanix.mainLib.corepart.follow.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述：关注/粉丝列表的一项
 */
public class FollowPojo extends BaseObservable {

    private String name;
    private String avatarUrl;
    private String age;
    private String location;

    public FollowPojo(String name, String avatarUrl, String age, String location) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getLocation() {
        return location;
    }
}
