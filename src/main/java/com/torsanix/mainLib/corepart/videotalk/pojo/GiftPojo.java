/*
 * Mutable holder for one gift entry: a coin price kept as a string, a name, a drawable resource
 * id, an integer uuid and a showNum counter, all set by the constructor and exposed through
 * getters and setters.
 */
package com.torsanix.mainLib.corepart.videotalk.pojo;

public class GiftPojo {
    private String coins;
    private String giftName;
    private int giftResource;
    private int uuid;

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    /**
     * Although declared after its accessors, this field is filled by the constructor like the
     * others.
     */
    private int showNum;

    /**
     * The third argument is stored as giftResource, whatever drawable id the caller passes.
     */
    public GiftPojo(String coins, String giftName, int gift_icon_01, int uuid, int showNum) {
        this.coins=coins;
        this.giftName=giftName;
        this.giftResource=gift_icon_01;
        this.uuid=uuid;
        this.showNum=showNum;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftResource() {
        return giftResource;
    }

    public void setGiftResource(int giftResource) {
        this.giftResource = giftResource;
    }
}
