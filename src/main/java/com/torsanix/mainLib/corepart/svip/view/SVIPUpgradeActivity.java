/*
 * Screen that sells the SVIP subscription through Google Play and records the upgrade once the
 * server confirms it. initial looks up the product and binds the reward coins and the price, and
 * the upgrade button logs a click and starts the purchase through GoogleInAppPayUtil. The purchase
 * callback sends the receipt and signature to the server while a loading view shows, and the
 * server reply comes back as PayWithGoogleEvent. On success the SVIP flags in AccountConst are set
 * and RESULT_OK is returned; on failure a toast shows and the screen stays open.
 */
package com.torsanix.mainLib.corepart.svip.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.databinding.ActivitySvipupgradeBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SVIPUpgradeActivity extends IBaseActivity implements View.OnClickListener {
    private ActivitySvipupgradeBinding binding;
    /**
     * Null when no config has product type 3; then no price is bound and the upgrade button does
     * nothing.
     */
    private Account.GooglePlayConfig product;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_svipupgrade;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivitySvipupgradeBinding) binding;
    }

    @Override
    protected void initial() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        product = getProductInfo();
        // The reward coins are bound whether or not a product is found.
        binding.setFreeCoins(GlobalConfig.GetInstance().getSVipDiamondReward());
        if (product != null) {
            binding.setPrice(product.getPriceUSD());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the pay helper that buySVIP sets up.
        GoogleInAppPayUtil.dispose();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.upgrade_btn) {
            // 点击按钮。
            recordSVIPClick();
            // 购买svip。
            buySVIP();
        }
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }


    // google支付返回。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        // Closes the loading view that notifyUpgrade shows, for both outcomes.
        dismiss();
        if (event.getRetCode() == 0) {
            updateSVIPInfo();
            // 记录google支付成功。
            recordGooglePaySuccess();
            AccountConst.ISSVIP = true;
            // RESULT_OK tells the calling screen that the upgrade went through.
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.buy_svip_failed, Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "验证购买SVIP失败");
        }
        event.abort();
    }

    /**
     * 更新svip信息。
     */
    private void updateSVIPInfo() {
        Toast.makeText(this, R.string.but_svip_success, Toast.LENGTH_SHORT).show();
        // 修改svip信息，再返回。
        AccountConst.ISSVIP = true;
        AccountConst.RECHARGE_AMOUNT = 123;
    }

    /**
     * 获取SVIP Product信息。
     */
    private Account.GooglePlayConfig getProductInfo() {
        Account.GooglePlayConfig product = null;
        // With no config list the result is null; otherwise the first config of type 3 is used and
        // later ones are ignored.
        Account.GooglePlayConfigList list = GlobalConfig.GetInstance().getGooglePlayConfigs();
        if (list != null) {
            List<Account.GooglePlayConfig> playConfigs = list.getGooglePlayConfigList();
            // 寻找SVIP Product。
            for (Account.GooglePlayConfig playConfig : playConfigs) {
                if (playConfig.getProductType() == 3) {
                    product = playConfig;
                    break;
                }
            }
        }
        return product;
    }

    /**
     * 购买SVIP，调起google购买流程。
     */
    private void buySVIP() {
        if (product != null) {
            LogUtil.log("svipProduct????", product.getProductId());
            // Two steps: initial sets up the pay helper for the product id, its callback starts
            // the subscription purchase, and the purchase callback sends the purchase string and
            // signature to the server.
            GoogleInAppPayUtil.initial(result -> GoogleInAppPayUtil.buySub(this, product.getProductId(), (result12, purchase) -> {
                notifyUpgrade(purchase.toString(), purchase.getSignature());
            }), product.getProductId());
        }
    }

    /**
     * 通知服务器User已经升级。
     */
    private void notifyUpgrade(String receiptString, String signature) {
        // The loading view stays up until onPayWithGoogleEvent dismisses it.
        loading();
        NetManager.getInstance().payWithGoogle(receiptString, signature);
    }

    /**
     * 记录SVIP点击。
     */
    private void recordSVIPClick() {

        MobclickAgent.onEvent(this, "_click_google_pay");
    }

    /**
     * 记录使用Google支付成功。
     */
    private void recordGooglePaySuccess() {
        if (product == null) {
            return;
        }

        // Logs the product's USD price as the purchase value; skipped when no product was found.
        EventStatistics.onGoogleInAppPurchase(this, product.getPriceUSD());

    }

    /**
     * 记录使用Google支付失败。
     */
    private void recordGooglePayFailed() {
        dismiss();

        MobclickAgent.onEvent(this, "_google_pay_failed");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the pay helper.
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}
