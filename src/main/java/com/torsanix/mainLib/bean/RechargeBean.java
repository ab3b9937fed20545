/*
 * Value object for one recharge choice: the coins credited, the price and the bonus part. For
 * example, coins 110 with extraCount 10 means a base of 100.
 */
package com.torsanix.mainLib.bean;

/**
 * 描述：充值选项
 * <p>
 * coins already includes extraCount, so coins - extraCount is the base amount.
 */
public class RechargeBean {

    private int coins;
    /**
     * A float, so prices are not exact decimals.
     */
    private float price;
    private int extraCount;

    public RechargeBean(int coins, float price, int extraCount) {
        this.coins = coins;
        this.price = price;
        this.extraCount = extraCount;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }
}
