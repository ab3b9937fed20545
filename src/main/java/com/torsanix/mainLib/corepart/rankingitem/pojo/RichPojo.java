/*
 * Data-binding model for one ranking row, or for the header whose list holds the top three
 * entries. Name, rank and signature come only from the constructor; no setter exists.
 */
package com.torsanix.mainLib.corepart.rankingitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

/**
 * 描述：排行榜的一项
 * <p>
 * The first item of a list is a header made with the no-argument constructor; its beforeThreeList
 * holds the top three, and every later item is one ranked entry.
 */
public class RichPojo extends BaseObservable {

    private String name;
    private String rankingPosition;
    private String signature;
    /**
     * Starts empty, is never replaced, and is filled only by callers through the getter.
     */
    private final ArrayList<RichPojo> beforeThreeList = new ArrayList<>();

    public RichPojo() {
    }

    public RichPojo(String name, String rankingPosition, String signature) {
        this.name = name;
        this.rankingPosition = rankingPosition;
        this.signature = signature;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * The rank as text, starting at "1".
     */
    @Bindable
    public String getRankingPosition() {
        return rankingPosition;
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    /**
     * Hands out the field itself rather than a copy, so callers add the top three here.
     */
    public ArrayList<RichPojo> getBeforeThreeList() {
        return beforeThreeList;
    }
}
