/*
 * Shows a full-screen dialog for one anchor, built from a true-love rank reply: the anchor avatar
 * as cover, the ranked entries in a list, the viewer's own rank label and a follow button. Tapping
 * follow logs a statistics event, shows a loading dialog and sends a follow request. The
 * EVENT_DOEFOLLOW reply, heard while registered from onCreate until onStop, closes the loading
 * dialog and hides the button on success. After a follow reply it may also show a one-time scoring
 * prompt.
 */
package com.torsanix.mainLib.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.AnchorTrueLoveRecyclerViewAdapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.dialog.LoadingDialog;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.torsanix.mainLib.eventbus.EventConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnchorInitDialog extends Dialog {
    private View view;
    private Activity context;
    private Display display;
    public LoadingDialog loadingDialog;
    /**
     * Own list handed to the adapter, filled once from the reply in the constructor.
     */
    private List<Account.IntimateTrueLoveRankInfo> list=new ArrayList<>();

    private RecyclerView recyclerView;
    private AnchorTrueLoveRecyclerViewAdapter adapter;
    private ImageView followImg;
    private Account.IntimateTrueLoveRankListRsp rsp;
    public AnchorInitDialog(@NonNull Activity context, Account.IntimateTrueLoveRankListRsp rsp) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Service.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_anchorinit, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);

        this.rsp=rsp;

        // The label stays "NO.—" when the reply has no entries; otherwise myRank 0 gives "NO.30+"
        // and any other rank n gives "NO." plus n, so 7 gives "NO.7".
        String s = "NO.—";
        if (rsp.getIntimateTrueLoveRankInfoList().size()>0) {
            list.addAll(rsp.getIntimateTrueLoveRankInfoList());
            if (rsp.getMyRank()==0) s="NO.30+";
            else s="NO."+rsp.getMyRank();
        }

        final ImageView iv = (ImageView) findViewById(R.id.cover_iv);
        GlideApp.with(context).load(rsp.getAnchorAvatar()).apply(MyUtils.gildeOptionsFullSC()).into(iv);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //初始adapter
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AnchorTrueLoveRecyclerViewAdapter(list, context);
        recyclerView.setAdapter(adapter);

        followImg=(ImageView) findViewById(R.id.followImg);
        // When the viewer already follows the anchor, the button is hidden from the start.
        if (rsp.getIsFollowed()){
            followImg.setVisibility(View.GONE);
        }
        followImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatistics.onEvent("followanchor_in_intimata_dialog");
                AnchorInitDialog.this.showLoadingDialog();
                // Uses the anchor id from the reply given to the constructor.
                NetManager.getInstance().follow(rsp.getAnchorId());
            }
        });
        TextView tv = (TextView) findViewById(R.id.ranking_num_tv);
        tv.setText(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show, so replies are heard only once the dialog has
        // been shown.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // The loading dialog is destroyed, not just hidden, when this dialog stops.
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Any follow reply posted while registered is handled here, whichever screen sent the
        // request.
        if (event.what == EventConstant.EVENT_DOEFOLLOW) { //关注
            AnchorInitDialog.this.dissmisLoadingDialog();
            NetBaseBean netBeanData = (NetBaseBean) event.object;
            if (netBeanData.getCode() == 0) {
                followImg.setVisibility(View.GONE);
            }
            // The scoring prompt shows only if neither ISSCORING nor ISSCORINGFOLLOW is set,
            // whether or not the follow succeeded; saving ISSCORINGFOLLOW as true keeps it from
            // showing again.
            if(!MyUtils.GetIsOn(MyUtils.ISSCORING)&&!MyUtils.GetIsOn(MyUtils.ISSCORINGFOLLOW)){
                ScoringDialog  popWindow=new ScoringDialog(context,2);
                popWindow.showDialog();
                MyUtils.saveIsOn(MyUtils.ISSCORINGFOLLOW,true);
            }
        }
    }
    /**
     * Creates the loading dialog on first use and reuses it afterwards.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    public void dissmisLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
