/*
 * Models one payment-method entry in the recharge screen's list of payment terms, using observable
 * fields for data binding. Each constructor takes one provider's config list, sets the provider's
 * type constant and name string, and sets isSaled when any config has product type 1 and a
 * positive extra count. The selected entry is tracked in the static selectedIndex, which every
 * instance shares. A click on an entry that is not already selected moves the selection there and
 * then notifies the listener, if one is still reachable.
 */
package com.torsanix.mainLib.corepart.recharge.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.torsanix.mainLib.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaymentTermsItemViewModel {
    public final static int TYPE_PAYPAL = 1;
    public final static int TYPE_GOOGLE_PAY = 2;
    public final static int TYPE_CREDIT_CARD = 3;
    public final static int TYPE_CASHU = 4;
    /**
     * Static, so every instance shares one selection; it starts at 0, so the entry built with
     * index 0 begins selected, and clicking it fires no callback.
     */
    public static ObservableInt selectedIndex = new ObservableInt(0);
    /**
     * Only ever set to true; an empty config list leaves it false.
     */
    public final ObservableBoolean isSaled = new ObservableBoolean();
    public final ObservableInt type = new ObservableInt();
    /**
     * Holds a string resource id rather than the text itself.
     */
    public final ObservableInt typeName = new ObservableInt();
    public final ObservableInt index = new ObservableInt();
    /**
     * Held weakly so this view model does not keep the listener alive; once the listener is
     * collected, clicks still move the selection but no callback runs.
     */
    private WeakReference<OnItemSelectedListener> listenerRef;

    public PaymentTermsItemViewModel(Account.PaypalConfigList paypalConfigs, int index) {
        type.set(TYPE_PAYPAL);
        this.index.set(index);
        typeName.set(R.string.paypal);
        List<Account.PaypalConfig> configList = paypalConfigs
                .getPaypalConfigList();
        for (Account.PaypalConfig paypalConfig : configList) {
            // Example: configs (type 1, extra 0) then (type 1, extra 50) set isSaled at the second
            // and stop; a lone (type 2, extra 50) leaves it false.
            if (paypalConfig.getProductType() == 1
                    && paypalConfig.getExtraCount() > 0) {
                isSaled.set(true);
                break;
            }
        }
    }
    public PaymentTermsItemViewModel(Account.GooglePlayConfigList googlePlayConfigList,int index){
        type.set(TYPE_GOOGLE_PAY);
        typeName.set(R.string.google);
        this.index.set(index);
        // A null list or a null inner list returns early, leaving isSaled false while type, name
        // and index are already set.
        if(googlePlayConfigList == null) return;
        List<Account.GooglePlayConfig> googlePlayConfigList1 = googlePlayConfigList.getGooglePlayConfigList();
        if(googlePlayConfigList1 == null) return;
        for(Account.GooglePlayConfig googlePlayConfigList0 : googlePlayConfigList1){
            if(googlePlayConfigList0.getProductType() == 1 && googlePlayConfigList0.getExtraCount() > 0){
                isSaled.set(true);
                break;
            }
        }
    }
    public PaymentTermsItemViewModel(Account.CreditCardConfigList creditCardConfigList, int index) {
        type.set(TYPE_CREDIT_CARD);
        this.index.set(index);
        typeName.set(R.string.credit_card);
        List<Account.CreditCardConfig> creditCardConfigs = creditCardConfigList.getCreditCardConfigList();
        for(Account.CreditCardConfig creditCardConfig : creditCardConfigs){
            if(creditCardConfig.getProductType() == 1 && creditCardConfig.getExtraCount() > 0){
                isSaled.set(true);
                break;
            }
        }
    }
    public PaymentTermsItemViewModel(Account.CashuConfigList cashuConfigList,int index){
        type.set(TYPE_CASHU);
        this.index.set(index);
        typeName.set(R.string.cashu);
        List<Account.CashuConfig> cashuConfigs = cashuConfigList.getCashuConfigList();
        for(Account.CashuConfig cashuConfig : cashuConfigs){
            if(cashuConfig.getProductType() == 1 && cashuConfig.getExtraCount() > 0){
                isSaled.set(true);
                break;
            }
        }
    }
    public void setItemSelectedListener(OnItemSelectedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void onItemClicked() {
        // Example: with selectedIndex at 2, clicking entry 2 does nothing, while clicking entry 3
        // sets it to 3 and passes 3 to the listener; the selection changes before the listener
        // lookup, so it moves even without a listener.
        if (selectedIndex.get() != index.get()) {
            selectedIndex.set(index.get());
            if (listenerRef != null) {
                OnItemSelectedListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onItemSelected(index.get());
                }
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
