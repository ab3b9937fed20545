/*
 * Timed discount offer screen: a one-minute countdown closes it, closing or going back asks
 * through FinalDiscountDialogFragment, and buying goes through GoogleInAppPayUtil. A completed
 * Google purchase is sent to the server by NetManager, and the verdict arrives as a
 * PayWithGoogleEvent on EventBus, which is only received between onStart and onStop. While that
 * verification runs, isLoading hides the recharge button and blocks clicks and back presses. A
 * successful discount verdict credits 60 coins locally, broadcasts the COINS action and finishes.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.databinding.ActivityDiscountBinding;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountActivity extends BaseActivity implements View.OnClickListener, FinalDiscountDialogFragment.DialogListener {

    /**
     * Coins credited locally once the server confirms a discount purchase.
     */
    private static final int RECHARGE_COINS = 60;
    /**
     * Price passed to countGooglePaySuccess after a confirmed purchase.
     */
    private static final float RECHARGE_PRICE = 4.99f;

    private ActivityDiscountBinding binding;
    private LoadingUtil2 loadingUtil;
    /**
     * True from sending a purchase for verification until a discount event arrives; guards onClick
     * and onBackPressed.
     */
    private boolean isLoading = false;
    private DiscountCountDownTimer discountCountDownTimer;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_discount;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityDiscountBinding) binding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void initial() {
        setStatusBarColor(R.color.discount_status);
        loadingUtil = LoadingUtil2.newInstance(binding.loadingImg);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration here and unregistration in onStop mean verification results are only
        // delivered while the screen is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each start replaces any running timer, so returning to the screen restarts the countdown
        // at 60 seconds (1 * 60 * 1000 = 60000 ms, ticking every 1000 ms).
        if (discountCountDownTimer != null)
            discountCountDownTimer.cancel();
        discountCountDownTimer = new DiscountCountDownTimer(1 * 60 * 1000, 1000);
        discountCountDownTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingUtil != null) {
            loadingUtil.stop();
        }

        // Disposes the GoogleInAppPayUtil helper used by buyDiscount and onActivityResult.
        GoogleInAppPayUtil.dispose();
        if (discountCountDownTimer != null)//释放资源
            discountCountDownTimer.cancel();
    }

    class DiscountCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public DiscountCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, e.g. 59999 ms gives 59s.
            binding.tvTime.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends the offer closes without asking.
            finish();
        }
    }


    private void buyDiscount() {
        // The purchase is only started once the helper's initial callback fires; a completed
        // purchase is then forwarded with its signature for server verification.
        GoogleInAppPayUtil.initial(result -> {

            GoogleInAppPayUtil.buy(this, CodeDefines.DiscountProductId.RECHARGE_PAGE, (result1, purchase) -> {
                notifyAddCoins(purchase.toString(), purchase.getSignature());
            }, (purchase, result1) -> {

            });

        }, CodeDefines.DiscountProductId.RECHARGE_PAGE);

    }

    private void notifyAddCoins(String Purchase, String Signature) {
        // Loading starts before the request, and only a PayWithGoogleEvent carrying a discount
        // message hides it again.
        showLoading();
        NetManager.getInstance().payWithGoogle(Purchase, Signature);
    }


    @Override
    public void onClick(View v) {
        // Ignores every click while a purchase is being verified.
        if (isLoading) return;
        int id = v.getId();
        if (id == R.id.btn_close) {
            showDialog();
        } else if (id == R.id.btn_recharge) {

            recordSVIPClick();

            buyDiscount();

        }
    }

    private void showDialog() {
        FinalDiscountDialogFragment dialogFragment = new FinalDiscountDialogFragment();
        dialogFragment.setDialogListenr(this);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: it opens the confirm dialog, and while loading it
        // does nothing.
        if (!isLoading) {
            showDialog();
        }
    }

    @Override
    public void onGetIt() {
        recordSVIPClick();

        buyDiscount();
    }

    @Override
    public void onGiveUp() {
        // Dialog choice to leave the offer.
        finish();

    }

    /***********************************
     * 商品购买验证结果
     ***********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        if (event != null) {
            // Only discount results are handled here; other PayWithGoogleEvent instances go
            // straight to abort without changing loading.
            if (event.getAddDiamondMsg().getIsDiscount()) {
                hideLoading();
                // Return code 0 is the success branch: mark the discount bought, add 60 coins,
                // broadcast ActionConst.COINS, toast, record the price and close.
                if (event.getRetCode() == 0) {
                    AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT = true;
                    DiamondHelper.increase(RECHARGE_COINS);
                    sendBroadcast(new Intent(ActionConst.COINS));
                    Toast.makeText(this, String.format(getString(R.string.get_coins), RECHARGE_COINS), Toast.LENGTH_SHORT).show();
                    GoogleInAppPayUtil.countGooglePaySuccess(this, RECHARGE_PRICE);
                    finish();
                } else
                    LogUtil.log(true, "验证购买折扣失败");

            }

            // abort is called on every non-null event, discount or not.
            event.abort();
        }
    }

    private void recordSVIPClick() {
        MobclickAgent.onEvent(this, "_click_google_pay");
    }

    private void showLoading() {
        isLoading = true;
        loadingUtil.start();
        // Hiding the button keeps it from being tapped while verification runs.
        binding.btnRecharge.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        isLoading = false;
        loadingUtil.stop();
        binding.btnRecharge.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, is handed to GoogleInAppPayUtil.
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}
