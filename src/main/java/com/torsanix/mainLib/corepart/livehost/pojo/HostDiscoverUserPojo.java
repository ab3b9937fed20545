/*
 * Read-only user item of the discover page for data binding, with a vip flag that layouts read
 * through isVip. The full constructor sets every field. The empty one leaves the strings null and
 * vip false, so the header item's bindings see null text.
 */
package com.torsanix.mainLib.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述：发现页的用户
 * <p>
 * The no-argument form is the list's static header item.
 */
public class HostDiscoverUserPojo extends BaseObservable {

    private String name;
    private String location;
    private boolean vip;
    private String age;
    private String avatarUrl;

    public HostDiscoverUserPojo() {
    }

    public HostDiscoverUserPojo(String name, String location, boolean vip, String age, String avatarUrl) {
        this.name = name;
        this.location = location;
        this.vip = vip;
        this.age = age;
        this.avatarUrl = avatarUrl;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public boolean isVip() {
        return vip;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }
}
