/*
 * Runs the coin recharge screen. A horizontal list of payment type codes decides which payment
 * fragment the view model shows, and a separate button opens an offer wall. otherOperate depends
 * on the binding, adapter and view model that initial sets up. It fills the list, may preselect a
 * type and shows the first fragment through changeRechargeType. Offer wall progress is kept in
 * isRequestingState and intent: requestOrShowAd sets them, the RequestCallback methods update
 * them, and they are cleared when the wall returns or fails. EventBus loading events toggle an
 * overlay while the activity is started.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.utils.FyberLogger;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.recharge.adapter.RechargeTypeRecyclerAdapter;
import com.torsanix.mainLib.corepart.recharge.event.RechargeLoadingEvent;
import com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeVM;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeVMImpl;
import com.torsanix.mainLib.databinding.RechargeactivityLayoutBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements RechargeV, PaymentTermsItemViewModel.OnItemSelectedListener,
        View.OnClickListener, RequestCallback {

    private RechargeactivityLayoutBinding layout;
    private RechargeVM rechargeVM;

    private RechargeTypeRecyclerAdapter rechargeTypeRecyclerAdapter;
    private LoadingUtil2 loadingUtil;
    private Activity activity;

    /**
     * Balance captured when the instance is constructed. showDiscount compares it with the balance
     * at exit: 100 on entry and 100 on leaving counts as a visit without a purchase.
     */
    private int historyCoins = DiamondHelper.balance();


    @Override
    protected int setLayoutID() {
        return R.layout.rechargeactivity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (RechargeactivityLayoutBinding) binding;
    }

    /**
     * Binds this activity as the layout's RechargeV, creates the view model with this as its view,
     * and attaches the adapter with this as its selection listener. Everything otherOperate and
     * onItemSelected use is created here.
     */
    @Override
    protected void initial() {
        setStatusBarColor(R.color.follow_status);
        activity=this;
        layout.setRechargeV(this);
        rechargeVM = new RechargeVMImpl(this);

        rechargeTypeRecyclerAdapter = new RechargeTypeRecyclerAdapter(this);
        loadingUtil = LoadingUtil2.newInstance(layout.loadingIv);
        rechargeTypeRecyclerAdapter.setOnItemSelectedListener(this);
        layout.rvTerms.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        layout.rvTerms.setAdapter(rechargeTypeRecyclerAdapter);

        FyberLogger.enableLogging(false);
        findViewById(R.id.toFyber).setOnClickListener(this);
    }

    /**
     * Chooses the list contents first, then an optional preselection, then shows the fragment for
     * the adapter's selected type. That type is read only after the list and selection are
     * settled. When WEB_PAY_AVAILABLE is false, the list is just [3], which changeRechargeType
     * maps to the Google in-app fragment.
     */
    @Override
    protected void otherOperate() {

        refreshUI();
        MobclickAgent.onEvent(this, "_into_recharge");

        if (!AccountConst.WEB_PAY_AVAILABLE) {
            List<Integer> googlePaymodes = new ArrayList<>();
            googlePaymodes.add(3);
            rechargeTypeRecyclerAdapter.refreshData(googlePaymodes);
        } else {
            rechargeTypeRecyclerAdapter.refreshData(GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeList());
        }

        // Only in countries where MyUtils.isZDConutry is true, the first position holding type 5
        // is scrolled into view and stored. For [3, 2, 5] index 2 is stored. The selection goes
        // into the static PaymentTermsItemViewModel.selectedIndex, which is shared by all items
        // and replaced by a new ObservableInt. If no 5 is present, nothing changes.
        if(MyUtils.isZDConutry()){
            for (int i = 0; i < rechargeTypeRecyclerAdapter.getData().size(); i++) {
                if(rechargeTypeRecyclerAdapter.getData().get(i).equals(5)){
                    layout.rvTerms.scrollToPosition(i);
                    PaymentTermsItemViewModel.selectedIndex = new ObservableInt(i);
                    break;
                }
            }
        }

        changeRechargeType(rechargeTypeRecyclerAdapter.getSelectedType());

    }

    private void refreshUI() {
        layout.tvCoins.setText(String.valueOf(DiamondHelper.balance()));
    }

    /**
     * Back does nothing while LoadingUtil.isRunning is true. Otherwise the cancel counter is
     * updated before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (!LoadingUtil.isRunning()) {
            showDiscount();
            finish();
        }
    }

    @Override
    public void close() {
        // Same guard as onBackPressed. onClick also reaches it for any view other than the offer
        // wall button.
        if (!LoadingUtil.isRunning()) {
            showDiscount();
            finish();
        }
    }

    /**
     * The counter lives in static AccountConst, so it accumulates across visits. From the second
     * counted visit on (2, 3, ...), every further counted visit also opens DiscountActivity.
     */
    private void showDiscount() {
        //取消充值界面计数
        //如果没有购买谷歌折扣并且金币数量没有改变则进行计数
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT && historyCoins == DiamondHelper.balance()) {
            AccountConst.CANCEL_RECHARGE_PAGE_COUNT++;
            if (AccountConst.CANCEL_RECHARGE_PAGE_COUNT >= 2) {
                startActivity(new Intent(this, DiscountActivity.class));
            }
        }
    }

    @Override
    public String getCurrentCoins() {
        // Returns the displayed text, which reflects the balance only as of the last
        // setCurrentCoins or refreshUI call.
        return layout.tvCoins.getText().toString();
    }

    @Override
    public void setCurrentCoins() {
        layout.tvCoins.setText(String.valueOf(DiamondHelper.balance()));
    }

    @Override
    public void showGoogleInAppFragment() {
        // The four show methods only forward to the view model, which performs the fragment
        // switch.
        rechargeVM.showGoogleInAppFragment();
    }

    @Override
    public void showPaypalFragment() {
        rechargeVM.showPaypalFragment();
    }

    @Override
    public void showCreditCardFragment() {
        rechargeVM.showCreditCardFragment();
    }

    @Override
    public void showCashUFragment() {
        rechargeVM.showCashUFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to GoogleInAppPayUtil first so in-app purchase results are processed.
        // Returning from the offer wall drops the cached intent, so the next tap makes a fresh
        // request instead of reopening it.
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);

        if (requestCode == OFFERWALL_REQUEST_CODE) {
            resetIntent();
        }

    }

    @Override
    public void onItemSelected(int index) {
        // index is a list position, translated to a type code through the adapter data. With data
        // [3, 2], index 1 gives type 2 and the PayPal fragment.
        int type=rechargeTypeRecyclerAdapter.getData().get(index);
        LogUtil.log("index",""+index);
        changeRechargeType(type);
    }

    /**
     * Maps 3, 2, 4 and 5 to the Google in-app, PayPal, credit card and CashU fragments. Any other
     * code leaves the current fragment in place.
     */
    private void changeRechargeType(int type) {

        switch (type) {
            case 3:
                showGoogleInAppFragment();
                break;
            case 2:
                showPaypalFragment();
                break;
            case 4:
                showCreditCardFragment();
                break;
            case 5:
                showCashUFragment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart and unregistration in onStop must stay paired. EventBus rejects
        // a second registration of the same subscriber, and loading events are received only
        // between these calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the shared GoogleInAppPayUtil when this screen is destroyed.
        GoogleInAppPayUtil.dispose();
    }

    /**
     * Delivered on the main thread whatever thread posts the event, so the overlay's views can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(RechargeLoadingEvent event) {
        if (event.isLoading()) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void showLoading() {
        layout.loadingBg.setVisibility(View.VISIBLE);
        loadingUtil.start();
    }

    private void hideLoading() {
        layout.loadingBg.setVisibility(View.GONE);
        loadingUtil.stop();
    }

    @Override
    public void onClick(View v) {
        // Every view other than toFyber that uses this listener closes the screen.
        if(v.getId()==R.id.toFyber){
            requestOrShowAd();
        }
        else{
            close();
        }
    }
    /**
     * Reloads the type list from GlobalConfig, repeats the type 5 preselection done in
     * otherOperate and shows the fragment for the resulting selected type.
     */
    public void GooglePlay_PaySucces(){
        rechargeTypeRecyclerAdapter.refreshData(GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeList());

        if(MyUtils.isZDConutry()){
            for (int i = 0; i < rechargeTypeRecyclerAdapter.getData().size(); i++) {
                if(rechargeTypeRecyclerAdapter.getData().get(i).equals(5)){
                    layout.rvTerms.scrollToPosition(i);
                    PaymentTermsItemViewModel.selectedIndex = new ObservableInt(i);
                    break;
                }
            }
        }

        changeRechargeType(rechargeTypeRecyclerAdapter.getSelectedType());

    }

    /**
     * A flag for keeping the requesting state
     */
    private boolean isRequestingState;

    /**
     * The intent which contains all the info for showing the offers
     */
    protected Intent intent;

    /**
     * Resets the requesting state flag
     */
    private void resetRequestingState() {
        isRequestingState = false;
    }

    /**
     * Resets the offer intent.
     *
     * @see RechargeActivity#intent
     */
    private void resetIntent() {
        intent = null;
    }

    /**
     * Checks if an intent for the Offer Wall is available
     *
     * @return {@code true} if an intent was returned in the last performRequest, {@code false} otherwise
     */
    protected boolean isIntentAvailable() {
        return intent != null;
    }

    /**
     * Gets the flag the indicates of a request has been made and is being performed
     *
     * @return the isRequestingState
     */
    protected boolean isRequestingState() {
        return isRequestingState;
    }

    /**
     * The log tag
     *
     * @return a string
     */
    private String getLogTag() {
        return "FYBER";
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onAdAvailable(Intent intent) {
        // Clears the pending flag and caches the intent so a later tap can reopen it without a new
        // request. Only the offer wall format is opened at once.
        resetRequestingState();
        this.intent = intent;
        AdFormat adFormat = AdFormat.fromIntent(intent);

        switch (adFormat) {
            case OFFER_WALL:
                startActivityForResult(intent, OFFERWALL_REQUEST_CODE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onAdNotAvailable(AdFormat adFormat) {
        // Clearing both flag and intent lets the next tap start a new request.
        FyberLogger.d(getLogTag(), "No ad available");
        resetRequestingState();
        resetIntent();
    }

    @Override
    public void onRequestError(RequestError requestError) {
        FyberLogger.d(getLogTag(), "Semething went wrong with the request: " + requestError.getDescription());
        resetRequestingState();
        resetIntent();
    }

    /**
     * The request code for the OfferWall
     */
    protected static final int OFFERWALL_REQUEST_CODE = 8795;


    /**
     * A tap is ignored while a request is pending, reuses a cached intent if one exists, and
     * otherwise marks a request as pending and performs it. First tap: request, then onAdAvailable
     * opens the wall; on return the intent is cleared, so the next tap requests again.
     */
    protected void requestOrShowAd() {
        if (!isRequestingState()) {
            if (isIntentAvailable()) {
                startActivityForResult(intent, OFFERWALL_REQUEST_CODE);
            } else {
                setButtonToRequestingMode();
                performRequest();
            }
        }
    }

    /**
     * Marks that a request is being made
     */
    protected void setButtonToRequestingMode() {
        isRequestingState = true;
    }

    /**
     * Performs a request
     * Override if you need to use a different mechanism for the request
     */
    protected void performRequest() {
        // The requester is created with this activity as its callback, so results arrive in
        // onAdAvailable, onAdNotAvailable and onRequestError above.
        OfferWallRequester.create(this).request(this.activity);
    }

    private Intent offerWallIntent = null;
    private String TAG = "offerWallIntent";

    public void createofferWallRequestCallback() {

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                offerWallIntent = intent;
                Log.d(TAG, "Offers are available");
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                offerWallIntent = null;
                Log.d(TAG, "No ad available");
            }

            @Override
            public void onRequestError(RequestError requestError) {
                offerWallIntent = null;
                Log.d(TAG, "Something went wrong with the request: " + requestError.getDescription());
            }
        };

    }

    @Override
    public AppCompatActivity getA() {
        // Gives holders of the RechargeV interface the hosting activity.
        return this;
    }


}
