/*
 * Turns a comment tag number and a like flag into a display label and a color resource. Each
 * constructor copies the number and count, then calls init to build two pairs of label and color
 * tables from app resources. It then picks the entry at position tag minus one from the liked or
 * disliked pair. init reads the context from InitialApplication, so that context must be set
 * before any instance is made.
 */
package com.torsanix.mainLib.bean;

import Protoco.Account;

import android.content.Context;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;

import java.util.ArrayList;
import java.util.List;

public class CommenTag {
    private  int tag;
    private  int tagCount;
    private  boolean islike;
    private  int color;
    /**
     * Holds color resource ids, not resolved color values; it pairs index by index with labelList.
     */
    private  List<Integer> colorList;
    private  List<String>  labelList;
    private  String TagName;
    private  boolean isChose;

    /**
     * Tables used when islike is false; they have the same six-entry layout as the liked ones.
     */
    private  List<Integer> colorList1;
    private  List<String>  labelList1;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public boolean isIslike() {
        return islike;
    }

    /**
     * Tag numbers are 1-based: only 1 to 6 are valid, and any other value makes the list lookup
     * throw IndexOutOfBoundsException. Example: tag 3 with islike true gives R.string.label3 and
     * R.color.label3.
     */
    public CommenTag(Account.CommentTag tag, boolean islike) {
        this.tag = tag.getTag();
        this.tagCount = tag.getTagCount();
        this.islike = islike;
        init();
        if (islike){
            setTagName(labelList.get(getTag()-1));
            setColor(colorList.get(getTag()-1));
        } else{
            setTagName(labelList1.get(getTag()-1));
            setColor(colorList1.get(getTag()-1));
        }

    }

    /**
     * Does the same lookup as the protobuf constructor, from plain values; tag must again be 1 to
     * 6.
     */
    public CommenTag(int tag, int tagCount, boolean islike) {
        this.tag = tag;
        this.tagCount = tagCount;
        this.islike = islike;
        init();
        if (islike){
            setTagName(labelList.get(getTag()-1));
            setColor(colorList.get(getTag()-1));
        } else{
            setTagName(labelList1.get(getTag()-1));
            setColor(colorList1.get(getTag()-1));
        }

    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    /**
     * Leaves out the resolved name, color and selection flag.
     */
    @Override
    public String toString() {
        return "CommenTag{" +
                "tag=" + tag +
                ", tagCount=" + tagCount +
                ", islike=" + islike +
                '}';
    }

    /**
     * Rebuilds all four tables on every call and replaces any previous ones; the order of the add
     * calls fixes which number maps to which label and color.
     */
    public void init(){
        Context context = InitialApplication.context;
        labelList=new ArrayList<>();
        labelList1=new ArrayList<>();
        colorList=new ArrayList<>();
        colorList1=new ArrayList<>();
        labelList.add(context.getString(R.string.label1));
        labelList.add(context.getString(R.string.label2));
        labelList.add(context.getString(R.string.label3));
        labelList.add(context.getString(R.string.label4));
        labelList.add(context.getString(R.string.label5));
        labelList.add(context.getString(R.string.label6));
        labelList1.add(context.getString(R.string.labeln1));
        labelList1.add(context.getString(R.string.labeln2));
        labelList1.add(context.getString(R.string.labeln3));
        labelList1.add(context.getString(R.string.labeln4));
        labelList1.add(context.getString(R.string.labeln5));
        labelList1.add(context.getString(R.string.labeln6));

        colorList.add(R.color.label1);
        colorList.add(R.color.label2);
        colorList.add(R.color.label3);
        colorList.add(R.color.label4);
        colorList.add(R.color.label5);
        colorList.add(R.color.label6);

        colorList1.add(R.color.labeln1);
        colorList1.add(R.color.labeln2);
        colorList1.add(R.color.labeln3);
        colorList1.add(R.color.labeln4);
        colorList1.add(R.color.labeln5);
        colorList1.add(R.color.labeln6);


    }
}
