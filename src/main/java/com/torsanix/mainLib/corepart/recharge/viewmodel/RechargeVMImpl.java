/*
 * Switches which payment-provider fragment fills the R.id.layout_product container. Each show
 * method creates its fragment on the first call and adds it there. It then shows that fragment and
 * hides whichever of the other three already exist, all in one transaction. The fragments stay in
 * fields and are reused, so switching back redisplays the same instance with its state. The
 * FragmentManager is fetched once in the constructor.
 */
package com.torsanix.mainLib.corepart.recharge.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.view.CashUFragment;
import com.torsanix.mainLib.corepart.recharge.view.CreditCardFragment;
import com.torsanix.mainLib.corepart.recharge.view.GoogleInAppPayFragment;
import com.torsanix.mainLib.corepart.recharge.view.PaypalFragment;
import com.torsanix.mainLib.corepart.recharge.view.RechargeV;

public class RechargeVMImpl implements RechargeVM {
    /**
     * Fetched once and used for every transaction this class makes.
     */
    private FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its show method first runs; a null field means the
     * fragment was never added, so the other methods skip hiding it.
     */
    private GoogleInAppPayFragment googleInAppPayFragment;
    private PaypalFragment paypalFragment;
    private CreditCardFragment creditCardFragment;
    private CashUFragment cashUFragment;

    public RechargeVMImpl(RechargeV view) {
        fragmentManager = view.getA().getSupportFragmentManager();
    }

    @Override
    public void showGoogleInAppFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added only on the first call, because FragmentManager rejects adding an instance that is
        // already added; later calls just show the kept instance.
        if (googleInAppPayFragment == null) {
            googleInAppPayFragment = new GoogleInAppPayFragment();
            transaction.add(R.id.layout_product, googleInAppPayFragment);
        }
        // Showing and hiding in one transaction makes the switch apply at once, so two providers
        // never show together.
        transaction.show(googleInAppPayFragment);
        if (paypalFragment != null) {
            transaction.hide(paypalFragment);
        }
        if(creditCardFragment != null){
            transaction.hide(creditCardFragment);
        }
        if(cashUFragment != null){
            transaction.hide(cashUFragment);
        }
        // Allowing state loss lets the switch commit even after the activity has saved its state,
        // but then the change may be missing if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showPaypalFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (paypalFragment == null) {
            paypalFragment = new PaypalFragment();
            transaction.add(R.id.layout_product, paypalFragment);
        }
        transaction.show(paypalFragment);
        if (googleInAppPayFragment != null) {
            transaction.hide(googleInAppPayFragment);
        }
        if(creditCardFragment != null){
            transaction.hide(creditCardFragment);
        }
        if(cashUFragment != null){
            transaction.hide(cashUFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showCreditCardFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Same lazy-create, show and hide-the-rest pattern; the order of the hide calls does not
        // matter because they commit together.
        if(creditCardFragment == null){
            creditCardFragment = new CreditCardFragment();
            transaction.add(R.id.layout_product,creditCardFragment);
        }
        transaction.show(creditCardFragment);
        if(googleInAppPayFragment != null){
            transaction.hide(googleInAppPayFragment);
        }
        if(cashUFragment != null){
            transaction.hide(cashUFragment);
        }
        if(paypalFragment != null){
            transaction.hide(paypalFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showCashUFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(cashUFragment == null){
            cashUFragment = new CashUFragment();
            transaction.add(R.id.layout_product,cashUFragment);
        }
        transaction.show(cashUFragment);
        if(googleInAppPayFragment != null){
            transaction.hide(googleInAppPayFragment);
        }
        if(paypalFragment != null){
            transaction.hide(paypalFragment);
        }
        if(creditCardFragment != null){
            transaction.hide(creditCardFragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
