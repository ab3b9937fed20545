/*
 * Read-only featured anchor item for data binding, with all values set once by the constructor.
 * Its constructor takes age before avatarUrl, unlike FollowPojo, so arguments must be passed in
 * this order.
 */
package com.torsanix.mainLib.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述：精选主播
 */
public class FeaturedGirlPojo extends BaseObservable {

    private String name;
    private String age;
    private String avatarUrl;
    private String location;

    public FeaturedGirlPojo(String name, String age, String avatarUrl, String location) {
        this.name = name;
        this.age = age;
        this.avatarUrl = avatarUrl;
        this.location = location;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getLocation() {
        return location;
    }
}
