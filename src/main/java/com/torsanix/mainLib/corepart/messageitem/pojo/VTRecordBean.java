/*
 * Immutable call record built from the server reply. CallsFragment formats time with
 * TimeUtil.getData, picks the result text from the duration, and opens the profile for accountId.
 * No setters exist, so a new reply means new instances.
 */
package com.torsanix.mainLib.corepart.messageitem.pojo;

/**
 * One call record: the other side (name, avatar, account id), the result code, the start time and
 * the duration in seconds as the server sends them, and the call type.
 */
public class VTRecordBean {

    private String name;
    private String avatarUrl;
    private int result;
    private long time;
    private int accountId;
    /**
     * Above 0 shows as an answered call with its length; 0 or less shows as unanswered.
     */
    private long duration;
    private int type;

    public VTRecordBean(String name, String avatarUrl, int result, long time, int accountId, long duration, int type) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.result = result;
        this.time = time;
        this.accountId = accountId;
        this.duration = duration;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getResult() {
        return result;
    }

    public long getTime() {
        return time;
    }

    public int getAccountId() {
        return accountId;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }
}
