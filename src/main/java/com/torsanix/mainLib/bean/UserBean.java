/*
 * Gathers user profile data from several protobuf messages into one bean. Each constructor fills a
 * different subset. The anchor constructor copies the most fields and also turns comment-up tags
 * into CommenTag objects. The user constructor copies profile fields with a call price of zero,
 * and the blacklist and true-love-rank constructors copy only name, account id and avatar. Fields
 * a constructor skips keep Java defaults, so callers must not assume non-null pictures or cover
 * for the short forms.
 */
package com.torsanix.mainLib.bean;

import Protoco.Account;

import com.torsanix.mainLib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用户详细信息
 * <p>
 */
public class UserBean {

    private String name;
    private int accoutId;
    private int age;
    /**
     * signature, bLv and birthDay are set by no constructor, only by their setters.
     */
    private String signature;
    private int bLv;
    private String aboutMe;
    private List<String> picturs;
    private  String avatar;
    private String cover;
    private int CommentUp;
    private int CommentDown;
    private boolean isFollow;
    /**
     * Created at declaration, so it is never null. It stays empty for every constructor except the
     * anchor one, which appends to it.
     */
    private List<CommenTag> commentTagLists=new ArrayList<>();

    private String birthDay;
    private String displyId;
    private String Gender;
    private String district;
    /**
     * Has a getter but no setter; the anchor constructor sets it from the message and the user
     * constructor sets it to zero.
     */
    private int CallPrice;
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the anchor constructor or the setter; the other constructors leave it at zero.
     */
    private int linestatus;



    public int getLinestatus() {
        return linestatus;
    }

    public void setLinestatus(int linestatus) {
        this.linestatus = linestatus;
    }

    public int getCallPrice() {
        return CallPrice;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public UserBean(Account.Anchor rowData) {
        this.name=rowData.getNickName();
        this.accoutId=rowData.getAccountId();
        this.age=rowData.getAge();
        this.picturs=rowData.getPictures().getPictureList();
        this.cover=rowData.getCorver();
        this.Gender=rowData.getGender();
        this.displyId=rowData.getDisplayAccountId();
        this.aboutMe=rowData.getMood();
        this.CommentUp=rowData.getCommentUp();
        this.CommentDown=rowData.getCommentDown();
        this.isFollow=rowData.getIsFollowed();
        this.avatar=rowData.getAvatar();
        this.district=rowData.getDistrict();
        this.CallPrice=rowData.getCallPrice();
        this.linestatus=rowData.getLineStatus();
        // Each comment-up tag becomes a liked CommenTag, in message order. A tag number outside 1
        // to 6 throws from the CommenTag constructor and aborts this constructor.
        if (rowData.getCommentUpTagList() != null) {
            for (int i = 0; i <rowData.getCommentUpTagList().getCommentTagCount(); i++) {
                Protoco.Account.CommentTag tag = rowData.getCommentUpTagList().getCommentTag(i);
                commentTagLists.add(new CommenTag(tag, true));
                // Logs the running list size once per appended tag.
                LogUtil.log("devTestSC",""+commentTagLists.size());
            }
        }

    }

    /**
     * Leaves age, pictures, cover, gender and the remaining fields at their defaults.
     */
    public UserBean(Account.BlackInfo rowData) {
        this.name=rowData.getObjName();
        this.accoutId=rowData.getObjAccountId();
        this.avatar=rowData.getObjAvatar();
    }
    public UserBean(Account.TrueLoveRankInfo rowData) {
        this.name=rowData.getName();
        this.accoutId=rowData.getAccountId();
        this.avatar=rowData.getAvatar();
    }
    /**
     * Unlike the anchor constructor, this sets no comment counts, line status or tags.
     */
    public UserBean(Account.User rowData) {

        this.name=rowData.getNickName();
        this.accoutId=rowData.getAccountId();
        this.age=rowData.getAge();
        this.picturs=rowData.getPictures().getPictureList();
        this.cover=rowData.getCorver();
        this.Gender=rowData.getGender();
        this.displyId=rowData.getDisplayAccountId();
        this.aboutMe=rowData.getMood();
        this.isFollow=rowData.getIsFollowed();
        this.avatar=rowData.getAvatar();
        this.district=rowData.getDistrict();
        this.CallPrice=0;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this bean.
     */
    public List<CommenTag> getCommentTagLists() {
        return commentTagLists;
    }



    public  boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getCommentUp() {
        return CommentUp;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentUp(int commentUp) {
        CommentUp = commentUp;
    }

    public int getCommentDown() {
        return CommentDown;
    }

    public void setCommentDown(int commentDown) {
        CommentDown = commentDown;
    }

    public String getDisplyId() {
        return displyId;
    }

    public void setDisplyId(String displyId) {
        this.displyId = displyId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAccoutId() {
        return accoutId;
    }

    public void setAccoutId(int accoutId) {
        this.accoutId = accoutId;
    }

    public  int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getbLv() {
        return bLv;
    }

    public void setbLv(int bLv) {
        this.bLv = bLv;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public List<String> getPicturs() {
        return picturs;
    }

    public void setPicturs(List<String> picturs) {
        this.picturs = picturs;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }
}
