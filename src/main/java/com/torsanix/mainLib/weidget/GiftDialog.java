/*
 * Bottom sheet dialog that shows gifts in a four-column grid. Each gift is built from a server
 * gift config entry paired by index with eight local images and names. The caller sets giftList
 * and the price factor before showDialog. onCreate runs on the first show, builds the beans with
 * scaled prices and preselects the first one. Adapter clicks move the checked mark and selectBean.
 * The recharge and send buttons call the caller's listener, which reads getSelectBean.
 */
package com.torsanix.mainLib.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.GiftRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.bean.GiftBean;
import com.torsanix.mainLib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends Dialog implements MyRecyclerItemOnclickListenler {


    private TextView GiftcoinsTv;
    private List<Integer> imglist = new ArrayList<>();
    private List<String> giftNameList = new ArrayList<>();
    private Activity context;
    /**
     * Must be set before showDialog, which does nothing while it is null. Each index needs a
     * matching entry among the eight local images and names.
     */
    public List<Account.GiftConfig> giftList;

    public TextView getGiftcoinsTv() {
        return GiftcoinsTv;
    }

    private View view;

    public void setGiftList(List<Account.GiftConfig> giftList) {
        this.giftList = giftList;

    }

    public void setGiftfactor(int giftfactor) {
        Giftfactor = giftfactor;
    }

    /**
     * Percentage applied to config prices: price 200 with factor 50 shows 200 * 50 / 100 = 100.
     * Integer division drops any remainder. It must be set before the first show.
     */
    private int Giftfactor;

    private List<GiftBean> list = new ArrayList<>();

    private GiftRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private GiftBean selectBean;
    /**
     * Any message received dismisses the dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });

    public GiftBean getSelectBean() {
        return selectBean;
    }


    public GiftDialog(Activity context, View.OnClickListener dialogListener) {
        super(context, R.style.DefaultFullScreenDialogAnimation1);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        view = LayoutInflater.from(getContext()).inflate(R.layout.gift_layout, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        GiftcoinsTv = (TextView) view.findViewById(R.id.coins_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        adapter = new GiftRecyclerViewAdapter(list, context, this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.toRecharge_ingift).setOnClickListener(dialogListener);
        findViewById(R.id.sendGift).setOnClickListener(dialogListener);

    }

    private void getGiftConfig() {

        imglist.add(R.drawable.gift_01);
        imglist.add(R.drawable.gift_02);
        imglist.add(R.drawable.gift_03);
        imglist.add(R.drawable.gift_04);
        imglist.add(R.drawable.gift_05);
        imglist.add(R.drawable.gift_06);
        imglist.add(R.drawable.gift_07);
        imglist.add(R.drawable.gift_08);

        giftNameList.add(context.getString(R.string.gift_name_01));
        giftNameList.add(context.getString(R.string.gift_name_02));
        giftNameList.add(context.getString(R.string.gift_name_03));
        giftNameList.add(context.getString(R.string.gift_name_04));
        giftNameList.add(context.getString(R.string.gift_name_05));
        giftNameList.add(context.getString(R.string.gift_name_06));
        giftNameList.add(context.getString(R.string.gift_name_07));
        giftNameList.add(context.getString(R.string.gift_name_08));
        // onCreate runs only once per dialog, so later changes to giftList are not reflected in
        // the grid.
        for (int i = 0; i < giftList.size(); i++) {

            GiftBean bean = new GiftBean(imglist.get(i), giftList.get(i).getGiftPrice() * Giftfactor / 100, giftNameList.get(i),giftList.get(i).getGiftId());
            // The first gift is preselected, so selectBean is set before any click or send.
            if (i == 0) {
                bean.setCheked(true);
                selectBean = bean;

            }

            list.add(bean);
        }

        LogUtil.log("Giftbean", list.toString());
        adapter.notifyDataSetChanged();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGiftConfig();
    }

    public void showDialog() {
        // Without a list, the gift building in onCreate would have nothing to read, so the show is
        // skipped.
        if (giftList == null) {
          return;

        }
        show();
    }


    @Override
    public void myItemOnclick(int position) {
        LogUtil.log("lanlan", "myItemOnclick" + position);
        // Unchecks the previous gift before checking the clicked one, so only one gift is marked
        // at a time.
        selectBean.setCheked(false);
        selectBean = list.get(position);
        selectBean.setCheked(true);
        adapter.notifyDataSetChanged();
    }
}
