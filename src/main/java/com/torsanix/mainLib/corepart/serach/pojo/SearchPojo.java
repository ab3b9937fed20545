/*
 * Immutable holder for one search result: four strings set once in the constructor, with no
 * setters.
 */
package com.torsanix.mainLib.corepart.serach.pojo;

/**
 * 描述：搜索结果
 */
public class SearchPojo {

    private String name;
    private String avatarUrl;
    /**
     * Age is kept as text and returned exactly as given.
     */
    private String age;
    private String location;

    public SearchPojo(String name, String avatarUrl, String age, String location) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAge() {
        return age;
    }

    public String getLocation() {
        return location;
    }
}
