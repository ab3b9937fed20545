/*
 * Lists PayPal products in a two-column grid, labels the recharge button with the selected USD
 * price, and on click asks the pay server for a checkout link. The request is made with Retrofit
 * against DataConst.PAYBASEURL. It passes the price plus a Gson-encoded JSON of the account id,
 * the product id and a fixed number. The data field of the JSON reply is opened in PaypalWebView
 * through startActivityForResult with code 167. When that activity returns result code 167 with
 * isRecharge set, the host RechargeActivity refreshes its coin count. Loading is signalled by
 * posting RechargeLoadingEvent on the EventBus.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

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
import com.torsanix.mainLib.corepart.recharge.adapter.PaypalRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.recharge.event.RechargeLoadingEvent;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalCallBackPojo;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.torsanix.mainLib.corepart.webview.PaypalWebView;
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

public class PaypalFragment extends BaseFragment implements PaypalV,
        RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    private RechargeFragmentLayoutBinding layoutBinding;
    private PaypalRecyclerViewAdapter adapter;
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
        adapter = new PaypalRecyclerViewAdapter(context);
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

    public void getData() {

        // Read from GlobalConfig on every call; an empty list keeps the adapter's previous items.
        List<Account.PaypalConfig> list = GlobalConfig.GetInstance().getPaypalConfigs().getPaypalConfigList();
        LogUtil.log(true, "获取到的paypal购买项 size ：" + list.size());
        if (list.size() != 0) {
            adapter.refreshData(list);
        }
        // Uses whatever item the adapter reports as selected after the refresh.
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    public void pay(final Account.PaypalConfig paypalConfig) {

        //paypal支付埋点
        String recharge_paypal = "_click_paypal";
        // Records the click with the analytics library before the request is built.
        MobclickAgent.onEvent(context, recharge_paypal);

        // Loading starts before the network call, and both callbacks below stop it.
        loading();
        final Gson gson = new Gson();
        final float price = paypalConfig.getPriceUSD();
        // A new Retrofit instance is built for each payment with no converter, so the reply
        // arrives as a raw ResponseBody and is parsed by hand with Gson.
        final Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(com.torsanix.mainLib.constant.DataConst.PAYBASEURL)
                        .build();
        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        String json = gson.toJson(new PaypalRequestParamPojo(AccountConst.USERACCOUTID, paypalConfig.getProductId(), 84));
        Call<ResponseBody> gppc = request.goToPaypalPay(price, json);
        // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on
        // the main thread, so toasts and activity starts can run here directly.
        gppc.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                stopLoading();
                // After the fragment has left its activity the response is dropped. Loading has
                // already been stopped.
                if (!isAdded())
                    return;
                try {
                    //2xx success
                    if (response.isSuccessful()) {
                        // string() reads the whole body at once and may throw the IOException that
                        // is caught below.
                        String b = response.body().string();
                        PaypalCallBackPojo back = gson.fromJson(b, PaypalCallBackPojo.class);
                        // The reply's data field holds the URL that the web view opens.
                        String url = back.getData();
                        Intent intent = new Intent(activity, PaypalWebView.class);
                        intent.putExtra("paypalUrl", url);
                        // Price, base coins and extra coins travel as extras; the two counts are
                        // sent as strings.
                        intent.putExtra("price", paypalConfig.getPriceUSD());
                        intent.putExtra("coins", paypalConfig.getBaseCount() + "");
                        intent.putExtra("extraCoins", paypalConfig.getExtraCount() + "");
                        // Request code 167 is matched in onActivityResult.
                        startActivityForResult(intent, 167);
                        LogUtil.log(true, "goToPaypalPay onResponse success string ：" + b);
                    }
                    // not 2xx
                    else {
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
                // Called when no HTTP response was obtained; loading is stopped and a generic
                // error is shown.
                stopLoading();
                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ：" + t.toString());
            }
        });
        // These logs run right after enqueue, before any response has arrived.
        LogUtil.log(true, "想要购买的价格：" + price);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ：" + json);
    }

    public void loading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(true));
    }

    public void stopLoading() {
        EventBus.getDefault().post(new RechargeLoadingEvent(false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 167; any other result, including a cancelled web view, is ignored.
        if (requestCode == 167 && resultCode == 167) {
            // isRecharge defaults to false when the extra is missing. The returned coins extra is
            // only logged, and the activity refreshes its own count.
            if (data.getBooleanExtra("isRecharge", false)) {
                LogUtil.log(true, "返回回来的金币数 : " + data.getStringExtra("coins"));
                activity.setCurrentCoins();
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Rebuilds the label from the adapter's current selection; the position argument is not
        // used.
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }

    @Override
    public void onClick(View v) {
        // Starts a payment for whatever item the adapter currently has selected.
        pay(adapter.getSelectedItem());
    }
}
