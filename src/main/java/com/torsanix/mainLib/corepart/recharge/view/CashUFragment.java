/*
 * Fragment listing the Account.CashuConfig items from the global config in a two-column grid and
 * paying for the selected one. initial wires the adapter, layout manager and button listener, then
 * getData fills the adapter and labels the button; selecting an item relabels it and clicking the
 * button calls pay. pay asks the payment server for a payment URL, brackets the request with
 * loading events on EventBus, and opens WebPayActivity with that URL and the item's coin counts.
 * The page's result comes back through onActivityResult, which calls setCurrentCoins on the host
 * activity when a recharge is reported.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.recharge.adapter.CashURecyclerViewAdapter;
import com.torsanix.mainLib.corepart.recharge.event.RechargeLoadingEvent;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalCallBackPojo;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.torsanix.mainLib.databinding.RechargeFragmentLayoutBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.selfdefine.other.RetrofitRequest;
import com.torsanix.mainLib.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CashUFragment extends BaseFragment implements RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    private RechargeFragmentLayoutBinding layoutBinding;
    private CashURecyclerViewAdapter adapter;
    /**
     * Saved in onAttach and used to build the adapter, the layout manager and the analytics event.
     */
    private Context context;
    /**
     * Host activity, cast in initial; a host that is not a RechargeActivity makes that cast throw
     * ClassCastException.
     */
    private RechargeActivity activity;
    /**
     * Format string from R.string.pay_price, filled with the selected item's USD price for the
     * button label.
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
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.layoutBinding = (RechargeFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // getData, onItemSelected and onClick read the adapter and payPrice set here, so this must
        // run before them.
        activity = (RechargeActivity) getActivity();
        adapter = new CashURecyclerViewAdapter(context);
        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        layoutBinding.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        layoutBinding.rechargeRecyclerview.setAdapter(adapter);
        layoutBinding.btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    /**
     * Request code tying the WebPayActivity launch in pay to its result in onActivityResult.
     */
    private static final int REQUEST_WEB_PAY = 1001;// 启动 web 页面以便支付 的 请求码

    public void getData() {
        List<Account.CashuConfig> configList = GlobalConfig.GetInstance().getCashuConfigs().getCashuConfigList();

        LogUtil.log(true, "获取到的paypal购买项 size ：" + configList.size());

        for (int i = 0; i < configList.size(); i++) {
            Account.CashuConfig config = configList.get(i);
            LogUtil.log("TestData", config.getExtraCount() + "" + config.getBaseCount());
        }
        // An empty list leaves the adapter's previous contents in place; the button label below is
        // still set from its selected item.
        if (configList.size() != 0) {
            adapter.refreshData(configList);
        }
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));

    }

    /**
     * Each call builds a new Retrofit client and enqueues the request asynchronously, so the logs
     * at the end run before any response arrives.
     */
    public void pay(Account.CashuConfig cashuConfig) {
        MobclickAgent.onEvent(context, "_click_paypal");

        loading();
        Gson gson = new Gson();
        float amount = cashuConfig.getPriceUSD();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.torsanix.mainLib.constant.DataConst.PAYBASEURL).build();

        RetrofitRequest request = retrofit.create(RetrofitRequest.class);

        // Serializes the user's account id, the item's product id and channel 84 into the JSON
        // params string sent beside the amount.
        String params = gson.toJson(new PaypalRequestParamPojo( AccountConst.USERACCOUTID, cashuConfig.getProductId(),
                84));
        request.goToCashuPay(amount, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Stopped before the isAdded check so the loading state ends on every response,
                // even one that is then dropped.
                stopLoading();
                // After the fragment has left its activity the response is dropped. Loading has
                // already been stopped.
                if (!isAdded())
                    return;

                try {
                    if (response.isSuccessful()) {
                        // Reading the body can throw IOException, handled below with the same
                        // toast as a server error.
                        String string = response.body().string();
                        PaypalCallBackPojo pojo = gson.fromJson(string, PaypalCallBackPojo.class);
                        String url = pojo.getData();

                        Intent i = new Intent(activity, WebPayActivity.class);
                        i.putExtra("url", url);
                        i.putExtra("price", cashuConfig.getPriceUSD());
                        i.putExtra("rechargeType", 5);
                        // Coin counts travel as strings, built by appending an empty string to the
                        // numeric counts.
                        i.putExtra("coins", cashuConfig.getBaseCount() + "");
                        i.putExtra("extra_coins", cashuConfig.getExtraCount() + "");

                        startActivityForResult(i, REQUEST_WEB_PAY);
                        LogUtil.log(true, "goToPaypalPay onResponse success string ：" + string);
                    } else {

                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ：" + response.toString());
                    }

                } catch (IOException e) {

                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ：" + e.toString());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network failures stop loading the same way and report a generic server error.
                stopLoading();

                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ：" + t.toString());
            }
        });

        LogUtil.log(true, "想要购买的价格：" + amount);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ：" + params);
    }

    /**
     * 开启充值 动画
     */
    public void loading() {
        // Whatever subscribes to RechargeLoadingEvent on the default bus shows the loading state;
        // the fragment keeps none itself.
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    /**
     * 关闭充值动画
     */
    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /*
    * 接收 WebPayActivity 返回的结果标志位
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the result of the launch made in pay, and only when that activity finished
        // with RESULT_OK.
        if (requestCode == REQUEST_WEB_PAY
                && resultCode == Activity.RESULT_OK) {

            boolean isRecharge = data.getBooleanExtra("isRecharge", false);
            if (isRecharge) {
                // The returned coin count is only logged; then setCurrentCoins is called on the
                // host activity.
                String coins = data.getStringExtra("coins");
                LogUtil.log(true, "返回回来的金币数 : " + coins);
                activity.setCurrentCoins();
            }
        }
    }


    @Override
    public void onItemSelected(int position) {
        // Called by the adapter after a selection; it relabels the button with the newly selected
        // item's price, and position is used only for logging.
        LogUtil.log("TestType22", position + "");
        LogUtil.log("TestType11", adapter.getSelectedItem() + ";;" + adapter.getSelectedItem().getPriceUSD());
        //选好商品项后 显示价格 于 recharge 按钮上
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    @Override
    public void onClick(View v) {
        // Pays for whichever item the adapter currently reports as selected.
        pay(adapter.getSelectedItem());
    }
}
