/*
 * Binds a list of FeaturedGirlPojo items to one card layout through data binding. Each card gets a
 * fixed height scaled from the screen height. A static binding adapter loads each avatar URL into
 * a GlideImageView.
 */
package com.torsanix.mainLib.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;
import com.torsanix.mainLib.databinding.FeaturedGirlRecyclerviewItemBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class FeaturedGirlAdapter extends  BaseRecyclerViewAdapter<FeaturedGirlPojo,BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding>> {

    /**
     * Overwritten on every create and bind, so it only ever points at the most recently touched
     * row; per-row state lives in each holder.
     */
    private FeaturedGirlRecyclerviewItemBinding binding;
    private FeaturedV featuredV;

    public FeaturedGirlAdapter(Context context,FeaturedV featuredV) {
        super(context);
        this.featuredV=featuredV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        binding= DataBindingUtil.inflate(inflater, R.layout.featured_girl_recyclerview_item,parent,false);
        // The height is fixed once, when the row is created, so recycled rows keep it without
        // resetting it on each bind.
        setWH(binding.getRoot());
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> holder, int position) {
        binding=holder.getLayoutBinding();
        binding.setFeaturedGirlPojo(getData().get(position));
        // Every row gets the same FeaturedV instance, so the layout's binding expressions can
        // reach the screen's view.
        binding.setFeaturedV(featuredV);
        // Applies the new variables at once instead of on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        binding.executePendingBindings();
    }

    /**
     * Layouts that set featuredGirlAvatarUrl on a GlideImageView are routed here, and
     * ic_default_header is passed along with the URL to loadImage.
     */
    @BindingAdapter(value = "featuredGirlAvatarUrl")
    public static void setFeaturedGirlAvatarUrl(GlideImageView view,String url){
        view.loadImage(url, R.drawable.ic_default_header);
    }

    private void setWH(View rootView){
        // Multiplying before dividing keeps integer precision: a PHONEHEIGHT of 1920 gives
        // 1920*470 = 902400, and 902400/1334 = 676 px.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*470/1334));
    }
}
