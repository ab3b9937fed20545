/*
 * Lists spending records as cards showing the paid user's avatar, name, time and coin totals, with
 * a call-cost breakdown that can fold open and shut. Each ExpensesRecordBean carries its own
 * expanded flag. Binding reads that flag to set the arrow icon, the breakdown visibility and, when
 * collapsed, the card height. The arrow's click handler animates the height through the holder's
 * sacleY and then flips the flag. Message records hide the arrow, so only call records offer the
 * toggle.
 */
package com.torsanix.mainLib.adpter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.ExpensesRecordBean;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.RoundRelativeLayout;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.util.List;

public class MyExpensesRecordRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExpensesRecordBean> list;
    private Context context;
    /**
     * Stored but never called in this adapter.
     */
    private MyRecyclerItemTwoOnclickListenler onclickListenler;

    public MyExpensesRecordRecyclerViewAdapter(List<ExpensesRecordBean> list, Context context,
                                               MyRecyclerItemTwoOnclickListenler onclickListenler) {
        this.list = list;
        this.context = context;
        this.onclickListenler = onclickListenler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expenses_record, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final ExpensesRecordBean bean = list.get(position);
        GlideApp.with(context).load(bean.getAvatarUrl()).apply(MyUtils.gildeOptions()).into(viewHolder.avatarIv);
        viewHolder.addCoins.setText(bean.getTotalCoins());
        viewHolder.Giftcoins.setText(bean.getGiftCoins());
        viewHolder.callcoins.setText(bean.getCallCoins());
        viewHolder.name.setText(bean.getCalledName());
        viewHolder.time.setText(bean.getCallTime());
        viewHolder.callCostTime.setText(bean.getCallTimeLong());

        // The flag lives in the bean, not the holder, so a recycled holder shows the right state
        // for whatever record it is bound to. Only the collapsed branch forces a height; the
        // expanded branch keeps whatever height the layout params already hold.
        if (bean.getExpand()) {
            viewHolder.ExpandorContractImg.setImageResource(R.drawable.icon_pullup);
            viewHolder.expensesRly.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
            viewHolder.expensesRly.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
            // MinHihgt is in dp; at a density of 2.0, for example, the 106 dp collapsed height
            // becomes 212 px.
            layoutParams.height = DisplayUtil.dip2px(context, viewHolder.MinHihgt);
            viewHolder.layout.setLayoutParams(layoutParams);
        }

        viewHolder.ExpandorContractImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current flag is passed before it is flipped: true means the card is open and
                // now shrinks, false means it is closed and now grows.
                viewHolder.sacleY(bean.getExpand());
                bean.setExpand(!bean.getExpand());
            }
        });
        // costType 1 is a call record, others are messages
        if (bean.getCostType() == 1) {
            viewHolder.layout.setBackgroungColor(ContextCompat.getColor(context, R.color.Purple));
            viewHolder.title.setText(context.getString(R.string.Call));
            viewHolder.ExpandorContractImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layout.setBackgroungColor(ContextCompat.getColor(context, R.color.Yellow));
            viewHolder.title.setText(context.getString(R.string.message));
            viewHolder.ExpandorContractImg.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a pooled holder is only reused for the same
        // position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarIv;   //头像
        TextView name;        //昵称
        TextView Giftcoins;
        TextView callcoins;
        TextView time;
        TextView addCoins;
        TextView callCostTime;        //通话时长
        ImageView ExpandorContractImg;
        ViewGroup expensesRly;

        RoundRelativeLayout layout;
        TextView title;
        /**
         * sacleY never reads this field; inside that method the name refers to its own parameter.
         */
        private boolean isExpand = false;
        /**
         * Animation length in milliseconds.
         */
        private int OPEN_SOFT_DURATION = 150;
        /**
         * Expanded and collapsed card heights in dp. sacleY converts both to pixels each time it
         * needs them, and binding uses the same 106 dp for collapsed cards.
         */
        private int MaxHihgt = 226;
        private int MinHihgt = 106;

        ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.username);
            Giftcoins = view.findViewById(R.id.Giftcoins);
            addCoins = view.findViewById(R.id.addCoins);
            avatarIv = view.findViewById(R.id.avatar_iv);
            callcoins = view.findViewById(R.id.callcoins);
            time = view.findViewById(R.id.time);
            callCostTime = view.findViewById(R.id.callCostTime);
            expensesRly = view.findViewById(R.id.expensesRly);
            layout = view.findViewById(R.id.layout);
            ExpandorContractImg = view.findViewById(R.id.ExpandorContractImg);
            layout = view.findViewById(R.id.layout);
            title = view.findViewById(R.id.title);
        }

        /**
         * Animates the card height between the two converted sizes over 150 ms on a linear curve,
         * writing each step's pixel value straight into the layout params. With true it runs from
         * the expanded to the collapsed height; with false it runs the other way.
         */
        public void sacleY(final boolean isExpand) {
            ValueAnimator animator;
            if (isExpand) {
                animator = ValueAnimator.ofInt(DisplayUtils.dip2px(context, MaxHihgt),
                        DisplayUtils.dip2px(context, MinHihgt));
            } else {
                animator = ValueAnimator.ofInt(DisplayUtils.dip2px(context, MinHihgt),
                        DisplayUtils.dip2px(context, MaxHihgt));

            }
            LogUtil.log("qiuqiu????ks", ";;" + DisplayUtils.dip2px(context, MaxHihgt) + ";;;" + DisplayUtils.dip2px(context, MinHihgt));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The icon and visibility changes key on exact pixel values. ValueAnimator
                    // always reports its end value on the final frame, so equality with the
                    // converted sizes marks the moment an end height is reached.
                    int Hight = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    layoutParams.height = Hight;
                    layout.setLayoutParams(layoutParams);
                    LogUtil.log("qiuqiu????", Hight + "" + isExpand);
                    // isExpand here is the method parameter captured by the listener, fixed for
                    // the whole run.
                    if (isExpand) {
                        // When shrinking, the breakdown stays visible until the collapsed height
                        // is reached, so it does not vanish before the card has closed.
                        if (Hight == DisplayUtils.dip2px(context, MinHihgt)) {
                            expensesRly.setVisibility(View.GONE);
                            ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
                        }
                    } else {
                        // When growing, the breakdown is shown as soon as the collapsed start
                        // height is reported. The arrow turns to the up icon only at the full
                        // height.
                        if (Hight == DisplayUtils.dip2px(context, MinHihgt)) {
                            expensesRly.setVisibility(View.VISIBLE);
                            ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
                        }
                        if (Hight == DisplayUtils.dip2px(context, MaxHihgt)) {
                            ExpandorContractImg.setImageResource(R.drawable.icon_pullup);

                        }
                    }
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(OPEN_SOFT_DURATION);
            animator.start();
        }
    }
}
