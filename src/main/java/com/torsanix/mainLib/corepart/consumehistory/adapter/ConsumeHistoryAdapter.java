/*
 * Lists consume-history entries in a RecyclerView, picking the layout and the bindings from each
 * item's getType value. onCreateVH inflates item1 for type 1 and item2 for any other type.
 * onBindVH fills type 2 and type 3 rows in item2 with different titles. Type 1 rows also get the
 * view callback and their fold or expand views. A binding adapter loads avatar URLs, and recycling
 * a holder clears the Glide load on one image view.
 */
package com.torsanix.mainLib.corepart.consumehistory.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV;
import com.torsanix.mainLib.databinding.ConsumeHistoryRecyclerviewItem1Binding;
import com.torsanix.mainLib.databinding.ConsumeHistoryRecyclerviewItem2Binding;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;
import com.sunfusheng.glideimageview.GlideImageView;


public class ConsumeHistoryAdapter extends BaseRecyclerViewAdapter<CusumeHistoryPojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private ConsumeHistoryV consumeHistoryV;
    public ConsumeHistoryAdapter(Context context,ConsumeHistoryV consumeHistoryV) {
        super(context);
        this.consumeHistoryV = consumeHistoryV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding itemView;
        // Only type 1 gets the item1 layout; 2, 3 and any other value get item2, which matches the
        // item2 casts in onBindVH. Types outside 1 to 3 are inflated, but onBindVH has no branch
        // for them, so they are left unbound.
        if (viewType == 1) {
            itemView = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item1,parent,false);
        }
        else if(2 == viewType){
            itemView = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item2,parent,false);
        }
        else if(3 == viewType){
            itemView = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item2,parent,false);
        }
        else{
            itemView = DataBindingUtil.inflate(inflater,R.layout.consume_history_recyclerview_item2,parent,false);
        }

        return new BaseRecyclerViewViewHolder<>(itemView);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        if(2==getItemViewType(position)){
            ConsumeHistoryRecyclerviewItem2Binding consumeHistoryRecyclerviewItem2Binding = (ConsumeHistoryRecyclerviewItem2Binding)holder.getLayoutBinding();
            consumeHistoryRecyclerviewItem2Binding.setCusumeHistoryPojo(getData().get(position));
            consumeHistoryRecyclerviewItem2Binding.tvTitle.setText(R.string.message);
            // executePendingBindings applies the new item at once rather than on the next frame,
            // so a reused row does not briefly show the previous item.
            consumeHistoryRecyclerviewItem2Binding.notifyChange();
            consumeHistoryRecyclerviewItem2Binding.executePendingBindings();
        }
        else if(getItemViewType(position) == 1){
            ConsumeHistoryRecyclerviewItem1Binding consumeHistoryRecyclerviewItem1Binding = (ConsumeHistoryRecyclerviewItem1Binding)holder.getLayoutBinding();
            consumeHistoryRecyclerviewItem1Binding.setCusumeHistoryPojo(getData().get(position));
            consumeHistoryRecyclerviewItem1Binding.setConsumeHistoryV(consumeHistoryV);
            // The fold, expand and fold-expand binding variables are set to views inside this same
            // binding.
            consumeHistoryRecyclerviewItem1Binding.setFoldView(consumeHistoryRecyclerviewItem1Binding.upIvbt);
            consumeHistoryRecyclerviewItem1Binding.setExpandView(consumeHistoryRecyclerviewItem1Binding.downIvbt);
            consumeHistoryRecyclerviewItem1Binding.setFoldExpandView(consumeHistoryRecyclerviewItem1Binding.foldExpandLayout);
            consumeHistoryRecyclerviewItem1Binding.notifyChange();
            consumeHistoryRecyclerviewItem1Binding.executePendingBindings();
            // This runs after executePendingBindings, so the visibility it checks is the one the
            // binding just applied.
            setHeightByVisible(consumeHistoryRecyclerviewItem1Binding.foldExpandLayout);
        }
        else if(getItemViewType(position) == 3){
            ConsumeHistoryRecyclerviewItem2Binding consumeHistoryRecyclerviewItem2Binding = (ConsumeHistoryRecyclerviewItem2Binding)holder.getLayoutBinding();
            consumeHistoryRecyclerviewItem2Binding.setCusumeHistoryPojo(getData().get(position));
            consumeHistoryRecyclerviewItem2Binding.tvTitle.setText(R.string.unlock_private_video);
            consumeHistoryRecyclerviewItem2Binding.notifyChange();
            consumeHistoryRecyclerviewItem2Binding.executePendingBindings();
        }
    }

    /**
     * holder是复用的，所以对于view的显示于否，whatever独立处理
     */
    private void setHeightByVisible(View view){
        // A visible fold layout is reset to 130 dp on every bind, whatever height it had before. A
        // null view, a gone view, or a view without layout params is left untouched.
        if(view==null){
            return;
        }
        if(view.getVisibility()== View.GONE){
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams!=null){
            layoutParams.height = dp2px(130);
            view.setLayoutParams(layoutParams);
        }
    }
    private int dp2px(float dpValue){
        float density = InitialApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 130 dp at density 2.75 gives
        // 357.5 + 0.5 = 358, and at density 2.0 gives 260.5, which becomes 260.
        return (int)(dpValue * density + 0.5f);
    }
    @Override
    public int getItemViewType(int position) {
        // The view type is read from the item itself, so an item's getType decides both the
        // inflated layout and the bind branch.
        return getData().get(position).getType();
    }

    /**
     * Used by layouts through the avatarUrl attribute on MyShapeImageView. It passes the default
     * header drawable together with the URL.
     */
    @BindingAdapter("avatarUrl")
    public static void setAvatarUrl(MyShapeImageView view,String url){
        view.loadImage(url,R.drawable.ic_default_header);
    }

    /**
     * 回收时清除Glide对该图片的加载
     */
    @Override
    public void onViewRecycled(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // Only layouts that contain third_favorite_iv have anything to clear; in others the lookup
        // gives null and the step is skipped.
        GlideImageView imageView = holder.getLayoutBinding().getRoot().findViewById(R.id.third_favorite_iv);
        if (imageView != null && getContext() != null) {
            Glide.with(getContext()).clear(imageView);
        }
    }
}
