/*
 * Fragment listing the Account.CreditCardConfig items from the global config in a two-column grid
 * and paying for the selected one, following the CreditCardV contract. initial wires the adapter,
 * layout manager and button listener; getData fills the adapter and labels the button with the
 * selected price, and each selection relabels it. A button click calls pay, which requests a
 * payment URL from the payment server between loading events and opens CreditCardWebView with it
 * using request code 167. onActivityResult calls setCurrentCoins on the host activity only when
 * that page returns result code 167 with the recharge flag set.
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
import com.torsanix.mainLib.corepart.recharge.adapter.CreditCardAdapter;
import com.torsanix.mainLib.corepart.recharge.event.RechargeLoadingEvent;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalCallBackPojo;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.torsanix.mainLib.corepart.webview.CreditCardWebView;
import com.torsanix.mainLib.databinding.RechargeFragmentLayoutBinding;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.selfdefine.other.RetrofitRequest;
import com.torsanix.mainLib.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreditCardFragment extends BaseFragment implements CreditCardV, RechargeProductViewModel.OnItemSelectedListener, View.OnClickListener {

    private RechargeFragmentLayoutBinding layoutBinding;
    private CreditCardAdapter adapter;
    /**
     * Set in onAttach and passed to the adapter, while the layout manager uses getContext().
     */
    private Context context;
    /**
     * Cast in initial; throws ClassCastException unless hosted by RechargeActivity.
     */
    private RechargeActivity activity;
    /**
     * Format string from R.string.pay_price; see getData and onItemSelected.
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
        // run first.
        activity = (RechargeActivity) getActivity();
        adapter = new CreditCardAdapter(context);
        payPrice = getString(R.string.pay_price);
        adapter.setItemSelectedListener(this);
        layoutBinding.rechargeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        layoutBinding.rechargeRecyclerview.setAdapter(adapter);
        layoutBinding.btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    @Override
    public void getData() {
        List<Account.CreditCardConfig> configList = GlobalConfig.GetInstance().getCreditCardConfigs().getCreditCardConfigList();
        LogUtil.log(true, "获取到的credit card pay购买项 size ：" + configList.size());
        // With no configs the adapter keeps what it had; the label is still built from its
        // selected item.
        if (configList.size() != 0) {
            adapter.refreshData(configList);
        }
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));


    }

    @Override
    public void pay(Account.CreditCardConfig config) {

        loading();

        Gson gson = new Gson();
        float amount = config.getPriceUSD();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.torsanix.mainLib.constant.DataConst.PAYBASEURL).build();

        RetrofitRequest request = retrofit.create(RetrofitRequest.class);

        // The JSON params hold the account id, the item's product id and channel 84; the price
        // goes as a separate argument.
        String params = gson.toJson(new PaypalRequestParamPojo( AccountConst.USERACCOUTID, config.getProductId(), 84));
        LogUtil.log("parmars", amount + "::" + params);
        request.goToCreditCardPay(amount, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Loading stops first so every reply ends it, including replies dropped by the
                // isAdded check.
                stopLoading();
                // After the fragment has left its activity the response is dropped. Loading has
                // already been stopped.
                if (!isAdded())
                    return;

                try {
                    if (response.isSuccessful()) {
                        // string() may throw IOException, which falls into the catch with the
                        // generic server error toast.
                        String string = response.body().string();
                        LogUtil.log(true, "credit card jason : " + string);
                        PaypalCallBackPojo pojo = gson.fromJson(string, PaypalCallBackPojo.class);
                        String url = pojo.getData();

                        Intent i = new Intent(activity, CreditCardWebView.class);
                        // Extras use the keys paypalUrl and extraCoins and carry no rechargeType,
                        // unlike the WebPayActivity launch in CashUFragment.
                        i.putExtra("paypalUrl", url);
                        i.putExtra("price", config.getPriceUSD());
                        i.putExtra("coins", config.getBaseCount() + "");
                        i.putExtra("extraCoins", config.getExtraCount() + "");

                        // 167 serves as the request code; onActivityResult also expects it back as
                        // the result code.
                        startActivityForResult(i, 167);
                        LogUtil.log(true, "goTo credit card Pay onResponse success string ：" + string);
                    } else {

                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goTo credit card Pay onResponse failed string ：" + response.toString());
                    }

                } catch (IOException e) {

                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, " goTo credit card  IOException ：" + e.toString());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network failures also stop loading and report a generic server error.
                stopLoading();

                Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goTo credit card onFailure ：" + t.toString());
            }
        });

        LogUtil.log(true, "想要购买的价格：" + amount);
        LogUtil.log(true, "credit card pay 请求的 json 参数 ：" + params);
    }

    /**
     * 开启充值 动画
     */
    public void loading() {
        // Posts to the default EventBus; the fragment itself keeps no loading flag.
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
     * 接收 CreditCardWebView 返回的结果标志位
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must be 167; a RESULT_OK from the web view
        // does not match here.
        if (requestCode == 167
                && resultCode == 167) {

            boolean isRecharge = data.getBooleanExtra("isRecharge", false);
            if (isRecharge) {
                // The coin count is only logged; then setCurrentCoins is called on the host
                // activity.
                String coins = data.getStringExtra("coins");
                LogUtil.log(true, "返回回来的金币数 : " + coins);
                activity.setCurrentCoins();
            }
        }

    }


    @Override
    public void onClick(View v) {
        // Pays for the item the adapter currently reports as selected.
        pay(adapter.getSelectedItem());
    }

    @Override
    public void onItemSelected(int position) {
        // position is unused; the label comes from the adapter's current selection.
        layoutBinding.btnRecharge.setText(String.format(payPrice, adapter.getSelectedItem().getPriceUSD()));
    }
}
