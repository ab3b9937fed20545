/*
 * Lists Google Play products in a two-column grid, labels the recharge button with the selected
 * product's USD price, and starts a purchase when the button is pressed. A purchase goes through
 * GoogleInAppPayUtil, and its signature and data are sent to the server by NetManager. The
 * server's answer comes back as a PayWithGoogleEvent on the EventBus, which credits diamonds and
 * refreshes the activity. Loading is shown around the server check by posting
 * RechargeLoadingEvent. The host must be a RechargeActivity, and the fragment stays registered on
 * the EventBus from initial until onDestroyView.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.recharge.adapter.GoogleInAppPayRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.recharge.event.RechargeLoadingEvent;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.torsanix.mainLib.databinding.RechargeFragmentLayoutBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoogleInAppPayFragment extends BaseFragment implements GoogleV,
        RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    private RechargeFragmentLayoutBinding layoutBinding;
    private GoogleInAppPayRecyclerViewAdapter adapter;
    private Context context;
    private RechargeActivity activity;
    /**
     * Format string for the button label, filled with the selected product's USD price.
     */
    private String payPrice;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding bindView) {
        layoutBinding = (RechargeFragmentLayoutBinding) bindView;
    }

    @Override
    protected void initial() {
        // Throws ClassCastException unless the host activity is a RechargeActivity.
        activity = (RechargeActivity) getActivity();
        adapter = new GoogleInAppPayRecyclerViewAdapter(context);
        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        layoutBinding.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        layoutBinding.rechargeRecyclerview.setAdapter(adapter);
        layoutBinding.btnRecharge.setOnClickListener(this);
        // Required for onPayWithGoogleEvent to receive server results; the matching unregister is
        // in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    @Override
    public void recharge(Account.GooglePlayConfig googlePlayConfig) {
        // getSelectedItem can return null when nothing is selected, in which case there is nothing
        // to buy.
        if (googlePlayConfig == null) {
            return;
        }
        LogUtil.log("qiuqiurecharge", googlePlayConfig.getProductId() + "");
        if (googlePlayConfig == null) {
            return;
        }
        LogUtil.log("googlePlayConfig", googlePlayConfig.getProductId());
        //google支付埋点
        String recharge = "_click_google_pay";
        // Records the click with the analytics library before the purchase starts.
        MobclickAgent.onEvent(context, recharge);

        LogUtil.log("qiuqiurecharge", googlePlayConfig.getProductId() + "");
        // Initializes the billing helper, then in its callback launches the buy flow from the
        // activity. A completed purchase sends its signature and the string form of its info to
        // requestAddCoins for server verification; the last callback does nothing.
        GoogleInAppPayUtil.initial(result -> GoogleInAppPayUtil.buy(activity, googlePlayConfig.getProductId(),
                (result1, info) -> requestAddCoins(info.getSignature(), info.toString()),
                (inventory, result12) -> {
                }), googlePlayConfig.getProductId());
    }

    @Override
    public void rechargeSuccess(String coins, float priceUSD) {
        // When called from onPayWithGoogleEvent, coins is the message's left-diamond value as
        // decimal text; it is parsed for both the toast and the DiamondHelper increase.
        Toast.makeText(activity, getString(R.string.get_coins, Integer.parseInt(coins)), Toast.LENGTH_SHORT).show();
        DiamondHelper.increase(Integer.parseInt(coins));
        activity.setCurrentCoins();
        // Notifies any receiver registered for the ActionConst.COINS action.
        activity.sendBroadcast(new Intent(ActionConst.COINS));

        //充值统计
        EventStatistics.onGoogleInAppPurchase(activity, priceUSD);
    }

    @Override
    public void rechargeFailed(short reason) {
        Toast.makeText(activity, "Recharge Failed " + reason, Toast.LENGTH_SHORT).show();
    }

    //请求添加金币
    @Override
    public void requestAddCoins(String signature, String signedData) {
        // Loading stays visible until onPayWithGoogleEvent stops it, because the server reply
        // arrives asynchronously.
        loading();
        LogUtil.log(true, "购买金币验证中。");
        NetManager.getInstance().payWithGoogle(signedData, signature);
    }

    /**
     * Delivered on the main thread, so toasts and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        stopLoading();
        // Only retCode 0 counts as success; any other code is just logged.
        if (event.getRetCode() == 0) {
            Account.AddDiamondMsg diamondMsg = event.getAddDiamondMsg();
            // A success that carries no diamond message credits nothing.
            if (diamondMsg == null)
                return;
            rechargeSuccess("" + diamondMsg.getLeftDiamond(), diamondMsg.getPriceUSD());

            // Runs only while the flag is false: it sets the flag and notifies the activity, so
            // later successes skip this block.
            if (!AccountConst.WEB_PAY_AVAILABLE) {
                AccountConst.WEB_PAY_AVAILABLE = true;
                ((RechargeActivity) getActivity()).GooglePlay_PaySucces();
            }
        } else {
            LogUtil.log(true, "验证购买金币失败");
        }
        event.abort();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initial, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    @Override
    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void getData() {
        Account.GooglePlayConfigList googlePlayConfigs = GlobalConfig.GetInstance().getGooglePlayConfigs();

        if (googlePlayConfigs == null)
            return;
        // The products are copied into a CopyOnWriteArrayList, whose for-each loop walks a
        // snapshot. Removing items inside the loop therefore does not throw
        // ConcurrentModificationException. Only products with productType 1 survive the filter.
        List<Account.GooglePlayConfig> list = new CopyOnWriteArrayList<>(googlePlayConfigs.getGooglePlayConfigList());
        LogUtil.log(true, "获取到的google购买项 size ：" + list.size());
        for (Account.GooglePlayConfig config : list) {
            if (config.getProductType() == 1)
                continue;
            list.remove(config);
        }
        // An empty filtered list leaves whatever data the adapter already holds.
        if (list.size() != 0) {
            adapter.refreshData(list);
        }

        // The label is set only when the adapter reports a selection after the refresh.
        Account.GooglePlayConfig selectedItem = adapter.getSelectedItem();
        if (selectedItem == null)
            return;
        layoutBinding.btnRecharge.setText(String.format(payPrice, selectedItem.getPriceUSD()));
    }

    @Override
    public void onDestroy() {
        // The billing helper is disposed after the base class teardown, so no purchase callbacks
        // remain tied to this fragment.
        super.onDestroy();
        // Destroy the helper.
        GoogleInAppPayUtil.dispose();
    }

    @Override
    public void onItemSelected(int position) {
        // Rebuilds the label from the adapter's current selection; the position argument is not
        // used.
        Account.GooglePlayConfig selectedItem = adapter.getSelectedItem();
        if (selectedItem == null)
            return;
        layoutBinding.btnRecharge.setText(String.format(payPrice, selectedItem.getPriceUSD()));
    }

    @Override
    public void onClick(View v) {
        // Buys whatever the adapter has selected; recharge returns early if that is null.
        recharge(adapter.getSelectedItem());
    }
}
