/*
 * Shows a discover grid whose first row is a fixed header layout and whose other rows are user
 * cards bound to HostDiscoverUserPojo. getItemViewType marks position 0 with -1, onCreateVH picks
 * the layout and height from that mark, and onBindVH binds data only to later rows. When the grid
 * uses a StaggeredGridLayoutManager, onViewAttachedToWindow stretches the header across every
 * column.
 */
package com.torsanix.mainLib.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.sunfusheng.glideimageview.GlideImageView;

public class HostDiscoverItemFragmentRecyclerviewAdapter extends BaseRecyclerViewAdapter<HostDiscoverUserPojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Reassigned on every bind, so it only holds the last bound row's binding.
     */
    private ViewDataBinding binding;
    private BaseHostDiscoverV baseHostDiscoverV;

    public HostDiscoverItemFragmentRecyclerviewAdapter(Context context, BaseHostDiscoverV baseHostDiscoverV) {
        super(context);
        this.baseHostDiscoverV=baseHostDiscoverV;
    }


    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding itemBinding;
        // Only position 0 yields -1. Every other row's type equals its position, so each later row
        // has its own type and no holder is shared between rows. This branch still treats all
        // those types alike.
        if(viewType==-1){//第1个Item
            itemBinding= DataBindingUtil.inflate(inflater, R.layout.host_discover_recyclerview_item1,parent,false);
        }else{//后面的每个item
            itemBinding=DataBindingUtil.inflate(inflater, R.layout.host_discover_recyclerview_item2,parent,false);
        }
        setWH(itemBinding.getRoot(),viewType);
        return new BaseRecyclerViewViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        binding=holder.getLayoutBinding();
        // Set on every row, the header included, so the header layout can also reach the view.
        binding.setVariable(BR.baseHostDicoverV,baseHostDiscoverV);
        // Element 0 of the data list is never read. Each model in this package puts an empty
        // HostDiscoverUserPojo there to fill the header slot.
        if(position!=0){//第1个Item是纯静态的加号图片，从Item2开始绑定数据
            binding=holder.getLayoutBinding();
            binding.setVariable(BR.position,position);
            binding.setVariable(BR.hostDiscoverUserPojo,getData().get(position));
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return -1;
        }
        return position;
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);

        // The adapter position is read at attach time, so only the holder currently showing row 0
        // gets the full span.
        int position = holder.getLayoutPosition();
        if (position == 0) {//第1个Item占据一整行
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Only a StaggeredGridLayoutManager's params can span columns; under any other layout
            // manager the header keeps its normal width.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }

    }

    /**
     * Layouts that set userAvatarUrl on a GlideImageView call this, and the URL and
     * ic_default_header are passed to loadImage.
     */
    @BindingAdapter(value = "userAvatarUrl")
    public static void setUserAvatarUrl(GlideImageView view,String url){
        view.loadImage(url, R.drawable.ic_default_header);
    }

    private void setWH(View rootView,int viewType){
        // With a PHONEHEIGHT of 1334 the header is 217 px tall and each card is 345 px; other
        // heights scale in proportion, rounded down by integer division.
        if(viewType==-1){//第1个Item此控件需要单独设置宽高
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*217/1334));
        }else {//后面所有的都统一设置
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*345/1334));
        }
    }

}
