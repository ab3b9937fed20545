/*
 * Holds one gift entry: a name, an int image value, a price and an id set at construction, plus a
 * selection flag changed through setCheked.
 */
package com.torsanix.mainLib.bean;

/**
 * 描述：礼物信息
 * <p>
 */
public class GiftBean {

    private String giftName;
    private int imagPath;
    private int price;
    private int giftId;
    /**
     * Starts false and is not set by the constructor; only setCheked changes it.
     */
    private boolean isCheked;

    public boolean isCheked() {
        return isCheked;
    }

    public void setCheked(boolean cheked) {
        isCheked = cheked;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getImagPath() {
        return imagPath;
    }

    public void setImagPath(int imagPath) {
        this.imagPath = imagPath;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    /**
     * The argument order is image, price, name, id, which differs from the field order; swapping
     * price and id still compiles because both are int.
     */
    public GiftBean(int imagPath, int price, String giftName,int giftId) {
        this.imagPath = imagPath;
        this.price = price;
        this.giftName = giftName;
        this.giftId = giftId;
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "imagPath=" + imagPath +
                ", price=" + price +
                ", giftName='" + giftName + '\'' +
                ", giftId=" + giftId +
                ", isCheked=" + isCheked +
                '}';
    }
}
