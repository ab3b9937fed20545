/*
 * Read-only entry of an anchor's big-fans ranking for data binding. All values come from the
 * constructor and there are no setters, so a changed ranking means building new instances.
 */
package com.torsanix.mainLib.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述：主播的大粉丝（按排名）
 */
public class BigFansPojo extends BaseObservable {

    /**
     * Rank as an int, while age and location are text.
     */
    private int position;
    private String name;
    private String avatarUrl;
    private String location;
    private String age;

    public BigFansPojo(int position, String name, String avatarUrl, String location, String age) {
        this.position = position;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.location = location;
        this.age = age;
    }

    @Bindable
    public int getPosition() {
        return position;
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
    public String getLocation() {
        return location;
    }

    @Bindable
    public String getAge() {
        return age;
    }
}
