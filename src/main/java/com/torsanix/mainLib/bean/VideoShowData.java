/*
 * Holds one video show entry together with its display and playback state. The main constructor
 * copies every field from a protobuf VideoShow, inverting its unlocked flag into isLocked. The
 * two-argument form also records the item's list position. A Parcel constructor rebuilds most
 * fields from a parcel in a fixed order. Setters let callers update follow, like, lock and play
 * state in place.
 */
package com.torsanix.mainLib.bean;

import Protoco.Account;

import android.os.Parcel;

import com.torsanix.mainLib.utils.LogUtil;

import java.io.Serializable;

/**
 * 描述：视频秀信息
 * <p>
 */
public class VideoShowData implements Serializable {

    private int followers;
    private boolean isFollowed;
    private boolean isLiked;
    private String avartar;
    private String video;
    private int anchorId;
    private int videoId;
    private String thumb;
    private String name;
    private int likes;
    private int videoHeight;
    private int videoWidth;
    private boolean isLocked;
    private int position;
    private String description;
    /**
     * The initial values of age, location and callPrice are overwritten by both the protobuf and
     * Parcel constructors, so they hold only until a constructor body runs.
     */
    private int age = 22;
    private String location = "";
    private int callPrice = 20;

    public int getCallPrice() {
        return callPrice;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    /**
     * Neither read nor written by the Parcel constructor, so it stays false on that path.
     */
    private boolean isPlayed;

    public void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    /**
     * The value -1 remains only on the Parcel path, which does not read line status; the protobuf
     * constructor replaces it.
     */
    private int lineStatus = -1;

    public int getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(int lineStatus) {
        this.lineStatus = lineStatus;
    }

    public VideoShowData(Account.VideoShow videoShow) {
        this.followers = videoShow.getFollowers();
        this.isFollowed = videoShow.getIsFollowed();
        this.isLiked = videoShow.getIsLiked();
        this.avartar = videoShow.getAvartar();
        this.video = videoShow.getVideo();
        this.anchorId = videoShow.getAnchorId();
        this.videoId = videoShow.getVideoId();
        this.thumb = videoShow.getThumb();
        this.name = videoShow.getName();
        this.likes = videoShow.getLikes();
        this.videoHeight = videoShow.getVideoHeight();
        this.videoWidth = videoShow.getVideoWidth();
        // isLocked is the negation of getUnlocked, so an unlocked video gives false.
        this.isLocked = !videoShow.getUnlocked();
        this.description = videoShow.getDescription();
        this.age = videoShow.getAge();
        this.location = videoShow.getDistrict();
        this.callPrice = videoShow.getCallPrice();
        // Logs age, district, call price and the unlocked flag for each constructed item.
        LogUtil.log("devVideoShowData", videoShow.getAge() + ";;" + videoShow.getDistrict() + ";;" + videoShow.getCallPrice() + ";;" + videoShow.getUnlocked());
        this.lineStatus = videoShow.getLineStatus();
        this.isPlayed = videoShow.getIsPlayed();
    }

    /**
     * position stays 0 when the one-argument constructor is used.
     */
    public VideoShowData(Account.VideoShow videoShow, int position) {
        this(videoShow);
        this.position = position;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getAvartar() {
        return avartar;
    }

    public void setAvartar(String avartar) {
        this.avartar = avartar;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Clamps negative counts to zero, so a decrement below zero cannot store a negative count.
     * Example: setLikes(-1) stores 0; setLikes(5) stores 5.
     */
    public void setLikes(int likes) {
        if (likes >= 0)
            this.likes = likes;
        else
            this.likes = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Reads fields in this exact order: videoId, anchorId, thumb, video, description, videoWidth,
     * videoHeight, avartar, name, followers, isFollowed, likes, isLiked, isLocked, position, age,
     * location, callPrice. The writer must use the same order and types, or every later field
     * shifts. Each boolean arrives as one byte, and any nonzero value means true.
     */
    protected VideoShowData(Parcel in) {
        videoId = in.readInt();
        anchorId = in.readInt();
        thumb = in.readString();
        video = in.readString();
        description = in.readString();
        videoWidth = in.readInt();
        videoHeight = in.readInt();
        avartar = in.readString();
        name = in.readString();
        followers = in.readInt();
        isFollowed = in.readByte() != 0;
        likes = in.readInt();
        isLiked = in.readByte() != 0;
        isLocked = in.readByte() != 0;
        position = in.readInt();
        age = in.readInt();
        location = in.readString();
        callPrice = in.readInt();
    }
}
