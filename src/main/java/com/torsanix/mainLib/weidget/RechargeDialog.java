/*
 * Shows a bottom-anchored recharge dialog that lists coin packages for one payment channel at a
 * time (PayPal, Google Play or credit card) in a three-column grid. The constructor reads package
 * configs from GlobalConfig through getPrice, then initAdapter fills the shared list for the
 * current channel and refreshes the adapter. Tapping a channel button switches payType, repaints
 * the buttons and rebuilds the list, while tapping a package hands the matching config to the
 * hosting VideoChatActivity. Grid position and the channel's config list share one order, which
 * myItemOnclick relies on.
 */
package com.torsanix.mainLib.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.adpter.RechageRecyclerViewAdapter;
import com.torsanix.mainLib.bean.RechargeBean;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.ui_taq.VideoChatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RechargeDialog extends Dialog implements View.OnClickListener, MyRecyclerItemOnclickListenler {
    private Activity context;
    private VideoChatActivity activity;
    private View view;
    private RechageRecyclerViewAdapter adapter;
    private List<RechargeBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * -1 means no channel; the constructor sets PayPal before the first initAdapter, and the three
     * fields below are the only values it is compared with.
     */
    private int payType = -1;
    private int PaypalPay = 1;
    private int creditPay = 2;
    private int GooglePay = 3;
    private TextView recharge_paypal;
    private TextView recharge_google;
    private TextView recharge_credit;
    private TextView GiftcoinsTv;
    private List<Account.GooglePlayConfig> googlePlayConfigList;
    private List<Account.PaypalConfig> paypalConfigList;
    private List<Account.CreditCardConfig> creditCardConfigList;
    private ImageView icon_zhekou;

    /**
     * context must be a VideoChatActivity, since it is cast here and later used for the payment
     * calls; any other Activity makes the cast throw ClassCastException.
     */
    public RechargeDialog(Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation1);
        this.context = context;
        activity = (VideoChatActivity) context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recharge, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(view);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        icon_zhekou = (ImageView) view.findViewById(R.id.icon_zhekou);
        GiftcoinsTv = (TextView) view.findViewById(R.id.coins_tv);
        recharge_paypal = (TextView) view.findViewById(R.id.recharge_paypal);
        // PayPal is the starting channel; the button backgrounds are not repainted here, so the
        // initial look comes from the layout.
        payType = PaypalPay;
        recharge_google = (TextView) view.findViewById(R.id.recharge_google);
        recharge_credit = (TextView) view.findViewById(R.id.recharge_credit);
        recharge_credit.setOnClickListener(this);
        recharge_google.setOnClickListener(this);
        recharge_paypal.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is given list, which initAdapter clears and refills in place instead of
        // replacing, then notifies.
        adapter = new RechageRecyclerViewAdapter(list, context, this);
        recyclerView.setAdapter(adapter);
        getPrice();
        initAdapter();
    }

    /**
     * The PayPal and credit card lists are read only when a Google Play config container exists;
     * any list left null yields an empty grid for that channel in initAdapter.
     */
    private void getPrice() {
        Account.GooglePlayConfigList googlePlayConfigs = GlobalConfig.GetInstance().getGooglePlayConfigs();
        if (googlePlayConfigs != null) {
            // A copy-on-write copy is made so entries can be removed inside the for-each loop: its
            // iterator walks a snapshot, so removal does not throw
            // ConcurrentModificationException. After the loop only products of type 1 remain.
            googlePlayConfigList = new CopyOnWriteArrayList<>(googlePlayConfigs.getGooglePlayConfigList());
            if (googlePlayConfigList != null && googlePlayConfigList.size() > 0) {
                for (Account.GooglePlayConfig conf :
                        googlePlayConfigList) {
                    if (conf.getProductType() != 1) {
                        googlePlayConfigList.remove(conf);
                    }
                }
            }
            Account.PaypalConfigList paypalConfigs = GlobalConfig.GetInstance().getPaypalConfigs();
            if (paypalConfigs != null) {
                paypalConfigList = paypalConfigs.getPaypalConfigList();
            }
            Account.CreditCardConfigList creditCardConfigs = GlobalConfig.GetInstance().getCreditCardConfigs();
            if (creditCardConfigs != null) {
                creditCardConfigList = creditCardConfigs.getCreditCardConfigList();
            }
        }
    }

    /**
     * Rebuilds list for payType: each config becomes a RechargeBean of total coins (base plus
     * extra), USD price and extra coins; e.g. base 100 and extra 20 give 120 total and 20 extra.
     * Any entry with extra above zero sets hasSale and shows the discount icon; otherwise the icon
     * is hidden, including when the list is empty.
     */
    private void initAdapter() {
        list.clear();
        boolean hasSale = false;
        if (payType == PaypalPay) {
            // The null check in the loop condition makes a missing list produce zero rows instead
            // of an exception.
            for (int i = 0; paypalConfigList != null && i < paypalConfigList.size(); i++) {
                RechargeBean rechargeBean = new RechargeBean(paypalConfigList.get(i).getBaseCount() + paypalConfigList.get(i).getExtraCount(),
                        paypalConfigList.get(i).getPriceUSD(), paypalConfigList.get(i).getExtraCount());
                list.add(rechargeBean);
                if (!hasSale && paypalConfigList.get(i).getExtraCount() > 0) {
                    hasSale = true;
                }
            }
        } else if (payType == GooglePay) {
            for (int i = 0; googlePlayConfigList != null && i < googlePlayConfigList.size(); i++) {
                RechargeBean rechargeBean = new RechargeBean(googlePlayConfigList.get(i).getBaseCount() + googlePlayConfigList.get(i).getExtraCount(),
                        googlePlayConfigList.get(i).getPriceUSD(), googlePlayConfigList.get(i).getExtraCount());
                list.add(rechargeBean);
                if (!hasSale && googlePlayConfigList.get(i).getExtraCount() > 0) {
                    hasSale = true;
                }
            }
        } else if (payType == creditPay) {
            for (int i = 0; creditCardConfigList != null && i < creditCardConfigList.size(); i++) {
                RechargeBean rechargeBean = new RechargeBean(creditCardConfigList.get(i).getBaseCount() + creditCardConfigList.get(i).getExtraCount(),
                        creditCardConfigList.get(i).getPriceUSD(), creditCardConfigList.get(i).getExtraCount());
                list.add(rechargeBean);
                if (!hasSale && creditCardConfigList.get(i).getExtraCount() > 0) {
                    hasSale = true;
                }
            }
        }

        adapter.notifyDataSetChanged();

        if (hasSale) {
            icon_zhekou.setVisibility(View.VISIBLE);
        } else {
            icon_zhekou.setVisibility(View.GONE);
        }
    }

    public TextView getGiftcoinsTv() {
        return GiftcoinsTv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // Tapping the already active channel returns early, so nothing is repainted or rebuilt;
        // otherwise the order is set payType, repaint, rebuild.
        if (v.getId() == R.id.recharge_paypal) {
            if (payType == PaypalPay) {
                return;
            }
            payType = PaypalPay;
            intBtnBg(payType);
            initAdapter();
        } else if (v.getId() == R.id.recharge_google) {
            if (payType == GooglePay) {
                return;
            }
            payType = GooglePay;
            intBtnBg(payType);
            initAdapter();
        } else if (v.getId() == R.id.recharge_credit) {
            if (payType == creditPay) {
                return;
            }
            payType = creditPay;
            intBtnBg(payType);
            initAdapter();
        }
    }

    /**
     * Each branch sets all three buttons from one matching drawable set, so the chosen channel's
     * look replaces the previous one in a single step.
     */
    private void intBtnBg(int type) {
        if (payType == PaypalPay) {
            recharge_paypal.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose1_1));
            recharge_credit.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose1_2));
            recharge_google.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose1_3));
        } else if (payType == creditPay) {
            recharge_paypal.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose2_1));
            recharge_credit.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose2_2));
            recharge_google.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose2_3));
        } else if (type == GooglePay) {
            recharge_paypal.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose3_1));
            recharge_credit.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose3_2));
            recharge_google.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_chose3_3));
        }
    }

    /**
     * Dismisses the dialog on any message it receives; returning false leaves the message not
     * marked as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            RechargeDialog.this.dismiss();
            return false;
        }
    });

    /**
     * position indexes the active channel's config list directly, which matches because
     * initAdapter added one row per config in the same order; e.g. the third cell with Google Play
     * selected passes googlePlayConfigList.get(2).
     */
    @Override
    public void myItemOnclick(int position) {
        if (payType == PaypalPay) {
            activity.paypal(paypalConfigList.get(position));
        } else if (payType == GooglePay) {
            activity.recharge(googlePlayConfigList.get(position));
        } else if (payType == creditPay) {
            activity.creditpay(creditCardConfigList.get(position));
        }
    }
}
