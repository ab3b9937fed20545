/*
 * Observable price, extra and coins strings for one recharge option; each setter stores the value
 * and notifies bound views through its generated BR id.
 */
package com.torsanix.mainLib.corepart.recharge.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torsanix.mainLib.BR;

public class RechargePojo extends BaseObservable {
    private String price;
    private String extra;
    private String coins;

    public RechargePojo(String price, String extra,String coins) {
        this.price = price;
        this.extra = extra;
        this.coins = coins;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        // Without this call bound layouts would keep showing the old price; the getter is marked
        // Bindable so that BR.price exists.
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        notifyPropertyChanged(BR.extra);
    }

    @Bindable
    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
        notifyPropertyChanged(BR.coins);
    }

}
