/*
 * A full-screen rating dialog showing five star entries in a five-column grid. A tap either clears
 * an entry that was already selected, or selects that entry and every one before it. The grid is
 * then redrawn, and 500 ms later the tapped position is posted to a Handler. Position 4, the fifth
 * star, logs a good-rating statistics event for the type given at construction, saves the
 * ISSCORING flag and calls MyUtils.skipToGooglePlay. Any other position logs a bad-rating event.
 * Both paths then dismiss the dialog, and a type other than 1 to 3 logs no event.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.CallbyAnchorRechageRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.ScoingBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoringDialog extends Dialog implements View.OnClickListener, MyRecyclerItemOnclickListenler {
    private Activity context;
    private View view;
    private int type; // 1 call ; 2 follow ; 3 sendIM
    private Activity activity;

    public ScoringDialog(Activity context, int type) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        this.activity = context;
        this.type = type;
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_callbyanchor_recharge, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        // Five columns match the five entries getPrice adds, so all the stars sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        adapter = new CallbyAnchorRechageRecyclerViewAdapter(list, context, this);
        recyclerView.setAdapter(adapter);

        // The adapter already holds this same list object, so filling the list and then notifying
        // the adapter is enough for the five entries to appear.
        getPrice();
        adapter.notifyDataSetChanged();

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private RecyclerView recyclerView;
    private CallbyAnchorRechageRecyclerViewAdapter adapter;
    private List<ScoingBean> list = new ArrayList<>();

    private void getPrice() {
        list.add(new ScoingBean(false));
        list.add(new ScoingBean(false));
        list.add(new ScoingBean(false));
        list.add(new ScoingBean(false));
        list.add(new ScoingBean(false));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void showDialog() {
        // The show is skipped when the owning activity is already destroyed, because a dialog
        // cannot be attached to a destroyed activity's window.
        if (activity.isDestroyed()) return;
        show();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    private boolean isStarting;

    @Override
    public void myItemOnclick(int position) {
        // isStarting is set on the first tap and is not cleared in this class, so every later tap
        // is ignored.
        if (isStarting) return;
        isStarting = true;
        // Example: tapping position 2 with nothing selected marks entries 0, 1 and 2; tapping an
        // entry that is already selected clears only that entry.
        if (list.get(position).isSelect()) {
            list.get(position).setSelect(false);
        } else {
            for (int i = 0; i <= position; i++) {
                list.get(i).setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
        // The message's what field carries the tapped position, and the half-second delay lets the
        // redrawn stars show before the dialog reacts.
        handler.sendEmptyMessageDelayed(position, 500);
    }


    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only position 4 counts as a good rating, whether that tap selected the star or
            // cleared it.
            if (msg.what == 4) {//选中第五颗星

                if (type == 1) {
                    EventStatistics.onEvent("scoring_good_endcall");
                } else if (type == 2) {
                    EventStatistics.onEvent("scoring_good_endfollow");
                } else if (type == 3) {
                    EventStatistics.onEvent("scoring_good_endsendmessage");
                }
                // The ISSCORING flag is saved only on the good-rating path.
                MyUtils.saveIsOn(MyUtils.ISSCORING, true);
                MyUtils.skipToGooglePlay(InitialApplication.context);

                dismiss();

            } else {
                if (type == 1) {
                    EventStatistics.onEvent("scoring_bad_endcall");
                } else if (type == 2) {
                    EventStatistics.onEvent("scoring_bad_endfollow");
                } else if (type == 3) {
                    EventStatistics.onEvent("scoring_bad_endsendmessage");
                }
                dismiss();
            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
