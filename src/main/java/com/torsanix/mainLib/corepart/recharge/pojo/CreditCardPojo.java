/*
 * Empty BaseObservable subclass; it declares no fields or bindable properties.
 */
package com.torsanix.mainLib.corepart.recharge.pojo;

import android.databinding.BaseObservable;

public class CreditCardPojo extends BaseObservable {
}
